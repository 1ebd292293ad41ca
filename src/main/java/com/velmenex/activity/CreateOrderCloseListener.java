/*
 * Click listener that finishes the CreateOrderActivity it holds, closing that screen from whatever
 * view it is attached to.
 */
package com.velmenex.activity;

import android.view.View;

final class CreateOrderCloseListener
    implements android.view.View.OnClickListener
{

    final CreateOrderActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    CreateOrderCloseListener(CreateOrderActivity activity)
    {
        this.activity = activity;
    }
}
