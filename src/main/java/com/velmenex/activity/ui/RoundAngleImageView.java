/*
 * An ImageView drawn with rounded corners: draw renders the normal view into an offscreen bitmap,
 * erases each corner area outside an elliptical arc, then copies the result to the real canvas.
 * The radii come from the radiusX and radiusY attributes when inflated from XML, or from a
 * density-scaled default when built in code. initAttributes, called by each constructor, creates
 * both paints once.
 */
package com.velmenex.activity.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velmenex.attrs.Styleable;

public class RoundAngleImageView extends ImageView {

	/**
	 * Used as pixels when attributes are present, and multiplied by screen density when they are
	 * not.
	 */
	private static final int DEFAULT_RADIUS = 5;

	private int radiusX = DEFAULT_RADIUS;
	private int radiusY = DEFAULT_RADIUS;

	private Paint cornerPaint;
	private Paint bitmapPaint;

	public RoundAngleImageView(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public RoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {

		if (attrs != null) {
			// Indices 0 and 1 follow the order of Styleable.attrs, radiusX then radiusY.
			TypedArray a = context.obtainStyledAttributes(attrs,
					Styleable.attrs);
			radiusX = a.getDimensionPixelSize(0, radiusX);
			radiusY = a.getDimensionPixelSize(1, radiusY);
		} else {

			float scale = context.getResources().getDisplayMetrics().density;
			// The int is multiplied by a float and truncated, so a density of 1.5 turns 5 into 7.
			radiusX *= scale;
			radiusY *= scale;
		}

		cornerPaint = new Paint();
		cornerPaint.setColor(Color.WHITE);
		cornerPaint.setAntiAlias(true);
		// DST_OUT erases the destination wherever a path is filled; only the paint's opaque alpha
		// matters, not its white colour.
		cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		bitmapPaint = new Paint();
		bitmapPaint.setXfermode(null);
	}

	@Override
	public void draw(Canvas canvas) {

		// A new ARGB_8888 bitmap of the view's size is made on each draw so the corners can become
		// transparent; it is recycled at the end.
		Bitmap clipBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas temp = new Canvas(clipBitmap);

		// The image and background are painted into the temporary canvas instead of the screen, so
		// the corners can be cut before display.
		super.draw(temp);

		Path topLeftPath = new Path();
		topLeftPath.moveTo(0, radiusY);
		topLeftPath.lineTo(0, 0);
		topLeftPath.lineTo(radiusX, 0);
		// The arc starts at the top (-90 degrees) and sweeps 90 degrees counter-clockwise to the
		// left edge, so the closed path is the corner region outside the curve.
		topLeftPath.arcTo(new RectF(0, 0, radiusX * 2, radiusY * 2), -90, -90);
		topLeftPath.close();
		temp.drawPath(topLeftPath, cornerPaint);

		Path topRightPath = new Path();
		topRightPath.moveTo(getWidth(), radiusY);
		topRightPath.lineTo(getWidth(), 0);
		topRightPath.lineTo(getWidth() - radiusX, 0);
		topRightPath.arcTo(new RectF(getWidth() - radiusX * 2, 0,
				getWidth(), radiusY * 2), -90, 90);
		topRightPath.close();
		temp.drawPath(topRightPath, cornerPaint);

		Path bottomLeftPath = new Path();
		bottomLeftPath.moveTo(0, getHeight() - radiusY);
		bottomLeftPath.lineTo(0, getHeight());
		bottomLeftPath.lineTo(radiusX, getHeight());
		bottomLeftPath.arcTo(new RectF(0, getHeight()
				- radiusY * 2, radiusX * 2, getHeight()), 90, 90);
		bottomLeftPath.close();
		temp.drawPath(bottomLeftPath, cornerPaint);

		Path bottomRightPath = new Path();
		bottomRightPath.moveTo(getWidth() - radiusX, getHeight());
		bottomRightPath.lineTo(getWidth(), getHeight());
		bottomRightPath.lineTo(getWidth(), getHeight() - radiusY);
		bottomRightPath.arcTo(new RectF(getWidth() - radiusX * 2, getHeight()
				- radiusY * 2, getWidth(), getHeight()), 0, 90);
		bottomRightPath.close();
		temp.drawPath(bottomRightPath, cornerPaint);

		canvas.drawBitmap(clipBitmap, 0, 0, bitmapPaint);
		clipBitmap.recycle();
	}
}
