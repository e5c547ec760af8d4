/*
 * Drives MainActivity's buttons and tilt bar on a 2x2 bitmap laid out at 300x400, then checks
 * pixels. openEditor points GridActivity.path at green.png only so that MainActivity can start;
 * each test then swaps in its own picture through show. Flips and turns are checked on the
 * drawable's own bitmap, which the tests expect to come back at view size. Tilt is checked on a
 * drawing of the view, because it only changes how the view draws.
 */
package com.talnera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.*;

/** MainActivity's controls on a 300x400 picture of two colours: red first, blue second. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

	private MainActivity editor;

	@Before
	public void openEditor() {
		GridActivity.path = "assets://background/green.png";
		editor = Robolectric.setupActivity(MainActivity.class);
	}

	@After
	public void resetPath() {
		GridActivity.path = null;
	}

	/** Lays the view out at 300x400 showing red and blue, side by side or one above the other. */
	private void show(boolean sideBySide) {
		Bitmap picture = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		picture.setPixel(1, 1, Color.BLUE);
		// Pixel (1,1) is always blue. sideBySide also colours (1,0), giving a red left column and
		// a blue right one; otherwise (0,1) gives a red top row and a blue bottom one.
		picture.setPixel(sideBySide ? 1 : 0, sideBySide ? 0 : 1, Color.BLUE);
		editor.image.setImageBitmap(picture);
		// The picture is set before layout because ImageRotate reads the drawable in onLayout;
		// this call fixes the view at 300x400 without a measure pass.
		editor.image.layout(0, 0, 300, 400);
	}

	private Bitmap shown() {
		return ((BitmapDrawable) editor.image.getDrawable()).getBitmap();
	}

	private void click(int id) {
		editor.findViewById(id).performClick();
	}

	@Test
	public void flipHMirrorsLeftToRight() {
		show(true);
		click(R.id.flipH);
		// Mirrored, the left edge at x 10 now shows what was the blue right column.
		assertEquals(Color.BLUE, shown().getPixel(10, 200));
		assertEquals(Color.RED, shown().getPixel(290, 200));
	}

	@Test
	public void flipVMirrorsTopToBottom() {
		show(false);
		click(R.id.flipV);
		assertEquals(Color.BLUE, shown().getPixel(150, 10));
		assertEquals(Color.RED, shown().getPixel(150, 390));
	}

	@Test
	public void turnSwapsSizeAndMovesColours() {
		show(true);
		click(R.id.turn);
		// The quarter turn swaps 300x400 to 400x300.
		assertEquals(400, shown().getWidth());
		assertEquals(300, shown().getHeight());
		// The red left column ends up along the top and the blue right one along the bottom, as a
		// clockwise quarter turn gives.
		assertEquals(Color.RED, shown().getPixel(200, 10));
		assertEquals(Color.BLUE, shown().getPixel(200, 290));
	}

	@Test
	public void barTiltsAndEnlargesPicture() {
		show(true);
		Bitmap level = LaunchApp.drawn(editor.image);
		((SeekBar) editor.findViewById(R.id.tilt)).setProgress(30);
		assertEquals(36, editor.image.imgdegree);
		// Both drawings are taken at the same 300x400 size, so their pixels compare point for
		// point.
		Bitmap tilted = LaunchApp.drawn(editor.image);

		// At (170,5), just right of centre at the top, the level picture is blue and the tilted
		// one red; at (130,395) near the bottom the colours swap the other way. Together they show
		// the picture swinging about its centre.
		assertEquals(Color.BLUE, level.getPixel(170, 5));
		assertEquals(Color.RED, tilted.getPixel(170, 5));
		assertEquals(Color.RED, level.getPixel(130, 395));
		assertEquals(Color.BLUE, tilted.getPixel(130, 395));
		// A turn alone would leave the corners empty: the enlarged picture covers them.
		assertEquals(Color.RED, tilted.getPixel(0, 0));
		assertEquals(Color.BLUE, tilted.getPixel(299, 399));
	}

	@Test
	public void resetClearsTilt() {
		// Sets the view's X and Y rotation directly, so reset has to clear both of them.
		editor.image.setRotationX(15);
		editor.image.setRotationY(25);
		click(R.id.reset);
		assertEquals(0, editor.image.getRotationX(), 0);
		assertEquals(0, editor.image.getRotationY(), 0);
	}
}
