/*
 * Abstract base screen for the app. onCreate runs a fixed sequence: drop the window title, call
 * setLayout, optionally wire the five bottom tabs, then call initViews, bindListeners and
 * loadData. Finally it registers a receiver for the "finish" broadcast, which onDestroy
 * unregisters. Constants.selectedTab is a shared static that decides which tab is highlighted and
 * where tab clicks go. Network work goes through sendRequest: it shows a shared progress dialog,
 * then hands a BaseRequestRunnable and its BaseResponseHandler to the ThreadPoolManager singleton.
 * Clicks that are not tabs are passed to the subclass's onUnknownClick.
 */
package com.velmenex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velmenex.package293.R;
import com.velmenex.util.Constants;
import com.velmenex.util.ThreadPoolManager;
import com.velmenex.vo.RequestVo;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected Context appContext;
    protected ProgressDialog progressDialog;
    //返回键监听器----------------------
    private int backPressCount;// 表示用户点击返回键的次数。
    private long lastBackTime;// 上一次点击返回键的时间。
    private long currentTime;// 最新一次点击返回键的时间。
    /**
     * Subclasses clear this through disableTabBar before calling super.onCreate; otherwise
     * onCreate expects the five tab views to be in the layout.
     */
    private boolean tabBarEnabled = true;
    private boolean titleBarEnabled = true;
    private LinearLayout tabOneLayout;
    private LinearLayout tabTwoLayout;
    private LinearLayout tabThreeLayout;
    private LinearLayout tabFourLayout;
    private TextView titleView;
    private LinearLayout tabFiveLayout;
    /**
     * Registered in onCreate and unregistered in onDestroy, so each activity instance registers it
     * exactly once.
     */
    private BroadcastReceiver finishReceiver = new FinishReceiver(this);
    private ThreadPoolManager requestManager = ThreadPoolManager.getInstance();

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Reuses a single dialog for the activity and skips showing it while the activity is
     * finishing.
     */
    private void showProgress() {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setTitle(getString(R.string.loadTitle));
            progressDialog.setMessage(getString(R.string.LoadContent));
            progressDialog.show();
        }
    }


    /**
     * 发送请求。
     * @param requestVO
     * @param resultCallback
     */
    protected final void sendRequest(RequestVo requestVO,ResultCallback resultCallback) {
        // The dialog is shown on the calling thread before the runnable is queued, so it is
        // visible while the request runs on the pool.
        showProgress();
        BaseResponseHandler handler = new BaseResponseHandler(this,this,resultCallback,requestVO);
        BaseRequestRunnable runnable = new BaseRequestRunnable(this,this,requestVO,handler);
        requestManager.execute(runnable);
    }

    /**
     * 发送请求，响应处理器带附加参数。
     * @param requestVO
     * @param resultCallback
     */
    protected final void sendRequestKeepingProgress(RequestVo requestVO,ResultCallback resultCallback) {
        // Same as sendRequest except that the response handler is built with its extra byte
        // argument.
        showProgress();
        BaseResponseHandler handler = new BaseResponseHandler(this,this,resultCallback,requestVO,(byte) 0);
        BaseRequestRunnable runnable = new BaseRequestRunnable(this,this,requestVO,handler);
        requestManager.execute(runnable);
    }

    /**
     * Needs a layout that contains top_button_one and top_content; the button closes the screen
     * through BaseBackListener.
     */
    protected final void setTitleBar(String title){
        Button button=(Button) findViewById(R.id.top_button_one);
        button.setBackgroundResource(R.drawable.com_but);
        button.setTextColor(Color.WHITE);
        button.setText("返回");
        button.setOnClickListener(new BaseBackListener(this));
        button.setVisibility(View.VISIBLE);
        TextView textView=(TextView) findViewById(R.id.top_content);
        textView.setText(title);
    }

    /**
     * 设置界面。只需要像平常写Activity一样setContentView就可以了。
     */
    protected abstract void setLayout();

    /**
     * 初始化界面控件。
     */
    protected abstract void initViews();

    /**
     * 加载数据。
     */
    protected abstract void loadData();

    /**
     * 绑定监听器。除了tab点击外。
     */
    protected abstract void bindListeners();

    protected abstract void onUnknownClick(View v);

    public final void disableTabBar() {
        this.tabBarEnabled = false;
    }

    /**
     * 关闭加载提示条。
     */
    protected final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * 返回键监听器，用于判断点击两次返回键才退出。
     */
    protected final void handleDoubleBackExit() {
        // Example: first press sets the count to 1, shows the toast and stamps the time. A second
        // press within 2000 ms opens the exit dialog and resets the count to 0. A second press
        // after more than 2000 ms shows the toast again, restamps the time and sets the count back
        // to 1.
        backPressCount++;
        if (backPressCount < 2) {
            Toast.makeText(BaseActivity.this, "再点一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackTime = System.currentTimeMillis();
        } else if (backPressCount >= 2) {
            currentTime = System.currentTimeMillis();
            // 两次点击返回的时间间隔是否大于2 秒
            if ((currentTime - lastBackTime) > 2000) {
                //如果大于2 秒，重新计数
                Toast.makeText(BaseActivity.this, "再点一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackTime = System.currentTimeMillis();
                backPressCount = 1;
            } else {
                //如果不大于2 秒
                //询问是否退出程序
                AlertDialog dialog = new AlertDialog.Builder(BaseActivity.this)
                        .setTitle("温馨提示").setMessage("您确定要退出?")
                        .setPositiveButton("确定", new BaseExitListener(this))
                        .setNegativeButton("取消", new BaseDialogDismissListener(this)).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                backPressCount = 0;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The selected tab value is read here before any branch below updates it, so the finish
        // check uses the tab that was active before the click.
        boolean clickedOnTab = true;
        int id = view.getId();
        Intent intent = new Intent();
        // 点击标签时，如果当前不是第一页，就关闭当前的界面。
        if ((id == R.id.tabone || id == R.id.tabtwo || id == R.id.tabthree
                || id == R.id.tabfour || id == R.id.tabfive) && Constants.selectedTab != 1) {
            // The current screen is closed only when the active tab is not tab 1, so the tab-one
            // screen stays under the new one. Finishing here does not stop the startActivity
            // below.
            finish();
        }
        if (id == R.id.tabone) {
            Constants.selectedTab = 1;
            intent.setClass(this, TabOneActivity.class);
            // REORDER_TO_FRONT brings an existing TabOneActivity forward rather than stacking a
            // new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Log.e("TAB1", "tabone");
            startActivity(intent);
        } else if (id == R.id.tabtwo) {
            Constants.selectedTab = 2;
            intent.setClass(this, TabTwoActivity.class);
            Log.e("TAB2", "tabtwo");
            startActivity(intent);
        } else if (id == R.id.tabthree) {
            Constants.selectedTab = 3;
            intent.setClass(this, TabThreeActivity.class);
            Log.e("TAB3", "tabthree");
            startActivity(intent);
        } else if (id == R.id.tabfour) {
            Constants.selectedTab = 4;
            intent.setClass(this, TabFourActivity.class);
            Log.e("TAB4", "tabfour");
            startActivity(intent);
        } else if (id == R.id.tabfive) {
            Constants.selectedTab = 5;
            intent.setClass(this, TabFiveActivity.class);
            Log.e("TAB5", "tabfive");
            startActivity(intent);
        } else {
            clickedOnTab = false;
            Log.e("TAB6", "DEFAULT");
        }
        if (!clickedOnTab) {
            onUnknownClick(view);
        }
    }

    // 初始化界面工作。
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why it runs before
        // setLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        appContext = getApplicationContext();
        // The subclass's layout must be set before any findViewById below, and before initViews,
        // bindListeners and loadData run in that order.
        setLayout();
        if (tabBarEnabled) {
            tabOneLayout = (LinearLayout) this.findViewById(R.id.tabone);
            tabTwoLayout = (LinearLayout) this.findViewById(R.id.tabtwo);
            tabThreeLayout = (LinearLayout) this.findViewById(R.id.tabthree);
            tabFourLayout = (LinearLayout) this.findViewById(R.id.tabfour);
            tabFiveLayout = (LinearLayout) this.findViewById(R.id.tabfive);

            tabOneLayout.setOnClickListener(this);
            tabTwoLayout.setOnClickListener(this);
            tabThreeLayout.setOnClickListener(this);
            tabFourLayout.setOnClickListener(this);
            tabFiveLayout.setOnClickListener(this);

            // Every tab is first cleared to transparent, then only the one matching
            // Constants.selectedTab gets the highlight. A value outside 1 to 5 leaves none
            // highlighted.
            int selectedTab = Constants.selectedTab;
            tabOneLayout.setBackgroundResource(android.R.color.transparent);
            tabTwoLayout.setBackgroundResource(android.R.color.transparent);
            tabThreeLayout.setBackgroundResource(android.R.color.transparent);
            tabFourLayout.setBackgroundResource(android.R.color.transparent);
            tabFiveLayout.setBackgroundResource(android.R.color.transparent);
            switch (selectedTab) {
                case 1:
                    tabOneLayout.setBackgroundResource(R.drawable.bar_wiht_bg);
                    Constants.selectedTab = 1;
                    break;
                case 2:
                    tabTwoLayout.setBackgroundResource(R.drawable.bar_wiht_bg);
                    Constants.selectedTab = 2;
                    break;
                case 3:
                    tabThreeLayout.setBackgroundResource(R.drawable.bar_wiht_bg);
                    Constants.selectedTab = 3;
                    break;
                case 4:
                    tabFourLayout.setBackgroundResource(R.drawable.bar_wiht_bg);
                    Constants.selectedTab = 4;
                    break;
                case 5:
                    tabFiveLayout.setBackgroundResource(R.drawable.bar_wiht_bg);
                    Constants.selectedTab = 5;
                    break;
                default:
                    break;
            }
        }
        if (titleBarEnabled) {
            titleView = (TextView) this.findViewById(R.id.top_content);
        }
        initViews();
        bindListeners();
        loadData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        // Any "finish" broadcast reaches every live BaseActivity that has registered this
        // receiver.
        registerReceiver(finishReceiver, filter);
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
