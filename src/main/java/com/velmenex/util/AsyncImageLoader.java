/*
 * Loads the image at url off the UI thread and sets it as imageView's background. Each load starts
 * a new thread running BitmapLoadTask, which fills bitmap; BitmapUpdateTask then applies it on the
 * UI thread. The context must be an Activity.
 */
package com.velmenex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class AsyncImageLoader {

    /**
     * 视图上下文
     */
    Context context;

    /**
     * 位图对象
     */
    Bitmap bitmap;

    /**
     * 图片视图组件
     */
    ImageView imageView;

    /**
     * 图片URL
     */
    String url;

    /**
     * 构造函数：图片视图组件和图片URL
     */
    public AsyncImageLoader(ImageView imageView, String url,Context context) {
        this.imageView = imageView;
        this.url = url;
        this.context = context;
    }

    /**
     * 通过异步的方式来加载资源
     */
    public final void load() {
        new Thread(new BitmapLoadTask(this)).start();
    }
}
