/*
 * Pull-down header for XListView. Its container starts at height 0, and XListView sets the height
 * directly while the list is dragged. Bottom gravity keeps the content at the lower edge as the
 * height grows. getVisibleHeight gives XListView the height it compares against its thresholds.
 * setState moves between NORMAL, READY and REFRESHING, flipping the arrow with rotation animations
 * or swapping it for a progress bar.
 */
package com.velmenex.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velmenex.package293.R;

public class XListViewHeader extends LinearLayout
{

    private LinearLayout container;
    private ImageView    imageArrow;
    private ProgressBar  progressBar;
    private TextView     hintTextView;

    /**
     * Current state; it starts at NORMAL, so a first setState(NORMAL) is ignored.
     */
    private int          state;
    private Animation    animUp;
    private Animation    animDown;

    private final int    ROTATE_ANIM_DURATION = 180;

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;

    public XListViewHeader(final Context context)
    {
        super(context);
        initView(context);
    }

    public XListViewHeader(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context)
    {
        state = STATE_NORMAL;
        // A height of 0 keeps the header invisible until a pull sets a height.
        final LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 0);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        addView(container, lp);
        setGravity(Gravity.BOTTOM);

        imageArrow = (ImageView) findViewById(R.id.xlistview_header_arrow);
        hintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        // Both rotations keep their end position (fillAfter), so the arrow stays flipped after
        // animUp until animDown or clearAnimation resets it.
        animUp = new RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animUp.setDuration(ROTATE_ANIM_DURATION);
        animUp.setFillAfter(true);
        animDown = new RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animDown.setDuration(ROTATE_ANIM_DURATION);
        animDown.setFillAfter(true);
    }

    /**
     * Returns the container's laid-out height, which reflects a setVisibleHeight call only after
     * the next layout pass.
     */
    public final int getVisibleHeight()
    {
        return container.getHeight();
    }

    /**
     * Ignores a repeat of the current state. The arrow and progress swap runs first. The switch
     * then compares the new state with the old one, which stays in this.state until the last line.
     * Example: READY to NORMAL plays animDown, REFRESHING to NORMAL clears the arrow animation,
     * and NORMAL to READY plays animUp.
     */
    public final void setState(final int state)
    {
        if (state == this.state)
            return;

        if (state == STATE_REFRESHING)
        {	
            // 显示进度
            imageArrow.clearAnimation();
            imageArrow.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            // 显示箭头
            imageArrow.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        switch (state)
        {
            case STATE_NORMAL:
                if (this.state == STATE_READY)
                {
                    imageArrow.startAnimation(animDown);
                }
                if (this.state == STATE_REFRESHING)
                {
                    imageArrow.clearAnimation();
                }
                hintTextView.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                if (this.state != STATE_READY)
                {
                    imageArrow.clearAnimation();
                    imageArrow.startAnimation(animUp);
                    hintTextView.setText(R.string.xlistview_header_hint_ready);
                }
                break;
            case STATE_REFRESHING:
                hintTextView.setText(R.string.xlistview_header_hint_loading);
                break;
            default:
        }
        this.state = state;
    }

    public final void setVisibleHeight(int height)
    {
        // Negative heights are clamped to 0, so an upward drag can close the header but never give
        // it a negative height.
        if (height < 0)
            height = 0;
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }
}
