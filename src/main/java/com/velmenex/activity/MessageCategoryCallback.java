/*
 * Builds the category tab row of MessageListActivity from a list of Category objects. It stores
 * the list on the activity and rebuilds categoryBox. It makes the activity the click listener of
 * every tab. Then it selects the first category as the current typeId and title and calls
 * loadFirstPage.
 */
package com.velmenex.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Category;
import com.velmenex.vo.Error;

import java.util.ArrayList;

/**
 * 类别按钮初始化回调方法
 * 
 *
 */
final class MessageCategoryCallback implements ResultCallback {

	MessageCategoryCallback(MessageListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 
	 * 绑定事件
	 */
	private void bindClickListeners() {
		// The count includes the "更多" tab, so that tab also gets the activity as its click
		// listener.
		int childCount = activity.categoryBox.getChildCount();
		for (int i = 0; i < childCount; i++) {
			activity.categoryBox.getChildAt(i).setOnClickListener(activity);
		}
	}

	public final void handleResult(Object result) {
		if (result instanceof Error){
			((Error)result).Toast(activity);
			return;
		}
		activity.categories = (ArrayList<Category>) result;
		// Old tabs are removed first so that a second result replaces the row instead of adding to
		// it.
		activity.categoryBox.removeAllViews();
		for (int i = 0; i < activity.categories.size(); i++) {
			Category category = activity.categories.get(i);
			TextView tv = new TextView(activity.getApplicationContext());
			// Zero width with weight 1 splits the row evenly between the tabs that are added.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					0, LinearLayout.LayoutParams.FILL_PARENT, 1);
			tv.setBackgroundResource(android.R.color.transparent);
			tv.setTextColor(Color.BLACK);
			tv.setGravity(Gravity.CENTER);
			// 最多显示三个类别，其余归入"更多"
			if (i >= 3) {
				// Example with 5 categories: indices 0 to 2 become named tabs, index 3 becomes
				// this tab tagged "more", and the loop stops, so 4 views are added and category 4
				// gets no tab.
				tv.setText("更多");
				tv.setTag("more");
				activity.categoryBox.addView(tv, params);
				break;
			} else {
				tv.setText(category.getCategoryname());
				tv.setTag(category);
			}
			// The child count is 0 only before the first add, so only the first tab gets the
			// pressed background.
			if (activity.categoryBox.getChildCount() == 0) {
				tv.setBackgroundResource(R.drawable.new_category_btn_down);
			}
			activity.categoryBox.addView(tv, params);
		}
		bindClickListeners();
		// activity.count is shared state, and progress is dismissed only when the increment makes
		// it even. For example, 0 to 1 keeps the dialog up and 1 to 2 dismisses it.
		if (++activity.count % 2 == 0) {
			activity.dismissProgress();
		}
		// typeId and the title are set before loadFirstPage is called.
		activity.typeId = activity.categories.get(0).getCategoryid();
		Category category = activity.categories.get(0);
		activity.topContentView.setText(category.getCategoryname());
		activity.loadFirstPage();
	}
	
	final MessageListActivity activity;

}
