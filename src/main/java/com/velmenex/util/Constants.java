/*
 * Process-wide static values: type key strings, a few mutable settings shared across the app, and
 * the external storage path.
 */
package com.velmenex.util;

import android.os.Environment;

/**
 * 公共常量
 * <p>
 */
public final class Constants {

    /**
     * currentPage, imageEnabled, selectedTab and sortMode are not final, so any class can change
     * them and every reader sees the change.
     */
    public static int currentPage = 0;
    public static boolean imageEnabled = true;
    public static String limitBuyType = "limitbuy";
    public static String newProductType = "newproduct";
    public static String brandType = "brand";
    public static String categoryType = "category";
    public static String hotProductType = "hotproduct";
    public static String filterType = "filter";
    public static String searchType = "search";
    public static int selectedTab = 1;
    public static int sortMode = 0;
    public static String defaultId = "0";
    /**
     * Read once when the class is first loaded and fixed for the rest of the process.
     */
    public final static String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    public static String uidKey = "uid";
    

}
