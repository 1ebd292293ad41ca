/*
 * Builds the first tab's category column from the server reply, then requests the first category's
 * data. Each category becomes a centred TextView tagged with its Category, and the first one gets
 * a different background. Every child is then wired to the activity's own click handler. The
 * request that follows uses the first category's id and passes the reply to
 * TabOneSubcategoryCallback, so the two callbacks run one after the other.
 */
package com.velmenex.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.parser.CategoryListParser;
import com.velmenex.vo.Category;
import com.velmenex.vo.Error;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;
import java.util.Iterator;

final class TabOneCategoryCallback implements ResultCallback {
	final TabOneActivity activity;

	TabOneCategoryCallback(TabOneActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Called after the loop that adds the buttons, so every new category button, the first one
	 * included, gets the activity as its click listener.
	 */
	private void bindCategoryClicks() {
		int i = 0;
		int count = activity.categoryBox.getChildCount();
		while (i < count) {
			activity.categoryBox.getChildAt(i).setOnClickListener(activity);
			i++;
		}
	}

	@Override
	public void handleResult(Object result) {
		// An Error is shown as a toast. Otherwise the result must be a non-empty ArrayList of
		// Category, because an empty list fails get(0) below.
		if (result instanceof Error) {
			((Error) result).Toast(activity);
			// The progress indicator is dismissed only here; on success it stays up while the
			// follow-up request runs.
			activity.dismissProgress();
			return;
		}
		ArrayList<Category> categories = (ArrayList<Category>) result;
		// Old buttons are removed first, so the child count checked below is 0 only for the first
		// category of this reply.
		activity.categoryBox.removeAllViews();
		Iterator<Category> iterator = categories.iterator();
		while (iterator.hasNext()) {
			Category category = iterator.next();
			TextView categoryButton = new TextView(activity
					.getApplicationContext());
			// A 5 pixel gap below each button.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.bottomMargin = 5;

			categoryButton.setBackgroundResource(R.drawable.button_down_bg);
			categoryButton.setText(category.getCategoryname());
			categoryButton.setTextColor(Color.BLACK);
			categoryButton.setGravity(Gravity.CENTER);
			// The tag carries the whole Category object, so a click handler can read it back from
			// the clicked view.
			categoryButton.setTag(category);
			// the first category starts out highlighted
			if (activity.categoryBox.getChildCount() == 0) {
				categoryButton.setBackgroundResource(R.drawable.button_up_bg);
			}
			activity.categoryBox.addView(categoryButton,
					params);
		}
		bindCategoryClicks();

		RequestVo requestVo = new RequestVo();
		requestVo.context = activity;
		// pageSize is fixed at 8, and typeId comes from the first category, which is the one given
		// the different background.
		requestVo.url = "Category.asmx/GetDataByCategoryId?action=category&pageSize=8&typeId="
				+ categories.get(0).getCategoryid();

		requestVo.jsonParser = new CategoryListParser();

		activity.sendRequest(requestVo,
				new TabOneSubcategoryCallback(activity));
	}

}
