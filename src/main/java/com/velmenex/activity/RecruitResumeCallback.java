package com.velmenex.activity;

import android.widget.Toast;

import com.velmenex.vo.Error;

/**
 * An Error result shows its text. Any other result counts as success and closes the recruit
 * screen.
 */
final class RecruitResumeCallback implements ResultCallback{
	final RecruitContentActivity activity;
	
	RecruitResumeCallback(RecruitContentActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleResult(Object result) {
		if (result instanceof Error) {
			Error localError = (Error) result;
			Toast.makeText(activity, localError.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(activity, "简历提交成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}

}
