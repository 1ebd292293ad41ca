/*
 * Reads the resume back from prefs by Base64-decoding the stored text and deserializing one
 * UserResume from it.
 */
package com.velmenex.util;

import android.content.Context;

import com.velmenex.vo.UserResume;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import app.codec.Base64Coder;

/**
 * 读取本地保存的简历（WrityResumeSaveListener 写入的 "myInfo" 中的 "info"）
 */
public final class UserResumeUtils {

	/**
	 * @return 保存的简历，没有或无法读取时为 null
	 */
	public static UserResume getUserResume(Context context) {
		String info = context.getSharedPreferences("myInfo", Context.MODE_PRIVATE).getString("info", null);
		if (info == null)
			return null;
		try {
			// A null decode result arrives here as an empty array, which fails on the stream
			// header and ends as null.
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64Coder.decode(info)));
			return (UserResume) ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
