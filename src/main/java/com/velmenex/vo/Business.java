/*
 * Serializable bean for one business cooperation entry, with private fields read and written
 * through plain getters and setters; every field is null after the no-arg constructor.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 商务合作列表VO
 */
public class Business implements Serializable {
	private String con;//内容
	private String corpname;//公司名称
	private String hyid;//会员ID
	private String hyname;//会员名称
	private String id;//ID
	private String phone;//手机
	private String time;//添加日期
	private String title;//标题
	private Integer total;//总数
	private String type;//合作类型
	private Integer typeid;//合作类型ID
	/**
	 * No serialVersionUID is declared, so adding, removing or retyping fields changes the computed
	 * id, and copies serialized earlier will then fail to deserialize.
	 */
	public Business() {
		
	}
	public String getCon() {
		return con;
	}
	public String getCorpname() {
		return corpname;
	}
	public String getHyid() {
		return hyid;
	}
	public String getHyname() {
		return hyname;
	}
	public String getId() {
		return id;
	}
	public String getPhone() {
		return phone;
	}
	/**
	 * Kept as a string; nothing here parses or checks the date format.
	 */
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * total and typeid are Integer, so they read null until set, and unboxing them to int before
	 * that throws NullPointerException.
	 */
	public Integer getTotal() {
		return total;
	}
	public String getType() {
		return type;
	}
	public Integer getTypeid() {
		return typeid;
	}
	public void setCon(String con) {
		this.con = con;
	}
	public void setCorpname(String corpname) {
		this.corpname = corpname;
	}
	public void setHyid(String hyid) {
		this.hyid = hyid;
	}
	public void setHyname(String hyname) {
		this.hyname = hyname;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTypeid(Integer typeid) {
		this.typeid = typeid;
	}

}
