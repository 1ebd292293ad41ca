/*
 * Background half of AsyncImageLoader: fetches the bitmap with HttpUtil.loadBitmap into the
 * owner's shared field, then posts BitmapUpdateTask to the UI thread.
 */
package com.velmenex.util;

import android.app.Activity;

final class BitmapLoadTask implements Runnable {

    final AsyncImageLoader owner;

    BitmapLoadTask(AsyncImageLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // If loading throws, or context is not an Activity, the exception is printed and no UI
            // update is posted, so the view stays unchanged.
            this.owner.bitmap = HttpUtil.loadBitmap(this.owner.url, this.owner.context);
            ((Activity) owner.context).runOnUiThread(new BitmapUpdateTask(this.owner));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
