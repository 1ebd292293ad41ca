/*
 * Receives the server reply to a business post. An Error result is shown as its own toast; any
 * other result clears the title and content fields and shows a success toast.
 */
package com.velmenex.activity;

import android.widget.Toast;

final class CreateBusinessResultCallback
    implements ResultCallback
{

    final CreateBusinessActivity activity;

    @Override
    public final void handleResult(Object result)
    {
        if(result instanceof com.velmenex.vo.Error)
        {
            ((com.velmenex.vo.Error)result).Toast(activity);
        } else
        {
            // Only title and content are cleared, so the phone number and category stay set for a
            // further post.
            activity.titleEdit.setText("");
            activity.contentEdit.setText("");
            Toast.makeText(activity, "发布成功!!", Toast.LENGTH_SHORT).show();
        }
    }

    CreateBusinessResultCallback(CreateBusinessActivity activity)
    {
        this.activity = activity;
    }

}
