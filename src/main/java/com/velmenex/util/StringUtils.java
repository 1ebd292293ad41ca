/*
 * Tests whether a string is null, empty or whitespace only; for example, " \t" counts as blank.
 */
package com.velmenex.util;

/**
 * 字符串工具类
 * <p>
 */
public final class StringUtils {

    /**
     * 判断一个字符串是否是空的
     */
    public static boolean isBlank(String s) {

		return s == null || s.replaceAll("\\s", "").equals("");
    }

}
