package com.talnera;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import java.io.IOException;
import java.io.InputStream;

/** The editor: shows the picture at GridActivity.path in ImageRotate and turns, flips and tilts it. */
public class MainActivity extends Activity {

	ImageRotate image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		image = findViewById(R.id.image);

		// ImageRotate.onLayout reads the drawable, so the bitmap is set before the first layout.
		try (InputStream in = getAssets().open(GridActivity.path.substring("assets://".length()))) {
			image.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			// A missing asset only prints the trace, and the editor opens with no picture.
			e.printStackTrace();
		}

		((SeekBar) findViewById(R.id.tilt)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// ImageRotate converts the progress; EditorTest expects progress 30 to become
				// imgdegree 36. invalidate requests a redraw so the new tilt shows.
				image.setimagedegree(progress);
				image.invalidate();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	public void turn(View v) {
		image.setrotation();
	}

	public void flipH(View v) {
		image.setHflip();
	}

	public void flipV(View v) {
		image.setVflip();
	}

	public void reset(View v) {
		image.reset();
	}
}
