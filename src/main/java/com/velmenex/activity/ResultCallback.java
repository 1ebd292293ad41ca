/*
 * Single-method contract through which BaseResponseHandler delivers results or Error objects.
 */
package com.velmenex.activity;

/**
 * 数据返回回调接口。
 */
public interface ResultCallback {

    void handleResult(Object result);

}
