/*
 * Serializable bean for one exhibition listing, holding text fields and an Integer total, each
 * read and written through a plain getter and setter.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 展会列表VO
 */
public class Exhibition implements Serializable {
	private String addr;//展会地址
	/**
	 * Dates are kept as strings; nothing here parses them or checks that begintime comes before
	 * endtime.
	 */
	private String begintime;//开始日期
	private String des;//简介
	private String endtime;//结束日期
	private String id;//ID
	private String name;//展会名称
	private Integer total;//总数
	public Exhibition() {
		
	}
	public String getAddr() {
		return addr;
	}
	public String getBegintime() {
		return begintime;
	}
	public String getDes() {
		return des;
	}
	public String getEndtime() {
		return endtime;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns null until setTotal is called, so unboxing it to int before then throws
	 * NullPointerException.
	 */
	public Integer getTotal() {
		return total;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}




}
