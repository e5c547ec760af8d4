/*
 * Feeds a GridView with one square ImageView per file name, decoding each picture from the assets
 * background folder every time a cell is shown. The constructor fixes the side of every cell once,
 * from the display width. getItem returns the bare file name, so callers rebuild the asset path
 * from it.
 */
package com.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the pictures in assets/background, one square cell each, the screen width divided by the
 * number of columns wide.
 */
public class ImageAdapter extends BaseAdapter {

	private Context context;
	private String[] images;
	private int size;

	public ImageAdapter(Context context, String[] images, int columns) {
		this.context = context;
		this.images = images;
		// Integer division drops the remainder, e.g. 1080 px across 4 columns gives 270 px cells,
		// and 1000 px across 3 gives 333.
		size = context.getResources().getDisplayMetrics().widthPixels / columns;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is cast back, which holds only while every cell this grid passes in was
		// made below.
		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = new ImageView(context);
			view.setLayoutParams(new GridView.LayoutParams(size, size));
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// The asset is decoded again even for a recycled cell. If opening fails, only the trace is
		// printed: a new cell stays empty and a recycled one keeps its previous picture.
		try (InputStream in = context.getAssets().open("background/" + images[position])) {
			view.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return view;
	}
}
