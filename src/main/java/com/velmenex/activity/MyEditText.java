/*
 * An EditText that gives up focus as soon as a finger drags across it and declines those move
 * events, so a drag is not handled as editing. All other touch events behave as usual.
 */
package com.velmenex.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class MyEditText extends EditText {

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_MOVE){
			this.clearFocus();
			return false;
		}else {
			return super.onTouchEvent(event);
		}
	}
}
