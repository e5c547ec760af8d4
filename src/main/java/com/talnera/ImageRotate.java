package com.talnera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/**
 * An ImageView that draws Original itself in onDraw. It rotates the image by tilt's offset from
 * 20 and scales it around the view's box.
 */
public class ImageRotate extends ImageView {

	int orgWidth, orgHeight, Diag, imgdegree;
	Bitmap Original, bmp;
	int tilt = 20;
	int rotate;

	public ImageRotate(Context context) {
		super(context);
		init();
	}

	public ImageRotate(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ImageRotate(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	void init() {

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {

		super.onLayout(changed, left, top, right, bottom);

		// The drawable must be a BitmapDrawable. Original is rescaled to the view size on every
		// layout, and Diag is its diagonal: 300x400 gives 500.
		Bitmap b = ((BitmapDrawable) getDrawable()).getBitmap();
		Original = Bitmap.createScaledBitmap(b, getWidth(), getHeight(), false);

		Diag = (int) Math.sqrt((Math.pow((Original.getWidth()), 2))
				+ (Math.pow((Original.getHeight()), 2)));

		Log.e("Size Change Call", getWidth() + ":" + getHeight());

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

	}

	/**
	 * imgdegree is the angle between the diagonal and the longer side. For 300 wide by 400 high,
	 * acos(400/500) is about 36.87, truncated to 36. Original must already be set.
	 */
	public void setimagedegree(int tilt) {
		this.tilt = tilt;
		if (Original.getWidth() > Original.getHeight()) {
			imgdegree = (int) Math
					.toDegrees(Math.asin(Original.getHeight() * 1.0f / Diag));

		} else {

			imgdegree = (int) Math
					.toDegrees(Math.acos(Original.getHeight() * 1.0f / Diag));

		}
	}

	public void setrotation() {

		setImageBitmap(getRotatedBitmap(Original, 90));
	}

	public Bitmap getBitmap() {

		return Original;
	}

	public void setimgsize(int h, int w) {

		this.orgWidth = w;
		this.orgHeight = h;

	}

	public void setbitmap(Bitmap b) {

		this.Original = b;

	}

	public void setVflip() {
		Original = flip(Original, false, true);
		setImageBitmap(Original);
	}

	/**
	 * This only clears the view's X and Y rotation properties. tilt, flips and Original are
	 * unchanged.
	 */
	public void reset() {
		setRotationY(0);
		setRotationX(0);
	}

	public void setHflip() {
		Original = flip(Original, true, false);
		setImageBitmap(Original);
	}

	Bitmap getRotatedBitmap(Bitmap bitmap, int value) {
		Matrix matrix = new Matrix();
		// createBitmap normalises the transformed bounds, so the corner pivot does not offset the
		// result. At 90 degrees, the width and height swap.
		matrix.postRotate(value, bitmap.getWidth(), bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// creating matrix for the manipulation

		int progdegree, newW, newH, finalW, finalH;
		int mwidth = Original.getWidth();
		int mheight = Original.getHeight();

		Matrix matrix1 = new Matrix();
		if (mwidth > 0 && mheight > 0) {

			if (mwidth > mheight) {
				Log.e(getClass().getSimpleName(), "Val of OldImg" + mwidth
						+ ":" + mheight);

				// tilt of 20 means no rotation. Larger or smaller values set the size here and the
				// direction below.
				progdegree = Math.abs(tilt - 20);

				Log.e(getClass().getSimpleName(), "Diag " + Diag);

				Log.e(getClass().getSimpleName(), "Val of deg"
						+ (imgdegree + progdegree));

				// For 400x300 with Diag 500, imgdegree 36 and tilt 30: progdegree 10, newH =
				// sin(46°)*500 = 359, newW = 359*400/300 = 478.
				newH = (int) (Math.sin(Math.toRadians(imgdegree + progdegree)) * Diag);

				newW = (newH * mwidth) / mheight;

				Log.e(getClass().getSimpleName(), "Value of newH"
						+ Math.sin(Math.toRadians(imgdegree + progdegree)));

				Log.e(getClass().getSimpleName(), "Val of NewImg" + newW + ":"
						+ newH);

				// This guard prevents division by zero below. If it fails, the matrix stays
				// identity and the image is drawn unrotated.
				if (newW > 0 && newH > 0) {

					finalW = (int) (Math.cos(Math.toRadians(imgdegree
							- progdegree)) * Math.sqrt(Math.pow(newW, 2)
							+ Math.pow(newH, 2)));

					finalH = (finalW * newH) / newW;
					Log.e(getClass().getSimpleName(), "Val of final" + finalW
							+ ":" + finalH);

					if (tilt > 20) {

						matrix1.preRotate(rotate + progdegree, mwidth / 2,
								mheight / 2);
					} else {
						matrix1.preRotate(-progdegree + rotate, mwidth / 2,
								mheight / 2);
					}

					// The scale is applied after the rotation, then the translate recentres the
					// enlarged image on the original box. Integer division truncates the offset.
					matrix1.postScale(finalW * 1.0f / mwidth, finalH
							* 1.0f / mheight);
					matrix1.postTranslate(-(finalW - mwidth) / 2,
							-(finalH - mheight) / 2);
				}

				// Drawing the image
				canvas.drawBitmap(Original, matrix1, null);

			} else {

				Log.e(getClass().getSimpleName(), "Val of OldImg" + mwidth
						+ ":" + mheight);

				progdegree = Math.abs(tilt - 20);

				Log.e(getClass().getSimpleName(), "Diag " + Diag);

				Log.e(getClass().getSimpleName(), "Val of deg"
						+ (imgdegree + progdegree));

				// Portrait images use the same steps with the roles of width and height swapped.
				newW = (int) (Math.sin(Math.toRadians(imgdegree + progdegree)) * Diag);

				newH = (newW * mheight) / mwidth;

				Log.e(getClass().getSimpleName(), "Value of newH"
						+ Math.sin(Math.toRadians(imgdegree + progdegree)));

				Log.e(getClass().getSimpleName(), "Val of NewImg" + newW + ":"
						+ newH);

				if (newW > 0 && newH > 0) {

					finalH = (int) (Math.cos(Math.toRadians(imgdegree
							- progdegree)) * Math.sqrt(Math.pow(newH, 2)
							+ Math.pow(newW, 2)));

					finalW = (finalH * newW) / newH;
					Log.e(getClass().getSimpleName(), "Val of final" + finalW
							+ ":" + finalH);

					if (tilt > 20) {

						matrix1.preRotate(rotate + progdegree, mwidth / 2,
								mheight / 2);
					} else {
						matrix1.preRotate(-progdegree + rotate, mwidth / 2,
								mheight / 2);
					}

					matrix1.postScale(finalW * 1.0f / mwidth, finalH
							* 1.0f / mheight);
					matrix1.postTranslate(-(finalW - mwidth) / 2,
							-(finalH - mheight) / 2);

				}

				Log.e("MAtrix n Bitmap",
						Original.toString() + ":" + matrix1.toString());

				// Drawing the image
				canvas.drawBitmap(Original, matrix1, null);
			}

		}

	}

	public Bitmap flip(Bitmap src, boolean horizontal, boolean vertical) {
		// create new matrix for transformation
		Matrix matrix = new Matrix();
		// horizontal and vertical mirror the image each way. Callers replace Original with
		// the new bitmap.
		matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);

		// return transformed image
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
	}

}
