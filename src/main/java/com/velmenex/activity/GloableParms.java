/*
 * Process-wide holder reached through getInstance, which creates the single instance on the first
 * call and returns that same instance afterwards. The instance keeps the logged-in user and a cart
 * list, while the static fields hold a token, a version number, a login flag and several page
 * URLs.
 */
package com.velmenex.activity;

import com.velmenex.vo.UserInfo;

import java.util.ArrayList;

public class GloableParms
{
    private static GloableParms instance;
    public static String token = "";
    public static int version = 0;
    public static boolean loggedIn = false;
    
    public static String companyContentUrl = "http://203.0.113.10:8000/2000/company.asp?Title=content";
    public static String companyInfoUrl = "http://203.0.113.10:8000/2000/company.asp?Title=content";
    public static String copyrightUrl = "http://203.0.113.10:8000/2000/company.asp?Title=banquan";
    public static String aboutUrl = "http://203.0.113.10:8000/2000/company.asp?Title=guanyuwom";
    public static String aboutBackupUrl = "http://203.0.113.10:8000/2000/company.asp?Title=guanyuwom";
    
    private UserInfo user;
    
    private ArrayList pendingItems = new ArrayList();
    private ArrayList cartItems = new ArrayList();
    
    private GloableParms()
    {
        
    }
    
    public static GloableParms getInstance()
    {
        if (instance == null)
        {
            instance = new GloableParms();
        }
        return instance;
    }
    
    /**
     * Stores the user that screens such as the business form read back through getUser; the field
     * stays null until this is first called.
     */
    public final void setUser(UserInfo user)
    {
        this.user = user;
    }
    
    public final UserInfo getUser()
    {
        return this.user;
    }
    
    
    /**
     * Returns the live list, not a copy, so items one caller adds are seen by every other caller.
     * clearCartItems empties this same list in place.
     */
    public final ArrayList getCartItems()
    {
        return this.cartItems;
    }
    
    public final void clearCartItems()
    {
        this.cartItems.clear();
    }

    
}
