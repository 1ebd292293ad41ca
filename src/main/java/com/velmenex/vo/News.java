/*
 * Serializable bean for one news article: id, title, type, body, picture and time as strings plus
 * an Integer total, each exposed through a getter and setter.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 资讯列表VO
 * <p>
 */
public class News implements Serializable {

	/**
	 * 文章内容
	 */
	private String articlecon;

	/**
	 * 文章ID
	 */
	private String articleid;

	/**
	 * 文章图片
	 */
	private String articlepic;

	/**
	 * 添加文章日期
	 */
	private String articletime;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 总数
	 */
	private Integer total;

	/**
	 * 文章类别
	 */
	private String type;

	/**
	 * Leaves every field null; callers fill the object through its setters.
	 */
	public News() {
	}

	public String getArticlecon() {
		return this.articlecon;
	}

	public String getArticleid() {
		return this.articleid;
	}

	/**
	 * Returned exactly as stored; nothing here checks the value's form.
	 */
	public String getArticlepic() {
		return this.articlepic;
	}

	public String getArticletime() {
		return this.articletime;
	}

	public String getTitle() {
		return this.title;
	}

	/**
	 * Null until setTotal is called, so unboxing it to int before then throws
	 * NullPointerException.
	 */
	public Integer getTotal() {
		return this.total;
	}

	public String getType() {
		return this.type;
	}

	public void setArticlecon(String articlecon) {
		this.articlecon = articlecon;
	}

	public void setArticleid(String articleid) {
		this.articleid = articleid;
	}

	public void setArticlepic(String articlepic) {
		this.articlepic = articlepic;
	}

	public void setArticletime(String articletime) {
		this.articletime = articletime;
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

}
