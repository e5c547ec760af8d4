/*
 * Robolectric tests of the path through the app: the launcher button opens the grid, the grid
 * lists every background, and a tap opens the editor on that picture. They also check that a
 * stored remove-ads flag stops the interstitial request. The static fields on GridActivity and
 * FirstActivity carry state between activities and survive a test, so resetStatics clears them
 * after each one. Ad requests are counted by the warnings the AdMarvel stub logs under its tag.
 */
package com.talnera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

	@After
	public void resetStatics() {
		GridActivity.removeAds = false;
		GridActivity.path = null;
		FirstActivity.mainimageuri = null;
	}

	@Test
	public void launcherButtonOpensGrid() {
		Activity first = Robolectric.setupActivity(FirstActivity.class);
		first.findViewById(R.id.backgrounds).performClick();
		assertEquals(GridActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void gridAdapterHoldsEveryBackground() {
		ListAdapter adapter = ((GridView) Robolectric.setupActivity(GridActivity.class).findViewById(R.id.gridView1)).getAdapter();
		HashSet<Object> names = new HashSet<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(adapter.getItem(i));
		}
		// Compared as sets, so the grid's order does not matter, but adding or removing a file in
		// assets/background breaks the test.
		assertEquals(new HashSet<>(asList("blue.png", "green.png", "red.png", "yellow.png")), names);
	}

	@Test
	public void tapOpensEditorShowingThatPicture() {
		// Seeded with a non-null value so the later assertNull shows that the tap cleared it.
		FirstActivity.mainimageuri = Uri.parse("content://old");
		GridActivity grid = Robolectric.setupActivity(GridActivity.class);
		int red = asList(grid.images).indexOf("red.png");
		// The position is looked up by name rather than assumed, and no cell view is passed.
		grid.gridView.performItemClick(null, red, red);

		assertEquals("assets://background/red.png", GridActivity.path);
		assertNull(FirstActivity.mainimageuri);
		assertTrue(grid.isFinishing());
		Intent next = shadowOf(grid).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		ImageRotate image = Robolectric.buildActivity(MainActivity.class, next).setup().get().image;
		// The editor's centre pixel must be red.png's colour, which shows that the path the tap
		// stored reached MainActivity.
		assertEquals(Color.rgb(220, 40, 40), LaunchApp.drawn(image).getPixel(image.getWidth() / 2, image.getHeight() / 2));
	}

	@Test
	public void storedRemoveAdsSkipsInterstitialRequest() {
		Robolectric.setupActivity(GridActivity.class);
		// The first launch with no stored flag makes exactly one request.
		assertEquals(1, requests());
		assertFalse(GridActivity.removeAds);

		// Written to the same "version" preferences GridActivity reads. commit writes at once, so
		// the next launch sees the value.
		RuntimeEnvironment.getApplication().getSharedPreferences("version", Activity.MODE_PRIVATE).edit()
				.putBoolean(GridActivity.REMOVEADS, true).commit();
		Robolectric.setupActivity(GridActivity.class);
		assertTrue(GridActivity.removeAds);
		// Still one request: the second launch read removeAds as true and requested nothing.
		assertEquals(1, requests());
	}

	private static int requests() {
		return ShadowLog.getLogsForTag("AdMarvel").size();
	}
}
