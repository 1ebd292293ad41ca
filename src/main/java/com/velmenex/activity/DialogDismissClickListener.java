/*
 * Dialog button handler that closes its dialog whichever button was pressed; the stored activity
 * plays no part in the click.
 */
package com.velmenex.activity;

import android.content.DialogInterface;

final class DialogDismissClickListener implements
        DialogInterface.OnClickListener
{
    final TabFiveActivity activity;
    
    DialogDismissClickListener(TabFiveActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // 关闭
        dialog.dismiss();
    }
}
