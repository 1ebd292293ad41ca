/*
 * Confirms an order before payment: shows the delivery contact, the payment method, the total and
 * the product list. It also holds static helpers that build, number and sign the payment order
 * string. Data comes from one of two sources. With no "order" extra, it uses the intent extras,
 * the "userInfo" preferences and the shared cart. With an "order" extra, it copies the saved
 * order's own fields. Submission is left to ConfirmOrderClickListener, and progressDialog2 is
 * released through closeProgressDialog.
 */
package com.velmenex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.adapter.ShoppingCartAdapter;
import com.velmenex.pay.PayConfig;
import com.velmenex.pay.RsaSigner;
import com.velmenex.package293.R;
import com.velmenex.vo.Order;
import com.velmenex.vo.OrderProduct;
import com.velmenex.vo.Product;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class AffirmOrder extends BaseActivity{
	String remark;
	String buyStyle;
	SharedPreferences userPrefs;
	private TextView buyStyleView;
	private TextView totalPriceView;
	float actualPrice;
	private Button submitButton;
	private ListView productList;
	private TextView takeName,takeAddress,takePhone,takePostcode;
	ProgressDialog progressDialog2 = null;
	/**
	 * Raw list of Product rows that ShoppingCartAdapter displays; in both branches of initViews it
	 * is filled before the adapter is built.
	 */
	ArrayList list;
	
	Handler handler = new PayResultHandler(this);
	/**
	 * Signs the content with RsaSigner, using PayConfig.privateKey.
	 */
	static String sign(String content) {
		return RsaSigner.sign(content, PayConfig.privateKey);
	}

	// 拼接支付订单信息。
	static String getOrderInfo(String outTradeNo, String subject, String body, String totalFee) {
		String orderInfo = "partner=\"" + PayConfig.partnerId + "\"";
		orderInfo += "&";
		orderInfo += "seller=\"" + PayConfig.sellerEmail + "\"";
		orderInfo += "&";
		orderInfo += "out_trade_no=\"" + outTradeNo + "\"";
		orderInfo += "&";
		orderInfo += "subject=\"" + subject + "\"";
		orderInfo += "&";
		orderInfo += "body=\"" + body + "\"";
		orderInfo += "&";
		orderInfo += "total_fee=\"" + totalFee + "\"";
		orderInfo += "&";
		return orderInfo + "notify_url=\"http://203.0.113.10:500/Services/index.html\"";
	}

	static String getSignType() {
		return "sign_type=\"" + "RSA" + "\"";
	}

	// 订单号：当前时间加 4 位随机数字。
	static String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		format.setLenient(false);
		String outTradeNo = format.format(new Date());
		Random random = new Random();
		for (int i = 0; i < 4; i++) {
			outTradeNo = outTradeNo + random.nextInt(9);
		}
		return outTradeNo;
	}

	/**
	 * True only when both partnerId and sellerEmail are non-null and non-empty.
	 */
	static boolean isPayConfigured() {
		String partner = PayConfig.partnerId;
		String seller = PayConfig.sellerEmail;
		return partner != null && partner.length() > 0 && seller != null && seller.length() > 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.disableTabBar();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	protected final void setLayout() {
		super.setContentView(R.layout.activity_affirmorder);
	}

	@Override
	protected final void initViews() {
		// Mode 0 is Context.MODE_PRIVATE; the cart branch below reads its contact fields from this
		// store.
		userPrefs = getSharedPreferences("userInfo", 0);
		// 初始化标题。
		Button backButton = (Button) findViewById(R.id.top_button_one);
		backButton.setBackgroundResource(R.drawable.goback);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AffirmOrderCloseListener(this));
		TextView title = (TextView) findViewById(R.id.top_content);
		title.setText("确认订单");
		buyStyleView = (TextView) findViewById(R.id.affirmorder_buy_style);
		totalPriceView = (TextView) findViewById(R.id.shoppingcar_totalPrice);
		submitButton = (Button) findViewById(R.id.affirmorder_submit);
		this.takeName = (TextView) findViewById(R.id.affirmorder_takeName);
		this.takeAddress = (TextView) findViewById(R.id.affirmorder_takeAddress);
		this.takePhone = (TextView) findViewById(R.id.affirmorder_takePhone);
		this.takePostcode = (TextView) findViewById(R.id.affirmorder_takePostcode);
		productList = (ListView) findViewById(R.id.affirmorder_lv);
		Intent intent = getIntent();
		Serializable object = intent.getSerializableExtra("order");
		// No serialized order means the screen came from the shopping cart. The buy style and
		// total come from the extras, the contact fields from preferences, and the items from the
		// shared cart list.
		if(object==null){
			buyStyle = intent.getStringExtra("buyStyle");
			// A missing "totalPrice" extra falls back to 0.0.
			actualPrice = getIntent().getFloatExtra(
					"totalPrice", 0.0f);
			this.takeName.setText(userPrefs.getString("taskName", ""));
			this.takeAddress.setText(userPrefs.getString("taskAddress", ""));
			this.takePhone.setText(userPrefs.getString("taskPhone", ""));
			this.takePostcode.setText(userPrefs.getString("postcode", ""));
			list=GloableParms.getInstance().getCartItems();
		}else{
			Order order=(Order) object;
			list=new ArrayList();
			if(order.getS6()==1){
				buyStyle="在线支付宝支付";
			}else{
				buyStyle="货到付款";
			}
			actualPrice = order.getActualprice();
			this.takeName.setText(order.getReceiptname());
			this.takeAddress.setText(order.getReceiptaddr());
			this.takePhone.setText(order.getReceiptphone());
			this.takePostcode.setText(order.getReceiptzipcode());
			for(OrderProduct p: (ArrayList<OrderProduct>) order.getOrderProducts()){
				Product product=new Product();
				product.setProductid(p.getProductid());
				product.setProductname(p.getProductname());
				product.setUnitprice(p.getUnitprice());
				product.setNum(p.getBuyqty());
				product.setS2(p.getProductpic());
				list.add(product);
			}
		}
		buyStyleView.setText(buyStyle);
		// Float-to-string concatenation, so 12.5f shows as "12.5" and 10f as "10.0".
		totalPriceView.setText(actualPrice+"");
		// 准备货物信息。
		ShoppingCartAdapter adapter =new ShoppingCartAdapter(list, this);
		productList.setAdapter(adapter);

	}

	@Override
	protected final void onUnknownClick(View v) {
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void bindListeners() {
		submitButton.setOnClickListener(new ConfirmOrderClickListener(this));
	}

	/**
	 * Dismisses progressDialog2 at most once and then clears it, so a repeated call does nothing.
	 * Any exception raised while dismissing is only printed.
	 */
	final void closeProgressDialog() {
		try {
			if (progressDialog2 != null) {
				progressDialog2.dismiss();
				progressDialog2 = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
