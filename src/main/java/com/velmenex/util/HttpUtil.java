/*
 * Network helpers. execute fetches app_host plus a request path and hands the UTF-8 body to the
 * request's parser; loadBitmap decodes downloaded bytes. Both go through read, which escapes the
 * URL with encodeUrl, applies timeouts and returns null for a non-200 status. Failures become null
 * rather than exceptions.
 */
package com.velmenex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velmenex.package293.R;
import com.velmenex.vo.RequestVo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络访问工具类
 */
public final class HttpUtil {

	/**
	 * 是否有可用的网络连接
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
		return info != null && info.isConnected();
	}

	/**
	 * GET app_host + 请求地址，用请求的解析器解析返回内容；任何失败返回 null
	 */
	public static Object execute(RequestVo vo) {
		try {
			// An explicit url wins over the requestUrl string resource.
			String path = vo.url != null ? vo.url : vo.context.getString(vo.requestUrl);
			byte[] body = read(vo.context.getString(R.string.app_host) + path);
			return body == null ? null : vo.jsonParser.parse(new String(body, "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 下载图片；失败返回 null
	 */
	public static Bitmap loadBitmap(String url, Context context) {
		try {
			byte[] data = read(url);
			return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static byte[] read(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(encodeUrl(url)).openConnection();
		// Timeouts are in milliseconds: 10 s to connect and 20 s per read.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(20000);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			try {
				return StreamUtils.readAll(in);
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 只把地址中不合法的字符（空格、中文等）按 UTF-8 转成 %XX，'&'、'='、'?'、'/' 和已有的 %XX 保持不变
	 */
	static String encodeUrl(String url) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < url.length(); i = url.offsetByCodePoints(i, 1)) {
			int c = url.codePointAt(i);
			// A '%' counts as an existing escape only when two hex digits follow. For example,
			// "%41" stays, while "%zz" or a trailing "%" starts with "%25".
			boolean escape = c == '%' && i + 2 < url.length() && isHex(url.charAt(i + 1)) && isHex(url.charAt(i + 2));
			// Example: "a b" becomes "a%20b", and '+' passes through unchanged.
			if (c > 0x20 && c < 0x7f && "\"#<>\\^`{|}".indexOf(c) < 0 && (c != '%' || escape)) {
				sb.append((char) c);
			} else {
				// Whole code points are encoded, so a surrogate pair yields one four-byte
				// sequence; "中" becomes "%E4%B8%AD".
				for (byte b : new String(Character.toChars(c)).getBytes("UTF-8"))
					sb.append(String.format("%%%02X", b & 0xff));
			}
		}
		return sb.toString();
	}

	private static boolean isHex(char c) {
		return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
	}
}
