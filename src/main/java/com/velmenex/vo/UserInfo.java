/*
 * Serializable pair of user id and username, both strings stored without checks.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 登录用户信息VO
 */
public class UserInfo implements Serializable {
	private String userid;//用户ID
	private String username;//用户名
	public UserInfo() {
		
	}
	public String getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
