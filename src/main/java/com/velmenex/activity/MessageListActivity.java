/*
 * Lists news articles for one category, with refresh and load-more paging, after first fetching
 * the category list. loadData asks for the article classes and MessageCategoryCallback receives
 * them. Tapping a button in categoryBox lands in onUnknownClick, which either opens a popup of
 * categories or reloads page one for the chosen typeId. typeId, page and company are shared with
 * the callbacks and the pull listener, and every article request asks for pages of 15.
 */
package com.velmenex.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.vo.Category;
import com.velmenex.vo.Company;
import com.velmenex.vo.News;
import com.velmenex.vo.RequestVo;
import com.velmenex.parser.CategoryListParser;
import com.velmenex.parser.NewsParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.util.Constants;

import java.util.ArrayList;

/**
 * 最新资讯列表
 * 
 * 
 */
public class MessageListActivity extends BaseActivity {

	TextView topContentView;
	LinearLayout categoryBox;
	XListView listView;
	ArrayList<News> messages;
	ArrayList<Category> categories;
	/**
	 * Category id sent as typeId. It starts at 0 until a category is picked and is kept so that
	 * refresh and load-more stay in the same category.
	 */
	int typeId;
	int count = 0;
	/**
	 * Page number sent by loadNextPage. Nothing in this class advances it, so it has to be set
	 * before loadNextPage is called.
	 */
	int page = 1;
	int scrollPosition;
	Company company;

	/**
	 * 重新加载当前分类的第一页
	 */
	void loadFirstPage() {
		RequestVo vo = new RequestVo();
		vo.context = this;
		// When no company extra was passed, string concatenation writes the text null into the
		// query, e.g. hyid=null&typeId=0.
		vo.url = "Article.asmx/QueryArticle?action=article&pageSize=15&page=1&hyid=" + (company != null ? company.getId() : null) + "&typeId=" + typeId + "&userid=" + PayConfig.companyId + "&title=";
		vo.jsonParser = new NewsParser();
		super.sendRequestKeepingProgress(vo, new MessageNewsCallback(this));
	}

	/**
	 * 加载当前分类的第 page 页
	 */
	void loadNextPage() {
		RequestVo vo = new RequestVo();
		vo.context = this;
		// Same query as loadFirstPage but with the current page, and the result goes to
		// MessageMoreCallback instead of MessageNewsCallback.
		vo.url = "Article.asmx/QueryArticle?action=article&pageSize=15&hyid=" + (company != null ? company.getId() : null) + "&page=" + page + "&typeId=" + typeId + "&userid=" + PayConfig.companyId + "&title=";
		vo.jsonParser = new NewsParser();
		super.sendRequestKeepingProgress(vo, new MessageMoreCallback(this));
	}

	@Override
	protected final void setLayout() {
		setContentView(R.layout.messagelist_activity);
		company = (Company) getIntent().getSerializableExtra("company");
	}
	
	@Override
	protected final void initViews() {
		setTitleBar("");
		
		topContentView = (TextView) findViewById(R.id.top_content);
		listView = (XListView) findViewById(R.id.TabOne_LV);
		listView.setPullLoadEnable();
		categoryBox = (LinearLayout) findViewById(R.id.category_box);
	}

	@Override
	protected final void loadData() {
		RequestVo vo = new RequestVo();
		vo.context = this;
		vo.url = "B_Class.asmx/QueryArtClass?action=class&userid="+ PayConfig.companyId;
		vo.jsonParser = new CategoryListParser();
		super.sendRequestKeepingProgress(vo, new MessageCategoryCallback(this));
	}

	@Override
	protected final void bindListeners() {

		listView.setOnItemClickListener(new NewsItemClickListener(this));
		listView.setXListViewListener(new MessageListPullListener(this));
	}

	public void onCreate(Bundle savedInstanceState) {
		this.disableTabBar();
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected final void onUnknownClick(View view) {
		// Every category button loses its highlight before the tapped one gets the pressed
		// background, so only one stays highlighted.
		int count = categoryBox.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = categoryBox.getChildAt(i);
			child.setBackgroundResource(android.R.color.transparent);
		}
		view.setBackgroundResource(R.drawable.new_category_btn_down);

		Object tag = view.getTag();
		// A String tag marks the button that opens the popup list of categories rather than one
		// category. The popup is an untitled dialog that closes on an outside touch, and
		// CategoryItemClickListener receives both this activity and the dialog.
		if(tag instanceof String){
			View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow, null);
			ListView listview = (ListView) layout.findViewById(R.id.popuwindow_LV);
			Dialog dialog = new Dialog(this);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			
			MessageListAdapter adapter = new MessageListAdapter(this);
			listview.setAdapter(adapter);
			listview.setOnItemClickListener(new CategoryItemClickListener(this, dialog));
			dialog.setContentView(layout);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}else {
			// Any other tag is cast to Category, which throws if it is something else. Its id
			// becomes typeId and page one of that category is requested at once.
			Category category = (Category) tag;
			this.typeId = category.getCategoryid();
			
			RequestVo vo = new RequestVo();
			vo.context = this;
			vo.url = "Article.asmx/QueryArticle?action=article&pageSize=15&page=1&hyid=" + (company != null ? company.getId() : null) + "&typeId=" + typeId + "&userid=" + PayConfig.companyId + "&title=";
			vo.jsonParser = new NewsParser();
			super.sendRequest(vo, new MessageNewsCallback(this));
		}
	}

	protected void onResume() {
		// Marks tab 1 as the selected tab before the base class resumes.
		Constants.selectedTab = 1; 
		super.onResume();
	}
}
