/*
 * Turns horizontal scroll gestures into paging of MyScrollView. On the first page a drag toward
 * earlier pages is ignored. A drag past the last page hides the choose1 to choose4 views and fades
 * the last page out over 2 seconds, and FadeAnimationListener then opens the main screen. The
 * animationShown flag makes that fade happen only once and stops scrolling after it has started.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.velmenex.package293.R;

/**
 * 响应滑动的手势事件
 * 
 *
 */
final class ScrollGestureListener implements GestureDetector.OnGestureListener {

	ScrollGestureListener(MyScrollView scrollView) {
		this.scrollView = scrollView;
		animationShown = false;
	}

	public final boolean onDown(MotionEvent e) {
		return false;
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2,
	        float velocityX, float velocityY) {
		return false;
	}

	public final void onLongPress(MotionEvent e) {
	}

	/**
	 * GestureDetector gives distanceX as the previous x minus the current x, so a positive value
	 * means the finger moved left. This method always returns false.
	 */
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
	        float distanceX, float distanceY) {
		// On page 0, a negative distance (the finger moving right) returns early, so the view
		// cannot scroll before the first page.
		if (scrollView.currentIndex == 0) {
			if (distanceX < 0)
				return false;
		}
		// 在最后一页继续向左滑动时淡出并进入主页面
		if (scrollView.currentIndex == scrollView.getChildCount() - 1
		        && distanceX > 0 && !animationShown) {
			// Set before the animation starts, so later scroll events neither restart the fade nor
			// move the view.
			animationShown = true;
			AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
			alphaAnimation.setDuration(2000);
			// setFillAfter keeps the page transparent after the fade, until the next screen opens.
			alphaAnimation.setFillAfter(true);
			Activity activity = (Activity) scrollView.context;
			activity.getWindow().getDecorView().findViewById(R.id.choose1)
			        .setVisibility(View.GONE);
			activity.getWindow().getDecorView().findViewById(R.id.choose2)
			        .setVisibility(View.GONE);
			activity.getWindow().getDecorView().findViewById(R.id.choose3)
			        .setVisibility(View.GONE);
			activity.getWindow().getDecorView().findViewById(R.id.choose4)
			        .setVisibility(View.GONE);
			scrollView.getChildAt(scrollView.currentIndex).startAnimation(
			        alphaAnimation);
			alphaAnimation
			        .setAnimationListener(new FadeAnimationListener(this));
		} else {
			// Once the fade has started, scroll events are ignored. Until then, the view follows
			// the finger by the raw distance.
			if (!animationShown)
				scrollView.scrollBy((int) distanceX, 0);
		}
		return false;
	}

	public final void onShowPress(MotionEvent e) {
	}

	public final boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	private boolean animationShown;
	final MyScrollView scrollView;
}
