package com.drararia.westore;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Catches uncaught exceptions: writes the stack trace to a log file, tells the user where it is,
 * then hands the exception on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();

	Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		File log = new File(context.getFilesDir(), "crash-" + System.currentTimeMillis() + ".log");
		try (PrintWriter writer = new PrintWriter(new FileWriter(log))) {
			ex.printStackTrace(writer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		new CrashReportThread(this, log.getPath()).start();
		try {
			// Gives the report thread time to show its toast before the previous handler ends the process.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
		}
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
