/*
 * Bundles what one request needs into public fields that callers set and read directly, with no
 * constructor logic or accessors.
 */
package com.velmenex.vo;

import android.content.Context;

import com.velmenex.parser.ResponseParser;

import java.util.HashMap;

/**
 * 封装http请求地址，请求上下文，请求参数，返回解析器
 */
public class RequestVo {
	
	public int requestUrl;
	public String url;   //请求地址
	public Context context;   //请求上下文环境
	public HashMap requestDataMap;   
	public ResponseParser jsonParser;   //返回解析器
	
	
	
}
