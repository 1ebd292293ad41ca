/*
 * Drives one XListView's footer. setUp enables loading more and counts onLoadMore calls. The tests
 * then set footer states with stopLoadMore, tap the footer, and check mState, the hint text and
 * whether the hint or the load view shows.
 */
package com.velmenex.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.velmenex.package293.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The footer states the list callbacks pass to stopLoadMore: STATE_NORMAL more pages, STATE_SUCCESS
 * all loaded, STATE_NO_MORE error.
 */
@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

	private XListView list;
	private TextView hint;
	/**
	 * JUnit makes a new test instance, and so a zero count, for each test method, so each test
	 * sees only its own taps.
	 */
	private int loads;

	@Before
	public void setUp() {
		list = new XListView(RuntimeEnvironment.getApplication());
		list.setXListViewListener(new ListRefreshListener() {
			public void onRefresh() {
			}

			public void onLoadMore() {
				loads++;
			}
		});
		list.setPullLoadEnable();
		// mFooterView and mState are read as fields, which works only while they stay visible to
		// this package.
		hint = (TextView) list.mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	private void assertFooter(int state, String text) {
		assertEquals(state, list.mFooterView.mState);
		assertEquals(View.VISIBLE, hint.getVisibility());
		assertEquals(text, hint.getText().toString());
		assertEquals(View.INVISIBLE, list.mFooterView.findViewById(R.id.xlistview_footer_load).getVisibility());
	}

	@Test
	public void stopLoadMoreShowsEachState() {
		assertFooter(XListViewFooter.STATE_NORMAL, "查看更多");
		list.stopLoadMore(XListViewFooter.STATE_SUCCESS);
		assertFooter(XListViewFooter.STATE_SUCCESS, "已全部加载");
		list.stopLoadMore(XListViewFooter.STATE_NO_MORE);
		assertFooter(XListViewFooter.STATE_NO_MORE, "没有更多数据了");
		list.stopLoadMore(XListViewFooter.STATE_NORMAL);
		assertFooter(XListViewFooter.STATE_NORMAL, "查看更多");
	}

	@Test
	public void footerTapLoadsMoreOnlyWhenMorePagesRemain() {
		list.stopLoadMore(XListViewFooter.STATE_SUCCESS);
		list.mFooterView.performClick();
		list.stopLoadMore(XListViewFooter.STATE_NO_MORE);
		list.mFooterView.performClick();
		// Taps in STATE_SUCCESS and STATE_NO_MORE must not reach onLoadMore, so the count is still
		// 0.
		assertEquals(0, loads);

		list.stopLoadMore(XListViewFooter.STATE_NORMAL);
		list.mFooterView.performClick();
		assertEquals(1, loads);
		// Only a tap in STATE_NORMAL loads: one call, and the footer swaps to STATE_LOADING,
		// showing the load view and hiding the hint.
		assertEquals(XListViewFooter.STATE_LOADING, list.mFooterView.mState);
		assertEquals(View.VISIBLE, list.mFooterView.findViewById(R.id.xlistview_footer_load).getVisibility());
		assertEquals(View.INVISIBLE, hint.getVisibility());
	}
}
