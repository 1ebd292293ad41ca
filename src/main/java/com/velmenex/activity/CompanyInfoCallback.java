/*
 * Fills CallUsActivity's contact views from a Company result, each text prefixed with a fixed
 * label; on an Error it shows a toast instead.
 */
package com.velmenex.activity;

import com.velmenex.vo.Company;
import com.velmenex.vo.Error;

final class CompanyInfoCallback implements ResultCallback {

	final CallUsActivity activity;

	CompanyInfoCallback(CallUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {

		if (result instanceof Error) {
			// The received Error's own message is not used; a new Error with a fixed text is
			// toasted.
			Error error = new Error("网络未知错误");
			error.Toast(activity);
		} else {
			// The Company is stored on the activity before any view is filled, and each field is
			// read back from that stored object.
			activity.company = (Company) result;
			activity.companyNameView
					.setText("公司名:" + activity.company.getCorpname());
			activity.linkManView
					.setText("联系人:" + activity.company.getContactname());
			activity.telView.setText("联系电话:" + activity.company.getPhone());
			activity.urlView.setText("网址:" + activity.company.getWebsite());
			activity.emailView.setText("邮箱:" + activity.company.getEmail());
			activity.faxView.setText("传真:" + activity.company.getFax());
			activity.addressView.setText("地址:" + activity.company.getAddress());
		}
	}
}
