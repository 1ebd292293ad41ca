/*
 * Resume data fixed at construction, with no setters. UserResumeUtils rebuilds it by Java
 * deserialization from Base64 text stored in prefs.
 */
package com.velmenex.vo;

import java.io.Serializable;

/**
 * 个人简历VO，序列化后保存在本地
 */
public class UserResume implements Serializable {
	private String username;//姓名
	private String email;//邮箱
	private String jobname;//求职意向
	private int age;//年龄
	private String phone;//电话
	private String remark;//自我介绍
	private String education;//学历
	/**
	 * No serialVersionUID is declared, so changing the fields changes the computed id and earlier
	 * saved resumes fail to load, which getUserResume reports as null.
	 */
	public UserResume(String username, String email, String jobname, int age,
			String phone, String remark, String education) {
		this.username = username;
		this.email = email;
		this.jobname = jobname;
		this.age = age;
		this.phone = phone;
		this.remark = remark;
		this.education = education;
	}
	public int getAge() {
		return age;
	}
	public String getEducation() {
		return education;
	}
	public String getEmail() {
		return email;
	}
	public String getJobname() {
		return jobname;
	}
	public String getPhone() {
		return phone;
	}
	public String getRemark() {
		return remark;
	}
	public String getUsername() {
		return username;
	}
}
