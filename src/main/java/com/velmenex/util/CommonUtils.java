/*
 * Small static helpers: whitespace stripping, a one-button alert dialog, and deletion of every
 * file under a directory tree.
 */
package com.velmenex.util;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;

/**
 * 一些公用的方法
 * <p>
 */
public final class CommonUtils {

    /**
     * 去掉字符串中的空格
     */
    public static String removeWhitespace(String s) {
        // \\s matches spaces, tabs and line breaks, so "a b\tc" becomes "abc"; a null s throws
        // NullPointerException.
        return s.replaceAll("\\s", "");
    }

    /**
     * 显示提示框
     */
    public static void showDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(message);
        // The dialog closes itself when the button is tapped; the listener adds nothing.
        builder.setPositiveButton("确定", new NoOpClickListener());
        builder.show();
    }

    /**
     * 删除目录下所有文件
     */
    public static void deleteRecursively(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read, and the call then
        // ends quietly.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }

        // Only files are removed; every directory, including dir, stays in place, and a failed
        // delete is silently skipped.
        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            } else {
                file.delete();
            }
        }
    }

}
