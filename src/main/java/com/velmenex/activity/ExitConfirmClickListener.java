/*
 * Dialog handler that only broadcasts "finish". Unlike BaseExitListener, it leaves the cache
 * directory and the process alone, and it ignores which button was pressed.
 */
package com.velmenex.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirming sends a broadcast with action "finish" through the application context.
 */
final class ExitConfirmClickListener implements DialogInterface.OnClickListener
{
    final TabFiveActivity activity;
    
    ExitConfirmClickListener(TabFiveActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int whichButton)
    {
        this.activity.getApplicationContext().sendBroadcast(
                new Intent("finish"));
    }
}
