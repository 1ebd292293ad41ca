/*
 * Checks and submits the registration form. Focus is first cleared from every field. The validity
 * flags kept on the activity are then combined into formReady, and all whitespace is stripped from
 * the inputs. RegisterActivity.submitRegister is called only when every required value is
 * non-empty and the form is ready.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Toast;

final class RegisterSubmitClickListener implements View.OnClickListener {
	final RegisterActivity activity;

	RegisterSubmitClickListener(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.userNameInput.clearFocus();
		activity.passwordInput.clearFocus();
		activity.confirmPasswordInput.clearFocus();
		activity.emailInput.clearFocus();
		activity.companyNameInput.clearFocus();
		// All five flags must be true; one false flag sets formReady to false, and the form is
		// refused below.
		if (activity.companyValid && activity.emailValid && activity.passwordValid
				&& activity.confirmValid && activity.userNameValid) {
			activity.formReady = true;
		} else {
			activity.formReady = false;
		}
		// Whitespace is removed everywhere, not only at the ends, so a typed " a b " becomes "ab".
		String userName = activity.userNameInput.getText().toString()
				.replaceAll("\\s", "");
		String password = activity.passwordInput.getText().toString()
				.replaceAll("\\s", "");
		String email = activity.emailInput.getText().toString()
				.replaceAll("\\s", "");
		String companyName = activity.companyNameInput.getText().toString()
				.replaceAll("\\s", "");
		// An entry made only of spaces is already empty after replaceAll and fails here. The
		// confirm-password text is never sent; it counts only through confirmValid.
		if ((userName == null) || "".equals(userName.trim())
				|| (password == null) || "".equals(password.trim())
				|| (companyName == null) || "".equals(companyName.trim())
				|| (email == null) || "".equals(email.trim())
				|| !activity.formReady) {
			Toast.makeText(activity, "信息不完整请核实", Toast.LENGTH_SHORT).show();
		} else {
			RegisterActivity.submitRegister(activity, userName, password, email,
					companyName);
		}
	}
}
