/*
 * Submits the order shown in AffirmOrder. It builds a CreateOrder request from the cart items, the
 * saved delivery details, the payment choice and actualPrice. It stores a remark built from the
 * first product, then sends the request with a callback chosen by payment method.
 */
package com.velmenex.activity;

import android.view.View;

import com.velmenex.parser.AccountResultParser;
import com.velmenex.vo.Product;
import com.velmenex.vo.RequestVo;

import java.util.ArrayList;

final class ConfirmOrderClickListener implements View.OnClickListener {
	
	final AffirmOrder activity;
	
	ConfirmOrderClickListener(AffirmOrder activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		String orderno = AffirmOrder.getOutTradeNo();// 得到订单号
		RequestVo resultVo = new RequestVo();
		resultVo.context = activity;
		resultVo.jsonParser = new AccountResultParser();
		final StringBuffer sb = new StringBuffer();
		ArrayList<Product> products = activity.list;//获取购物车或订单中的项目
		// pw is 1 for the online payment label and 2 for cash on delivery. It stays 0 for any
		// other buyStyle, and then no request is sent at all.
		int pw = 0;//选择支付方式
		if(activity.buyStyle.equals("在线支付宝支付")){
			pw = 1;
		}
		else if(activity.buyStyle.equals("货到付款")){
			pw = 2;
		}
		for (Product p : products) {
			// Each item is encoded as productid,name,first part of S2,num followed by a dash. For
			// example, S2 of Red,Blue gives 7,Cup,Red,2-.
			String[] spaces = p.getS2().split(",");
			sb.append(p.getProductid()+","+p.getProductname()+","+spaces[0]+","+p.getNum()+"-");
		}
		// The delivery fields come from the same preference keys that SaveInfoClickListener
		// writes.
		resultVo.url = "Order.asmx/CreateOrder"+"?action="+"order"+"&type="+RegisterActivity.encodeParam(sb.toString())+
				"&orderno="+orderno+"&userid="+GloableParms.getInstance().getUser().getUserid()+"&bn="+RegisterActivity.encodeParam(activity.userPrefs.getString("taskName", ""))+
				  "&ba="+RegisterActivity.encodeParam(activity.userPrefs.getString("taskAddress", ""))+"&bp="+RegisterActivity.encodeParam(activity.userPrefs.getString("taskPhone", ""))+"&bzc="+RegisterActivity.encodeParam(activity.userPrefs.getString("postcode", ""))+"&pw="+pw
				    +"&fee="+activity.actualPrice+"&status="+1;
		// Reads only the first product, so products must be non-empty.
		activity.remark = AffirmOrder.getOrderInfo(orderno, products.get(0).getProductname(), products.get(0).getProdes(), activity.actualPrice+"");
		
		if(pw==1){
			activity.sendRequest(resultVo, new AffirmOrderPayCallback(activity));
		}else if(pw==2){
			activity.sendRequest(resultVo, new AffirmOrderSuccessCallback(activity));
		}
	}
}
