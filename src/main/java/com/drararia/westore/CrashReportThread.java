/*
 * A worker thread that shows a long toast giving the crash log path. A Toast needs a Looper on its
 * thread, so run prepares one and then loops to keep the toast alive.
 */
package com.drararia.westore;

import android.os.Looper;
import android.widget.Toast;

class CrashReportThread extends Thread {

	final CrashHandler crashHandler;
	private final String logPath;

	CrashReportThread(CrashHandler crashHandler, String logPath) {
		super();
		this.crashHandler = crashHandler;
		this.logPath = logPath;
	}

	public void run() {
		Looper.prepare();
		Toast.makeText(crashHandler.context,
				"很抱歉," + "程序出现异常," + "错误日志已保存到：" + logPath,
				Toast.LENGTH_LONG).show();

		Looper.loop();
	}
}
