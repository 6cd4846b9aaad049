/*
 * Runs as a single JUnit test, started either by the test runner or by main(), which prints
 * failure traces and sets the exit code. start() resolves the launcher activity through the
 * package manager and runs it. If that activity starts another one, start() builds it as well. It
 * then prints the visible view hierarchy with print() and renders the decor view into a bitmap
 * using native graphics.
 */
package com.drararia.westore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (`mvn -q test -Dtest=AppMain`): starts the shop-server stand-in, launches the
 * manifest's LAUNCHER activity under Robolectric as an installed app that has run before, lets its
 * 1.5 s launch handler run, then prints the view tree of the screen that results and writes a PNG
 * of it to target/app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppMain {

	@Test
	public void start() throws Exception {
		Shop.start();
		Application app = RuntimeEnvironment.getApplication();
		// As after the first run: the launcher takes its timed path instead of the intro slides.
		ApiHelper.saveVersionCode(app, ApiHelper.getVersionCode(app));
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Resolving through the package manager ties the run to whichever activity the manifest
		// declares, rather than to a fixed class.
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		Activity launcher = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		// Advances the paused main looper past the launcher's delayed handler, so any Intent it
		// starts is recorded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent next = shadowOf(app).getNextStartedActivity();
		// If the launcher started nothing, it is the screen described; otherwise the started
		// activity is built and made visible, because Robolectric only records starts.
		Activity screen = next == null ? launcher
				: Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class), next).setup().visible().get();
		// Further looper time lets the new screen's posted work and first requests run before the
		// dump.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		System.out.println("started " + screen.getClass().getName());
		View root = screen.getWindow().getDecorView();
		print(root, "");
		// NATIVE graphics mode makes draw() fill the bitmap with real pixels at the decor view's
		// laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/app.png");
		// Creates target/ relative to the working directory if it is missing.
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot " + png + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
	}

	private static void print(View view, String indent) {
		// Hidden and gone views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		// Views without an assigned id have a non-positive id, so only real resource ids are
		// looked up by name.
		if (view.getId() > 0) {
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(AppMain.class);
		result.getFailures().forEach(f -> System.out.println(f.getTrace()));
		// Exits with 0 on success and 1 if any test failed, so scripts calling main can check the
		// result.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
