/*
 * Serializable bean for one company record; it only stores and returns its fields, with no checks
 * or derived values. No serialVersionUID is declared, so Java computes one from the class shape,
 * and changing the field list changes it.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 企业信息VO
 */
public class Company implements Serializable {
	private String address;//地址
	private String contactname;//联系人
	private String corpname;//公司名称
	private String corppic;//公司图片
	private String des;//公司简介
	private String email;//邮箱
	private String fax;//传真
	/**
	 * The id is kept as text, unlike CategoryGroup's Integer id.
	 */
	private String id;//ID
	private String phone;//电话
	private String userid;//会员ID
	private String website;//网址
	/**
	 * Boxed, so it stays null until setTotal runs; unboxing a null from getTotal throws
	 * NullPointerException.
	 */
	private Integer total;//总数
	/**
	 * The only constructor; every field starts null until a setter runs.
	 */
	public Company() {
		
	}
	public String getAddress() {
		return address;
	}
	public String getContactname() {
		return contactname;
	}
	public String getCorpname() {
		return corpname;
	}
	public String getCorppic() {
		return corppic;
	}
	public String getDes() {
		return des;
	}
	public String getEmail() {
		return email;
	}
	public String getFax() {
		return fax;
	}
	public String getId() {
		return id;
	}
	public String getPhone() {
		return phone;
	}
	public String getUserid() {
		return userid;
	}
	public String getWebsite() {
		return website;
	}
	public Integer getTotal() {
		return total;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setContactname(String contactname) {
		this.contactname = contactname;
	}
	public void setCorpname(String corpname) {
		this.corpname = corpname;
	}
	public void setCorppic(String corppic) {
		this.corppic = corppic;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setWebsite(String website) {
		this.website = website;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
}
