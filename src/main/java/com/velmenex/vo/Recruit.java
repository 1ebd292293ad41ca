/*
 * Serializable bean for one recruitment listing. It has text fields for id, title, position,
 * content and date, plus a boxed total, and offers only a no-arg constructor, getters and setters.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 招聘列表VO
 */
public class Recruit implements Serializable {
	private String des;//招聘内容
	private String id;//ID
	private String jobs;//职位名称
	private String time;//发布日期
	private String title;//标题
	/**
	 * Null until setTotal runs; unboxing that null throws NullPointerException.
	 */
	private Integer total;//总数
	public Recruit() {
		
	}
	public String getDes() {
		return des;
	}
	public String getId() {
		return id;
	}
	public String getJobs() {
		return jobs;
	}
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public Integer getTotal() {
		return total;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJobs(String jobs) {
		this.jobs = jobs;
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
}
