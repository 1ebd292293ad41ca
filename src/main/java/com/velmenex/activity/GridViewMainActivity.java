/*
 * Main menu screen. onCreate sets the layout itself and finds the grid. Every onResume attaches a
 * fresh GridMenuAdapter and a GridItemClickListener and then calls super.onResume. All of the base
 * hooks are empty here, and a back press goes to handleDoubleBackExit instead of finishing. The
 * class array lists eight screens in a fixed order.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.velmenex.adapter.GridMenuAdapter;
import com.velmenex.package293.R;

/**
 * Desc:主菜单界面
 */
public class GridViewMainActivity extends BaseActivity
{
    GridView gridView;
    
    Class[] activityClasses = new Class[] { 
            YellowPageActivity.class,
            ProductListActivity.class, 
            MessageListActivity.class, 
            BusinessActivity.class, 
            ExhibitionActivity.class, 
            LoginActivity.class, 
            RecruitActivity.class, 
            MoreActivity.class
            };

    @Override
    protected final void initViews()
    {

    }

    @Override
    protected final void onUnknownClick(View v)
    {

    }

    @Override
    protected final void loadData()
    {
        
    }

    @Override
    protected final void bindListeners()
    {

    }

    @Override
    protected final void setLayout()
    {

    }
    
    @Override
    public void onBackPressed()
    {
        this.handleDoubleBackExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        disableTabBar();
        super.onCreate(savedInstanceState);
        // The layout is set here, after super.onCreate, because setLayout is empty. gridView
        // exists only from this point, and onResume depends on it being set.
        setContentView(R.layout.activity_gridmain);
        this.gridView = (GridView) findViewById(R.id.gv_main);
    }
    
    @Override
    protected void onResume()
    {
        // Built with the application context and recreated on every resume, together with a new
        // click listener.
        GridMenuAdapter gMainAdapter = new GridMenuAdapter(
                getApplicationContext());
        gridView.setAdapter(gMainAdapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        super.onResume();
    }
    
}
