/*
 * Handles a tap in the category picker dialog. It closes the dialog, stores the chosen category's
 * id as the activity's typeId, and requests the first page of articles for that category, which
 * MessageNewsCallback then handles.
 */
package com.velmenex.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.velmenex.parser.NewsParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.Category;
import com.velmenex.vo.RequestVo;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	
	final MessageListActivity activity;
	final Dialog dialog;
	
	CategoryItemClickListener(MessageListActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		dialog.dismiss();
		// Adds 3 because MessageListAdapter hides the first three categories, so dialog position 0
		// is categories index 3.
		Category category = activity.categories.get(pos+3);
		activity.typeId = category.getCategoryid();
		RequestVo requestVo = new RequestVo();
		requestVo.context = activity;
		// Always asks for page 1 with 15 items per page. If company is null, the hyid parameter
		// becomes the text null.
		requestVo.url = "Article.asmx/QueryArticle"+"?action=article&pageSize="+15+"&page="+1+
				"&hyid="+(activity.company != null ? activity.company.getId() : null)+"&typeId="+activity.typeId+"&userid="+PayConfig.companyId+"&title=";
		requestVo.jsonParser = new NewsParser();
		activity.sendRequestKeepingProgress(requestVo, new MessageNewsCallback(activity));
	}
}
