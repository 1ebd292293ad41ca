/*
 * Serializable bean for one message left on a product, linking the message id, text, time and
 * author to a product id and name; every field is null until its setter runs.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 相关商品留言List VO
 * <p>
 */
public class Liuyan implements Serializable{
	private String lmsgcon;//留言内容
	private String lmsgid;//留言ID
	private String lmsgtime;//留言日期
	private String lmsguserid;//留言用户ID
	private String lmsgusername;//留言用户名
	private String productid;//产品ID
	private String productname;//产品名称
	private Integer total;//总数
	/**
	 * No serialVersionUID is declared, so changing the fields changes the computed id and breaks
	 * copies serialized earlier.
	 */
	public Liuyan() {
		
	}
	public String getLmsgcon() {
		return lmsgcon;
	}
	public String getLmsgid() {
		return lmsgid;
	}
	public String getLmsgtime() {
		return lmsgtime;
	}
	public String getLmsguserid() {
		return lmsguserid;
	}
	public String getLmsgusername() {
		return lmsgusername;
	}
	public String getProductid() {
		return productid;
	}
	public String getProductname() {
		return productname;
	}
	/**
	 * An Integer, so unboxing it to int before setTotal runs throws NullPointerException.
	 */
	public Integer getTotal() {
		return total;
	}
	public void setLmsgcon(String lmsgcon) {
		this.lmsgcon = lmsgcon;
	}
	public void setLmsgid(String lmsgid) {
		this.lmsgid = lmsgid;
	}
	public void setLmsgtime(String lmsgtime) {
		this.lmsgtime = lmsgtime;
	}
	public void setLmsguserid(String lmsguserid) {
		this.lmsguserid = lmsguserid;
	}
	public void setLmsgusername(String lmsgusername) {
		this.lmsgusername = lmsgusername;
	}
	public void setProductid(String productid) {
		this.productid = productid;
	}
	public void setProductname(String productname) {
		this.productname = productname;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}

}
