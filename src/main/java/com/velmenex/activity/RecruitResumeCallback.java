/*
 * Reports the outcome of a resume submission. A server Error is shown as a short toast and the
 * activity stays open. Any other result counts as success: a success toast is shown and the
 * activity closes.
 */
package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;

final class RecruitResumeCallback implements ResultCallback{
	final RecruitContentActivity activity;
	
	RecruitResumeCallback(RecruitContentActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			Toast.makeText(activity, ((Error) result).getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(activity, "简历提交成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}

}
