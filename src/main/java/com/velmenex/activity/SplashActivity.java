/*
 * Loads payment and company settings from the config.properties asset into PayConfig's static
 * fields. It then shows a full-screen portrait splash view that fades in over four seconds, and a
 * SplashAnimationListener given this activity receives the animation's events. The back key is
 * swallowed while the splash is up.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import com.velmenex.package293.R;
import com.velmenex.pay.PayConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InputStream inputStream = null;
        try {
            inputStream = getApplicationContext().getAssets().open(
                    "config.properties");
            Properties properties = new Properties();
            properties.load(inputStream);

            // Properties.load reads the stream as ISO-8859-1, so turning each value back into
            // those bytes and decoding them as UTF-8 restores UTF-8 text from the file. A missing
            // key becomes an empty string.
            PayConfig.partnerId = new String(properties.getProperty("PARTNER",
                    "").getBytes("ISO-8859-1"), "utf-8");
            PayConfig.sellerEmail = new String(properties.getProperty("SELLER",
                    "").getBytes("ISO-8859-1"), "utf-8");
            PayConfig.privateKey = new String(properties.getProperty(
                    "RSA_PRIVATE", "").getBytes("ISO-8859-1"), "utf-8");
            PayConfig.publicKey = new String(properties.getProperty(
                    "RSA_ALIPAY_PUBLIC", "").getBytes("ISO-8859-1"), "utf-8");
            PayConfig.companyId = new String(properties.getProperty(
                    "COMPANYID", "").getBytes("ISO-8859-1"), "utf-8");
        } catch (IOException e) {
            // If reading fails, the PayConfig fields keep their previous values and the splash
            // still continues.
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 设置全屏幕显示
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The no-title feature requested above must come before setContentView, which is why all
        // window setup precedes the layout.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        View mainView = findViewById(R.id.splash);

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(4000);
        // fillAfter keeps the view fully opaque once the animation ends instead of returning to
        // its pre-animation state.
        alpha.setFillAfter(true);
        mainView.startAnimation(alpha);
        alpha.setAnimationListener(new SplashAnimationListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super leaves the back key to none of this activity's
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
