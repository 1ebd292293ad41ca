/*
 * ListView with pull-down refresh and a load-more footer. onTouchEvent turns vertical drags into
 * header height at the top of the list, or into footer bottom margin at the bottom, with finger
 * travel divided by OFFSET_RADIO. On release it calls ListRefreshListener.onRefresh or onLoadMore
 * if the pull passed its threshold, then starts the Scroller to pull the header or footer back.
 * computeScroll applies the Scroller's values frame by frame. Callers end a cycle with stopRefresh
 * or stopLoadMore. Load more needs setPullLoadEnable, and the footer only joins the list on the
 * first setAdapter call.
 */
package com.velmenex.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.velmenex.package293.R;

import java.util.Date;

public class XListView extends ListView implements AbsListView.OnScrollListener
{
    /**
     * -1 means no previous point is known; it is reset to -1 on every action other than down and
     * move, which ends the gesture.
     */
    private float                              mLastY                  = -1;          // save event y
    private Scroller                           mScroller;                              // used for scroll back
    private AbsListView.OnScrollListener       mScrollListener;                        // user's scroll listener
    private XListViewHeader                    mHeaderView;
    RelativeLayout                             mHeaderViewContent;
    private TextView                           mHeaderTimeView;
    /**
     * Full height of the header content, measured once after the first layout; pulling the header
     * taller than this arms a refresh.
     */
    int                                        mHeaderViewHeight;                      // header view height
    private TextView                           mHeaderLastTimeView;
    private boolean                            mEnablePullRefresh      = true;
    private boolean                            mPullRefreshing         = false;        // is refreashing.
    XListViewFooter                            mFooterView;
    private boolean                            mEnablePullLoad;
    /**
     * Set by invokeLoadMore and cleared only by setPullLoadEnable; while it is set, drags no
     * longer change the footer state.
     */
    private boolean                            mPullLoading;
    private boolean                            mIsFooterReady          = false;
  
    
    /**
     * The footer-stretching branch of a move runs only while this is false.
     */
    private boolean                            mDisablePullLoad        = true;

    /**
     * Total row count from the latest onScroll; the code compares the last visible position with
     * this minus one to know the bottom is on screen.
     */
    private int                                mTotalItemCount;

    // for mScroller, scroll back from header or footer.
    private int                                mScrollBack;
    /**
     * Values of mScrollBack: for HEADER, computeScroll feeds the Scroller's current Y into the
     * header height; for FOOTER, into the footer bottom margin.
     */
    private final static int                   SCROLLBACK_HEADER       = 0;
    private final static int                   SCROLLBACK_FOOTER       = 1;

    private final static int                   SCROLL_DURATION         = 400;          // scroll back duration
    private final static int                   PULL_LOAD_MORE_DELTA    = 50;           // when pull up more than 50px at bottom, trigger load more.
    /**
     * Finger travel is divided by this, so a 90 px drag changes the header height or footer margin
     * by 50 px.
     */
    private final static float                 OFFSET_RADIO            = 1.8f;
    private ListRefreshListener listener;
    

    public XListView(Context context)
    {
        super(context);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Shared by all three constructors. It sets up the animation scroller, makes the list its own
     * scroll listener, adds the header, creates the footer without adding it, and arranges a
     * one-time measure of the header.
     */
    private void initView(Context context)
    {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // super is required here: the overridden setOnScrollListener only stores the caller's
        // listener, so without this call onScroll would never run and mTotalItemCount would stay
        // 0.
        super.setOnScrollListener(this);

        // init header view
        mHeaderView = new XListViewHeader(context);
        mHeaderViewContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
        mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
        mHeaderLastTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_last_time);
        // The time labels stay hidden while no time text is set; setRefreshTime makes them
        // visible.
        if (mHeaderTimeView.getText().equals("") || mHeaderTimeView.getText().equals(null))
        {
            mHeaderLastTimeView.setVisibility(View.GONE);
            mHeaderTimeView.setVisibility(View.GONE);
        }
        addHeaderView(mHeaderView);

        // init footer view
        mFooterView = new XListViewFooter(context);

        // init header height
        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The listener removes itself, so the height is taken only once. Until then
                // mHeaderViewHeight is 0, and any positive pull counts as past it.
                mHeaderViewHeight = mHeaderViewContent.getHeight();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void notifyScrollChange()
    {
        if (mScrollListener instanceof ListScrollListener)
        {
            AbsListView.OnScrollListener scrollListener = mScrollListener;
        }
    }

    /**
     * Animates the header from its current height: down to 0 normally, or back to exactly
     * mHeaderViewHeight while a refresh is running and the header was pulled further. Example:
     * refreshing with a content height of 60 and a visible height of 150 scrolls from 150 by -90
     * and ends at 60.
     */
    private void resetHeaderHeight()
    {
        int height = mHeaderView.getVisibleHeight();
        if (height == 0)
        {
            // not visible.
            return;
        }
        // refreshing and header isn't shown fully. do nothing.
        if (mPullRefreshing && height <= mHeaderViewHeight)
        {
            return;
        }
        int finalHeight = 0; // default: scroll back to dismiss header.
        // is refreshing, just scroll back to show all the header.
        if (mPullRefreshing && height > mHeaderViewHeight)
            finalHeight = mHeaderViewHeight;

        mScrollBack = SCROLLBACK_HEADER;
        // The Scroller carries the height on its Y axis; x stays 0 and is unused.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        // trigger computeScroll
        invalidate();
    }

    /**
     * Animates a stretched footer margin back to 0 over SCROLL_DURATION; a margin of 0 needs no
     * animation and starts none.
     */
    private void resetFooterHeight()
    {
        int bottomMargin = mFooterView.getBottomMargin();
        if (bottomMargin > 0)
        {
            mScrollBack = SCROLLBACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    /**
     * Marks loading so move events stop changing the footer state, then notifies onLoadMore.
     */
    final void invokeLoadMore()
    {
        mPullLoading = true;
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (listener != null)
        {
            listener.onLoadMore();
        }
    }
    
    /**
     * Only changes the footer's hint; the loading flag and click handling are untouched.
     */
    public final void showNoMoreData()
    {
    	mFooterView.setState(XListViewFooter.STATE_NO_MORE);
    }

    /**
     * Also ends any refresh. It then sets the footer to the given XListViewFooter state and stamps
     * the header's time labels with the current local time, which also makes them visible.
     */
    public final void stopLoadMore(int state)
    {
        stopRefresh();
        mFooterView.setState(state);
        setRefreshTime(new Date().toLocaleString());

    }

    public final void setXListViewListener(ListRefreshListener l)
    {
        listener = l;
    }

    public final void setRefreshTime(String time)
    {
        mHeaderTimeView.setText(time);
        mHeaderLastTimeView.setVisibility(View.VISIBLE);
        mHeaderTimeView.setVisibility(View.VISIBLE);
    }

    /**
     * mEnablePullLoad is set true first, so the else branch always runs. It clears the loading
     * flag, shows the footer in its normal state and makes a tap on it load more.
     */
    public final void setPullLoadEnable()
    {
        mEnablePullLoad = true;
            
            if (!mEnablePullLoad)
            {
                mFooterView.hide();
                mFooterView.setOnClickListener(null);
            }
            else
            {
                mPullLoading = false;
                mFooterView.show();
                mFooterView.setState(XListViewFooter.STATE_NORMAL);
                // both "pull up" and "click" will invoke load more.
                mFooterView.setOnClickListener(new XListViewFooterClickListener(this));
            }
    }

    /**
     * Does nothing unless a refresh is running. Otherwise it clears the flag first, so
     * resetHeaderHeight collapses the header fully instead of holding it open.
     */
    public final void stopRefresh()
    {
        if (mPullRefreshing == true)
        {
            mPullRefreshing = false;
            resetHeaderHeight();
        }
    }

    /**
     * While the Scroller is running, each frame writes its current Y into the header or footer
     * according to mScrollBack. postInvalidate then asks for the next frame, and this repeats
     * until computeScrollOffset returns false.
     */
    @Override
    public void computeScroll()
    {
        if (mScroller.computeScrollOffset())
        {
            if (mScrollBack == SCROLLBACK_HEADER)
            {
                mHeaderView.setVisibleHeight(mScroller.getCurrY());
            }
            else
            {
                mFooterView.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
            notifyScrollChange();
        }
        super.computeScroll();
    }

    /**
     * Keeps mTotalItemCount current for the bottom checks in onTouchEvent, then forwards the call
     * to the caller's listener if one was set.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null)
        {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (mScrollListener != null)
        {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float deltaY;
        // Sets a start point when none is known, so the first move measures from this event rather
        // than from -1.
        if (mLastY == -1)
        {
            mLastY = event.getRawY();
        }

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                deltaY = event.getRawY() - mLastY;
                mLastY = event.getRawY();
                if (getFirstVisiblePosition() == 0 && (mHeaderView.getVisibleHeight() > 0 || deltaY > 0))
                {
                    // the first item is showing, header has shown or pull down.
                    mHeaderView.setVisibleHeight((int) (deltaY / OFFSET_RADIO) + mHeaderView.getVisibleHeight());
                    // The state changes only when pull refresh is enabled and no refresh is
                    // running. Example: with a content height of 60 and the header at 50, a
                    // further 36 px drag adds 20 to reach 70, which is above 60, so the header
                    // turns READY; pushing back below 60 returns it to NORMAL. The int cast
                    // truncates, so a 1 px move adds nothing.
                    if (mEnablePullRefresh && !mPullRefreshing)
                    {
                        if (mHeaderView.getVisibleHeight() > mHeaderViewHeight)
                        {
                            mHeaderView.setState(XListViewHeader.STATE_READY);
                        }
                        else
                        {
                            mHeaderView.setState(XListViewHeader.STATE_NORMAL);
                        }
                    }
                    setSelection(0); // scroll to top each time
                    notifyScrollChange();
                }
                else if (getLastVisiblePosition() == mTotalItemCount - 1 && (mFooterView.getBottomMargin() > 0 || deltaY < 0) && !mDisablePullLoad)
                {
                    // last item, already pulled up or want to pull up.
                    int bottomMargin = mFooterView.getBottomMargin() - (int) (deltaY / OFFSET_RADIO);
                    // The footer margin grows as the finger moves up (negative deltaY): a -90 px
                    // move adds 50. Above PULL_LOAD_MORE_DELTA the footer shows READY, at or below
                    // it NORMAL.
                    if (mEnablePullLoad && !mPullLoading)
                    {
                        if (bottomMargin > XListView.PULL_LOAD_MORE_DELTA)
                        {
                            // height enough to invoke load
                            // more.
                            mFooterView.setState(XListViewFooter.STATE_READY);
                        }
                        else
                        {
                            mFooterView.setState(XListViewFooter.STATE_NORMAL);
                        }
                    }
                    // setBottomMargin ignores negative values, so pushing down past 0 leaves the
                    // last margin in place.
                    mFooterView.setBottomMargin(bottomMargin);
                }
                break;
            default:
                // Up, cancel and any other action end the gesture. A refresh fires if the header
                // was pulled past its full height; then the header and footer are animated back.
                mLastY = -1; // reset
                if (getFirstVisiblePosition() == 0)
                {
                    // invoke refresh
                    if (mEnablePullRefresh && mHeaderView.getVisibleHeight() > mHeaderViewHeight)
                    {
                        // The flag is set before onRefresh so that resetHeaderHeight keeps the
                        // header open at full height until stopRefresh.
                        mPullRefreshing = true;
                        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
                        if (listener != null)
                        {
                            listener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                    // When the top and the last row are on screen together (a short list), load
                    // more is checked as well.
                    if (getLastVisiblePosition() == mTotalItemCount - 1)
                    {
                        // invoke load more.
                        if (mEnablePullLoad && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA)
                        {
                            invokeLoadMore();
                        }
                        resetFooterHeight();
                    }
                }
                else
                {
                    if (getLastVisiblePosition() == mTotalItemCount - 1)
                    {
                        // invoke load more.
                        if (mEnablePullLoad && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA)
                        {
                            invokeLoadMore();
                        }
                        resetFooterHeight();
                    }
                }
                break;
        }
        // The event is always passed on, so normal list scrolling and item touches still work
        // after the header or footer is handled.
        return super.onTouchEvent(event);
    }
    
   
    /**
     * A tap on the header (shown while pulled or refreshing) is no list item, so it reaches no
     * item click listener.
     */
    @Override
    public boolean performItemClick(View view, int position, long id)
    {
        return position >= getHeaderViewsCount() && super.performItemClick(view, position, id);
    }

    @Override
    public void setAdapter(ListAdapter adapter)
    {
        // make sure XListViewFooter is the last footer view, and only add once.
        if (mIsFooterReady == false)
        {
            // The footer is added before super.setAdapter so that it is part of the adapter the
            // list wraps; the flag stops a second setAdapter from adding it again.
            mIsFooterReady = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }
    
    /**
     * Stores the caller's listener instead of installing it. The list stays its own scroll
     * listener and forwards calls from onScroll and onScrollStateChanged.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l)
    {
        mScrollListener = l;
    }
}
