/*
 * Opens the search screen from the fourth tab with 3 in the "state" extra; the third tab passes 2
 * to the same screen.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.view.View;

final class TabFourSearchClickListener implements View.OnClickListener
{
    final TabFourActivity activity;
    
    TabFourSearchClickListener(TabFourActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
        //筛选
        Intent intent = new Intent(activity, Search_Activity.class);
        intent.putExtra("state", 3);
        activity.startActivity(intent);
    }
}
