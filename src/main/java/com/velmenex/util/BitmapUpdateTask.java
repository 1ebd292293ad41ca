/*
 * UI-thread half of AsyncImageLoader: sets imageView's background to the loaded bitmap, or to
 * R.drawable.default_pic when bitmap is null.
 */
package com.velmenex.util;

import android.graphics.drawable.BitmapDrawable;

import com.velmenex.package293.R;

final class BitmapUpdateTask implements Runnable {

    final AsyncImageLoader owner;

    BitmapUpdateTask(AsyncImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Loading can finish without throwing and still leave bitmap null; in that case the
        // placeholder is shown.
        if (owner.bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(owner.bitmap);
            owner.imageView.setBackgroundDrawable(bitmapDrawable);
        } else {
            owner.imageView.setBackgroundResource(R.drawable.default_pic);
        }
    }

}
