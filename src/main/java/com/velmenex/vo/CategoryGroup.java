/*
 * Plain holder for one category group: id, name, parent id, creation time and user, and a raw list
 * of children. SubcategoryItemClickListener indexes that list by position and casts its elements
 * to Serializable.
 */
package com.velmenex.vo;

import java.util.ArrayList;

/**
 * Unlike Category, this class is not Serializable.
 */
public class CategoryGroup {
	private Integer categoryid;//ID
	private String categoryname;//名称
	/**
	 * ID的父ID
	 */
	private Integer parentid;
	
	/**
	 * Raw ArrayList; null unless setChilds is called, including after the full constructor.
	 */
	private ArrayList Childs; 
	/**
	 * Kept as text; no date parsing happens in this class.
	 */
	private String createtime;//创建日期
	private String createuserid;//创建用户ID
	
	public CategoryGroup(Integer categoryid, String categoryname, Integer parentid,
			String createtime, String createuserid) {
		this.categoryid = categoryid;
		this.categoryname = categoryname;
		this.parentid = parentid;
		this.createtime = createtime;
		this.createuserid = createuserid;
	}
	/**
	 * All fields start null.
	 */
	public CategoryGroup() {
	}
	/**
	 * Boxed, so null when never set.
	 */
	public Integer getCategoryid() {
		return categoryid;
	}
	public String getCategoryname() {
		return categoryname;
	}
	/**
	 * Returns the stored list itself, not a copy, and its elements are untyped.
	 */
	public ArrayList getChilds() {
		return Childs;
	}
	public String getCreatetime() {
		return createtime;
	}
	public String getCreateuserid() {
		return createuserid;
	}
	/**
	 * Unboxes parentid, so this throws NullPointerException when parentid was never set.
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
	public void setChilds(ArrayList childs) {
		// The given list reference is stored as is, so later changes to it show through getChilds.
		Childs = childs;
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
