/*
 * Walks through launcher, grid and editor in turn, building each activity from the intent the one
 * before it started, and saves a PNG of each window. The launcher comes from the package manager's
 * launch intent, so the test follows the manifest and does not name FirstActivity. drawn is shared
 * with the other tests to render a laid-out view into a bitmap.
 */
package com.talnera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user does and writes each screen to target/screenshots/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talnera");
		Activity first = Robolectric
				.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		save(first, "1-launcher");
		first.findViewById(R.id.backgrounds).performClick();
		Activity grid = Robolectric.buildActivity(GridActivity.class, shadowOf(first).getNextStartedActivity())
				.setup().get();
		save(grid, "2-grid");
		GridView gridView = grid.findViewById(R.id.gridView1);
		// Taps the first cell, so which picture the editor shows depends on the order of
		// GridActivity's images.
		gridView.performItemClick(gridView.getChildAt(0), 0, 0);
		save(Robolectric.buildActivity(MainActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get(),
				"3-editor");
	}

	static void save(Activity activity, String name) throws Exception {
		// The path is relative to the working directory, and mkdirs does nothing if the folder
		// already exists.
		new File("target/screenshots").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			drawn(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** What the view draws, at its laid-out size. */
	static Bitmap drawn(View view) {
		// The view must already be laid out: a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
