/*
 * Holds one line of an order as a serializable bean with plain getters and setters: product id,
 * name and picture, unit price, quantity bought, payment price and the order number it belongs to.
 */
package com.velmenex.vo;

import java.io.Serializable;

public class OrderProduct implements Serializable {
	/**
	 * Integer, so it can be null, while the two float prices default to 0.0.
	 */
	private Integer buyqty;
	private String order_no;
	/**
	 * Set independently of unitprice and buyqty; the class never relates the three.
	 */
	private float paymentprice;
	private String productid;
	private String productpic;
	private String productname;
	private float unitprice;
	public OrderProduct() {
		super();
	}
	/**
	 * Parameter order differs from the field order: order_no comes second to last, after the two
	 * prices and the quantity, and productpic comes last.
	 */
	public OrderProduct(String productid, String productname, float unitprice,
			Integer buyqty, float paymentprice, String order_no,
			String productpic) {
		super();
		this.productid = productid;
		this.productname = productname;
		this.unitprice = unitprice;
		this.buyqty = buyqty;
		this.paymentprice = paymentprice;
		this.order_no = order_no;
		this.productpic = productpic;
	}
	public Integer getBuyqty() {
		return buyqty;
	}
	public String getOrder_no() {
		return order_no;
	}
	public float getPaymentprice() {
		return paymentprice;
	}
	public String getProductid() {
		return productid;
	}
	public String getProductname() {
		return productname;
	}
	public String getProductpic() {
		return productpic;
	}
	public float getUnitprice() {
		return unitprice;
	}
	public void setBuyqty(Integer buyqty) {
		this.buyqty = buyqty;
	}
	public void setOrder_no(String orderNo) {
		order_no = orderNo;
	}
	public void setPaymentprice(float paymentprice) {
		this.paymentprice = paymentprice;
	}
	public void setProductid(String productid) {
		this.productid = productid;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public void setProductpic(String productpic) {
		this.productpic = productpic;
	}
	public void setUnitprice(float unitprice) {
		this.unitprice = unitprice;
	}
}
