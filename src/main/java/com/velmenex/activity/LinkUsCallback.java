/*
 * Fills the LinkUs contact screen from a Company result. Name, contact, phone, email, fax, website
 * and address go into their text views, and the picture is loaded asynchronously from the corppic
 * source. An Error result is only toasted.
 */
package com.velmenex.activity;

import com.velmenex.util.AsyncImageLoader;
import com.velmenex.vo.Company;
import com.velmenex.vo.Error;

final class LinkUsCallback implements ResultCallback {

	final LinkUs activity;
	
	LinkUsCallback(LinkUs activity) {
		this.activity = activity;
	}
	
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			Error e = (Error) result;
			e.Toast(activity);
		} else {
			Company company = (Company) result;
			activity.nameView.setText(company.getCorpname());//设置公司名称
			activity.contactView.setText(company.getContactname());//设置联系人姓名
			activity.telView.setText(company.getPhone());//设置联系电话
			activity.emailView.setText(company.getEmail());//设置电子邮箱
			activity.faxView.setText(company.getFax());//设置传真号
			activity.websiteView.setText(company.getWebsite());
			activity.addressView.setText(company.getAddress());
			String src = company.getCorppic();//获取公司首页展示的图片
			// AsyncImageLoader is given pictureView as its target and is started last, after all
			// the text fields are set.
			AsyncImageLoader loader = new AsyncImageLoader(activity.pictureView, src, activity);
			loader.load();
		}
	}
}
