/*
 * A horizontal pager. Each child is measured like the parent and laid out side by side, one full
 * width apart, and releasing the finger snaps the scroll to the nearest child with a Scroller
 * animation. Touch events go first to a GestureDetector with ScrollGestureListener, and
 * onTouchEvent then handles the release. computeScroll keeps moving the view while the Scroller
 * runs, and an optional IndexListener is told which page was chosen.
 */
package com.velmenex.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class MyScrollView extends ViewGroup {
	Context context;
	private Scroller scroller;
	private GestureDetector gestureDetector;
	int currentIndex;
	private IndexListener listener;

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public MyScrollView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setIndexListener(IndexListener listener) {
		this.listener = listener;
	}

	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			invalidate();
		}
	}

	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}

	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Child i covers x from i*width to (i+1)*width, so page i is in view when scrollX
			// equals i*width.
			child.layout(i * getWidth(), 0, (i + 1) * getWidth(), b - t);
		}
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP: {
			// 松手时滚动到最近的一页
			int scrollToIndex = (getWidth() / 2 + getScrollX()) / getWidth();
			this.currentIndex = scrollToIndex;
			// The index is clamped to the existing pages, so overscrolling past the last child or
			// before the first snaps back to that edge.
			if (scrollToIndex > getChildCount() - 1) {
				scrollToIndex = getChildCount() - 1;
			} else if (scrollToIndex < 0) {
				scrollToIndex = 0;
			}
			this.currentIndex = scrollToIndex;
			int goalX = getWidth() * scrollToIndex;
			int dx = goalX - getScrollX();
			if (listener != null) {
				listener.onIndexSelected(scrollToIndex);
			}
			// The duration equals the distance in pixels, so a 240 px snap takes 240 ms.
			scroller.startScroll(getScrollX(), 0, dx, 0, Math.abs(dx));
			invalidate();
		}
			break;
		}
		// Always returns true, so this view consumes every touch event it receives.
		return true;
	}
}
