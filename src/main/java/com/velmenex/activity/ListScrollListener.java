package com.velmenex.activity;

import android.widget.AbsListView;

/**
 * 通用列表滚动监听器，可强制实现监听方法。
 */
public interface ListScrollListener extends AbsListView.OnScrollListener {
}
