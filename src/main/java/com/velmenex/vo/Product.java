/*
 * Holds one product's data as a serializable bean: id, name, unit price, stock count, description,
 * delivery address, category key, sell state, creation time and total sold, plus s1 and s2.
 * Identity is the product id alone. Equals and hashCode look at no other field, so two Product
 * objects with the same id count as the same product.
 */
package com.velmenex.vo;

import java.io.Serializable;

public class Product implements Serializable {
	//商品ID
	private String productid;
	//商品名称
	private String productname;
	//商品单价
	private Float unitprice;
	private String s2;
	//剩余库存
	private Integer num;
	//商品描述
	private String prodes;
	//配送地址
	private String deliveryaddr;
	//商品分类主键
	private Integer protypeid;
	private String s1;
	//上架状态
	private Integer sellstate;
	//商品上传时间
	private String createtime;
	//已售总数
	private Integer total;
	
	public Product() {
		super();
	}

	/**
	 * Sets every field except s1 and total, which stay null until their setters are called.
	 */
	public Product(String productid, String productname, Float unitprice,
			String s2, Integer num, String prodes, String deliveryaddr,
			Integer protypeid, Integer sellstate,
			String createtime) {
		super();
		this.productid = productid;
		this.productname = productname;
		this.unitprice = unitprice;
		this.s2 = s2;
		this.num = num;
		this.prodes = prodes;
		this.deliveryaddr = deliveryaddr;
		this.protypeid = protypeid;
		this.sellstate = sellstate;
		this.createtime = createtime;
	}
	
	
	
	@Override
	public boolean equals(Object o) {
		if(o instanceof Product){
			Product other = (Product)o;
			// Only ids are compared. For two Products both with id "A" but prices 3.0 and 5.0,
			// this returns true, so a HashSet keeps just the first. A null id on this object
			// throws NullPointerException here, while a null id on the other one simply gives
			// false.
			if(getProductid().equals(other.getProductid()))return true;
		}
		return false;
	}

	/**
	 * Matches equals: the hash of productid alone.
	 */
	@Override
	public int hashCode() {
		// A null id gives 0 instead of throwing, so hashing works before the id is set.
		return productid == null ? 0 : productid.hashCode();
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getDeliveryaddr() {
		return deliveryaddr;
	}

	public Integer getNum() {
		return num;
	}

	public String getProdes() {
		return prodes;
	}

	public String getProductid() {
		return productid;
	}

	public String getProductname() {
		return productname;
	}

	public Integer getProtypeid() {
		return protypeid;
	}

	public String getS1() {
		return s1;
	}

	public String getS2() {
		return s2;
	}

	public Integer getSellstate() {
		return sellstate;
	}

	public Integer getTotal() {
		return total;
	}

	public Float getUnitprice() {
		return unitprice;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setDeliveryaddr(String deliveryaddr) {
		this.deliveryaddr = deliveryaddr;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setProdes(String prodes) {
		this.prodes = prodes;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public void setProtypeid(Integer protypeid) {
		this.protypeid = protypeid;
	}

	public void setS1(String s1) {
		this.s1 = s1;
	}

	public void setS2(String s2) {
		this.s2 = s2;
	}

	public void setSellstate(Integer sellstate) {
		this.sellstate = sellstate;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setUnitprice(Float unitprice) {
		this.unitprice = unitprice;
	}
}
