/*
 * When the splash animation ends, it calls ActivityUtils.startActivityAndFinish with the splash
 * activity and ViewPageActivity. The start and repeat hooks do nothing.
 */
package com.velmenex.activity;

import android.view.animation.Animation;

import com.velmenex.util.ActivityUtils;

final class SplashAnimationListener implements Animation.AnimationListener 
{
    final SplashActivity activity;
    
    SplashAnimationListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        ActivityUtils.startActivityAndFinish(this.activity, ViewPageActivity.class);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }
}
