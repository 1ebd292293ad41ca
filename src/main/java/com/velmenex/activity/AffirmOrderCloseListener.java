/*
 * Click listener that closes the AffirmOrder screen it was built with by calling finish on it,
 * whichever view was tapped.
 */
package com.velmenex.activity;

import android.view.View;

final class AffirmOrderCloseListener
    implements android.view.View.OnClickListener
{

    final AffirmOrder activity;

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    AffirmOrderCloseListener(AffirmOrder affirmorder)
    {
        activity = affirmorder;
    }
}
