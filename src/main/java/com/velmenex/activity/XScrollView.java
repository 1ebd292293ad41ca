/*
 * ScrollView that takes a touch gesture away from its children only on a clearly vertical move;
 * down events and all other actions are left to the children.
 */
package com.velmenex.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class XScrollView extends ScrollView
{
    private int mLastX;
    private int mLastY;

    public XScrollView(Context context)
    {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public XScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        boolean intercepted = false;
        switch (ev.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            mLastX = (int) ev.getX();
            mLastY = (int) ev.getY();
            intercepted = false;
            break;
        case MotionEvent.ACTION_MOVE:
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Deltas are measured per event. Example: dx 5 with dy 40 is intercepted, since 5 + 30
            // <= 40, while dx 20 with dy 40 is not. A slow drag that moves less than 30 px per
            // event is never intercepted.
            int deltaX = x - mLastX;
            int deltaY = y - mLastY;
            mLastX = x;
            mLastY = y;
            // intercept only clearly vertical moves
            if (Math.abs(deltaX) + 30 <= Math.abs(deltaY))
            {
                intercepted = true;
            }
            break;
        default:
            break;
        }
        return intercepted;
    }
}
