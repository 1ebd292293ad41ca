/*
 * Runs when the fade-out started by ScrollGestureListener ends. It sets Constants.selectedTab to
 * 2, then opens GridViewMainActivity and finishes the current screen. It reaches the screen
 * through the listener's scroll view.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.view.animation.Animation;

import com.velmenex.util.ActivityUtils;
import com.velmenex.util.Constants;

/**
 * 淡出动画结束后跳转到主页面
 *
 */
final class FadeAnimationListener implements Animation.AnimationListener {

	public final void onAnimationEnd(Animation animation) {
		Constants.selectedTab = 2;
		// The scroll view's context is cast to Activity, so the view has to be created with an
		// Activity context or this cast throws.
		ActivityUtils.startActivityAndFinish((Activity) scrollListener.scrollView.context,
		        GridViewMainActivity.class);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}

	FadeAnimationListener(ScrollGestureListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	final ScrollGestureListener scrollListener;
}
