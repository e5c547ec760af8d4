/*
 * Besides starting GridActivity, this class holds the static mainimageuri, which outlives any one
 * activity. The tests expect a grid tap to set it to null, and they clear it after each test.
 */
package com.talnera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/** The launcher: its one button opens the grid of backgrounds. */
public class FirstActivity extends Activity {

	public static Uri mainimageuri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);
		findViewById(R.id.backgrounds).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(FirstActivity.this, GridActivity.class));
			}
		});
	}
}
