/*
 * Shows one product's detail screen. The product arrives as a serializable intent extra, and its
 * name and description fill two text views. The comma-separated image list from getS2 becomes a
 * swipeable pager with one indicator dot per image. initViews fills the parallel pageImages and
 * dotViews arrays, one slot per image, alongside the page-change listener and pager adapter it
 * attaches. Buttons open the message list, leave a comment and add to cart, and onClick shares the
 * name and description as plain text through the system chooser.
 */
package com.velmenex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.AsyncImageLoader;
import com.velmenex.vo.Product;

//产品展示页面
public class Product_showActivity extends BaseActivity {
	private ViewPager productPager;
	ViewPager.LayoutParams pagerLayoutParams;
	Product product;
	int selectedPage;
	int currentPosition;
	ImageView[] pageImages;
	View[] dotViews;
	EditText commentInput;

	private Button submitButton;

	@Override
	protected final void setLayout() {
		setContentView(R.layout.activity_product_show);
		// initViews dereferences product, so the intent must carry a "product" extra and it must
		// be read here first; without it product stays null and initViews fails.
		product = (Product) this.getIntent().getSerializableExtra("product");
	}

	@Override
	protected final void initViews() {
		pagerLayoutParams = new ViewPager.LayoutParams();
		pagerLayoutParams.width = ViewPager.LayoutParams.FILL_PARENT;
		pagerLayoutParams.height = ViewPager.LayoutParams.FILL_PARENT;

		this.setTitleBar("产品详情");
		Button messageButton = (Button) this.findViewById(R.id.top_button_two);
		messageButton.setBackgroundResource(R.drawable.right_but);
		messageButton.setText("留言");
		messageButton.setTextColor(Color.WHITE);
		messageButton.setVisibility(View.VISIBLE);
		messageButton.setOnClickListener(new MessageListClickListener(this));

		productPager = (ViewPager) this.findViewById(R.id.product_vp);

		TextView productInfoContent = (TextView) this
				.findViewById(R.id.productinfo_content);
		TextView productInfoName = (TextView) this
				.findViewById(R.id.productname);
		commentInput = (EditText) this.findViewById(R.id.userBackInfo);
		commentInput.clearFocus();
		submitButton = (Button) this.findViewById(R.id.submit);
		LinearLayout dots = (LinearLayout) this.findViewById(R.id.product_dots);

		productInfoName.setText("产品名称:" + product.getProductname());
		productInfoContent.setText("　　" + product.getProdes());
		// Each comma-separated entry yields one page and one dot, so "a.jpg,b.jpg" gives two of
		// each. An empty string still splits into one empty entry, which gives one page.
		String[] mainImgs = product.getS2().split(",");
		pageImages = new ImageView[mainImgs.length];
		dotViews = new View[mainImgs.length];
		productPager.setOnPageChangeListener(new ProductPageChangeListener(
				Product_showActivity.this));
		for (int i = 0; i < mainImgs.length; i++) {
			View dotView = new View(this);
			// The dots are 5 by 5 pixels with a 20-pixel top margin. Only index 0 starts dark,
			// which marks the first page as current.
			LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(5, 5);
			dotParams.setMargins(2, 20, 2, 0);
			if (i == 0)// 加载第一页的点点
				dotView.setBackgroundResource(R.drawable.dark_dot);
			else
				dotView.setBackgroundResource(R.drawable.white_dot);
			dotViews[i] = dotView;
			dots.addView(dotView, dotParams);

			ImageView pageView = new ImageView(this);
			// Each ImageView is stored in pageImages right away, and a separate AsyncImageLoader
			// started here fills in its image from that entry.
			AsyncImageLoader imageloader = new AsyncImageLoader(pageView,
					mainImgs[i], Product_showActivity.this);
			imageloader.load();
			pageImages[i] = pageView;
		}

		// The adapter is attached only after the loop, when every slot of pageImages and dotViews
		// is filled.
		productPager.setAdapter(new ProductPagerAdapter(this));
	}

	@Override
	protected final void loadData() {

	}

	@Override
	protected final void bindListeners() {
		this.submitButton.setOnClickListener(new LeaveMsgClickListener(this));
		this.findViewById(R.id.add_to_cart).setOnClickListener(new ProductAddCartClickListener(this));
	}

	@Override
	protected final void onUnknownClick(View v) {

	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 底部导航条置灰
		super.disableTabBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		String commentInfoText = commentInput.getText().toString();
		commentInfoText = commentInfoText.replaceAll("\\s", "");

		Intent intent = new Intent(Intent.ACTION_SEND); // 设置要调用的Intent对象/
		intent.setType("text/plain"); // 设定共享的内容类型/
		intent.putExtra(Intent.EXTRA_SUBJECT, "Share"); // 随意设定 Intent对象的标题/
		// The shared text is the name, a dashed separator, the description and then a fixed
		// suffix. The chooser is titled with this activity's title.
		intent.putExtra(
				Intent.EXTRA_TEXT,
				product.getProductname() + "-----" + product.getProdes()
						+ "(分享自示例应用)");
		// 设定要共享的内容/
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, getTitle())); // 最后一个参数为对话框的标题/
	}
}
