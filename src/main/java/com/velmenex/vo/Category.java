/*
 * Serializable bean for a category record holding ids, a name, creation data and a parent id, all
 * null until their setters run.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 资讯类别VO
 * <p>
 */
public class Category implements Serializable {
	/**
	 * ID
	 */
	private Integer categoryid;
	private String categoryname;
	private String createtime;
	private String createuserid;
	/**
	 * ID的父ID
	 */
	private Integer parentid;

	public Category() {
	}

	public Integer getCategoryid() {
		return categoryid;
	}

	public String getCategoryname() {
		return categoryname;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getCreateuserid() {
		return createuserid;
	}

	/**
	 * Unboxes parentid to int, so call this only after setParentid with a non-null value;
	 * otherwise it throws NullPointerException.
	 */
	public int getParentid() {
		return parentid;
	}

	public void setCategoryid(Integer categoryid) {
		this.categoryid = categoryid;
	}

	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}

	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}

}
