package com.velmenex.activity;

/**
 * 列表刷新监听器，强制实现更新操作和滚动保存监听。
 */
public interface ListRefreshListener {

    /**
     * 刷新监听
     */
    void onRefresh();

    /**
     * 加载更多，并记住滚动的位子
     */
    void onLoadMore();

}
