/*
 * Holds one order's data as a serializable bean: buyer id, order number, state, time, the receipt
 * name, address, zip code, phone and mobile, the price actually paid, a products string and a raw
 * product list. Values go in through either constructor or the setters and come back unchanged
 * through the getters. No field is checked, converted or derived from another.
 */
package com.velmenex.vo;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings({"serial","rawtypes"})
public class Order implements Serializable {
	private Integer buyuserid;
	// Raw list with no element type. The constructor and setter store the caller's reference
	// itself, so later changes to that list show through getOrderProducts.
	private ArrayList orderProducts;
	// A primitive float, so an Order made with the no-argument constructor reports 0.0 here, while
	// every Integer and String field reads null until set.
	private float actualprice;
	private String  order_no;
	private Integer orderstate;
	// Kept as a String; nothing here parses or formats it.
	private String ordertime;
	private String receiptaddr;
	private String receiptmobile;
	private String receiptname;
	private String receiptphone;
	private String receiptzipcode;
	private Integer s6;
	private String products;
	

	
	

	public Order() {
		super();
	}




	// Takes its arguments in a different order from the field declarations, and five String
	// receipt values sit side by side, so swapping two of them still compiles.
	public Order(String order_no, Integer orderstate, String ordertime,
			Integer buyuserid, String receiptname, String receiptaddr, String receiptzipcode,
			String receiptphone, String receiptmobile, 
			Integer s6,float actualprice,String products,ArrayList orderProducts) {
		super();
		this.order_no = order_no;
		this.orderstate = orderstate;
		this.ordertime = ordertime;
		this.buyuserid = buyuserid;
		this.receiptname = receiptname;
		this.receiptaddr = receiptaddr;
		this.receiptzipcode = receiptzipcode;
		this.receiptphone = receiptphone;
		this.receiptmobile = receiptmobile;
		this.s6 = s6;
		this.actualprice = actualprice;
		this.products = products;
		this.orderProducts = orderProducts;
	}




	public float getActualprice() {
		return actualprice;
	}




	public Integer getBuyuserid() {
		return buyuserid;
	}




	public ArrayList getOrderProducts() {
		return orderProducts;
	}




	public String getOrder_no() {
		return order_no;
	}




	public Integer getOrderstate() {
		return orderstate;
	}




	public String getOrdertime() {
		return ordertime;
	}




	public String getProducts() {
		return products;
	}




	public String getReceiptaddr() {
		return receiptaddr;
	}




	public String getReceiptmobile() {
		return receiptmobile;
	}




	public String getReceiptname() {
		return receiptname;
	}




	public String getReceiptphone() {
		return receiptphone;
	}




	public String getReceiptzipcode() {
		return receiptzipcode;
	}




	public Integer getS6() {
		return s6;
	}




	public void setActualprice(float actualprice) {
		this.actualprice = actualprice;
	}




	public void setBuyuserid(Integer buyuserid) {
		this.buyuserid = buyuserid;
	}




	public void setOrderProducts(ArrayList orderProducts) {
		this.orderProducts = orderProducts;
	}




	public void setOrder_no(String orderNo) {
		order_no = orderNo;
	}




	public void setOrderstate(Integer orderstate) {
		this.orderstate = orderstate;
	}




	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}




	public void setProducts(String products) {
		this.products = products;
	}




	public void setReceiptaddr(String receiptaddr) {
		this.receiptaddr = receiptaddr;
	}




	public void setReceiptmobile(String receiptmobile) {
		this.receiptmobile = receiptmobile;
	}




	public void setReceiptname(String receiptname) {
		this.receiptname = receiptname;
	}




	public void setReceiptphone(String receiptphone) {
		this.receiptphone = receiptphone;
	}




	public void setReceiptzipcode(String receiptzipcode) {
		this.receiptzipcode = receiptzipcode;
	}




	public void setS6(Integer s6) {
		this.s6 = s6;
	}
}
