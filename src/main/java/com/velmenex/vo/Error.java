/*
 * Holds one error message for display; the class constants supply fixed message texts that callers
 * can pass to the constructor.
 */
package com.velmenex.vo;

import android.content.Context;
import android.widget.Toast;

import java.io.Serializable;

/**
 * 服务端返回的错误VO
 */
public class Error implements Serializable{

	public static final String ISNULL = "网络未知错误";
	public static final String PWDERROR = "密码错误";
	public static final String ERROR = "位置错误";
	public static final String BUSNULL = "对不起,没有您需要的信息";
	public static final String NOTPRODUCT = "已经到底了";
	public static final String NEWSNULL = "对不起,没有该类资讯";
	public static final String NOTPAY = "暂时不支持支付宝付款";
	public static final String NULL = "对不起,没有您需要的商品";
	public static final String NOORDER = "对不起!!您还没有订单";
	public static final String USEREXIST = "用户名已存在";
	public static final String NOTEXIST = "用户名不存在";
	private String errorInfo;

	/**
	 * Within com.velmenex.vo this class hides java.lang.Error, so code here that needs the latter
	 * must write its full name.
	 */
	public Error(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	/**
	 * 用吐司的方式将错误信息显示给用户
	 */
	public void Toast(Context context) {
		// Toast here means android.widget.Toast, because Java looks up type names and method names
		// separately; call this from a thread with a Looper, such as the UI thread.
		Toast.makeText(context, errorInfo, Toast.LENGTH_LONG).show();
	}
	//错误信息
	public String getErrorInfo() {
		return errorInfo;
	}

}
