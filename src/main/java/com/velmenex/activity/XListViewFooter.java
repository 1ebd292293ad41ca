/*
 * Footer row for XListView. The footer's content view has a bottom margin that XListView grows
 * during upward drags and shrinks again with its Scroller animation. A hint text and a loading
 * view inside it are switched by setState. show and hide toggle the content view's height between
 * wrap-content and zero, so a hidden footer stays in the list but takes no space.
 */
package com.velmenex.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmenex.package293.R;

public class XListViewFooter extends LinearLayout
{

    /**
     * Last value passed to setState, one of the STATE_ constants or any other int.
     */
    public int              mState;

    private Context         mContext;

    private RelativeLayout  mContentView;
    private LinearLayout    mProgressBar;
    private TextView        mHintView;

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY  = 1;
    public final static int STATE_LOADING= 2;
    public final static int STATE_SUCCESS= 3;
    public final static int STATE_NO_MORE= 4;

    public XListViewFooter(final Context context)
    {
        super(context);
        initView(context);
    }

    public XListViewFooter(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context)
    {
        mContext = context;
        // The inflated layout is added as the only child, filling the width; the three views below
        // are found inside it.
        final LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        mContentView = (RelativeLayout) moreView.findViewById(R.id.xlistview_footer_content);
        mProgressBar = (LinearLayout) moreView.findViewById(R.id.xlistview_footer_load);
        mHintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    /**
     * Hides the hint and the loading view first, then shows only what the state needs. LOADING
     * shows just the loading view; READY, SUCCESS, NO_MORE and any other value show the hint with
     * their text, with unknown values getting the normal hint. Unlike the header, repeating the
     * same state redoes the work.
     */
    public final void setState(final int state)
    {
        mState = state;
        mHintView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);

        if (state == STATE_READY)
        {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_ready);
        }
        else if (state == STATE_LOADING)
        {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else if (state == STATE_SUCCESS)
        {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_end);
        }
        else if (state == STATE_NO_MORE)
        {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_not);
        }
        else
        {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    /**
     * Negative heights are ignored, so the margin never drops below 0 and the previous value stays
     * in place.
     */
    public final void setBottomMargin(final int height)
    {
        if (height < 0)
            return;
        final LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.bottomMargin = height;
        mContentView.setLayoutParams(lp);
    }

    /**
     * Read by XListView on every drag step and on release to compare against its load-more
     * threshold.
     */
    public final int getBottomMargin()
    {
        final LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * show footer
     */
    public final void show()
    {
        final LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(lp);
    }

    /**
     * hide footer when disable pull load more
     */
    public final void hide()
    {
        // The height is set to 0 rather than hiding the view, so the footer row keeps its place in
        // the list.
        final LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = 0;
        mContentView.setLayoutParams(lp);
    }
}
