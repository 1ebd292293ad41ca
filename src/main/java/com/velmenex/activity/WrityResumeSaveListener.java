/*
 * Validates the resume form and saves it locally when save is pressed. After each checked field is
 * run through the activity's onFocusChange, the four *Valid flags decide formValid. A valid form
 * is read, stripped of whitespace and made into a UserResume. It is then serialized,
 * Base64-encoded and committed under the key "info" in the "myInfo" preferences, and the activity
 * finishes. An invalid field or an age that is not a number only shows the error toast, and the
 * screen stays open.
 */
package com.velmenex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.velmenex.util.CommonUtils;
import com.velmenex.vo.UserResume;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import app.codec.Base64Coder;

final class WrityResumeSaveListener implements
        android.view.View.OnClickListener {
    final WrityResumeActivity activity;

    WrityResumeSaveListener(final WrityResumeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Focus is taken off the four checked fields, and each is checked again, so that a field
        // never focused counts too, before their *Valid flags are read below.
        this.activity.jobNameEdit.clearFocus();
        this.activity.nameEdit.clearFocus();
        this.activity.phoneEdit.clearFocus();
        this.activity.emailEdit.clearFocus();
        this.activity.onFocusChange(this.activity.jobNameEdit, false);
        this.activity.onFocusChange(this.activity.nameEdit, false);
        this.activity.onFocusChange(this.activity.phoneEdit, false);
        this.activity.onFocusChange(this.activity.emailEdit, false);

        // formValid is stored on the activity, so it keeps the outcome of the last save attempt.
        if (this.activity.emailValid && this.activity.jobNameValid
                && this.activity.nameValid && this.activity.phoneValid) {
            this.activity.formValid = true;
        } else {
            this.activity.formValid = false;
        }

        if (this.activity.formValid) {
            String jobname = "";
            // A job name in jobNameText is used when it has any non-whitespace character.
            // Otherwise the typed jobNameEdit value is used. Example: a jobNameText of "  " falls
            // back to the edit box.
            if (this.activity.jobNameText.getText().toString()
                    .replaceAll("\\s", "").equals("")) {
                jobname = this.activity.jobNameEdit.getText().toString();
            } else {
                jobname = this.activity.jobNameText.getText().toString();
            }
            jobname = CommonUtils.removeWhitespace(jobname);
            final String education = CommonUtils.removeWhitespace(this.activity.educationText
                    .getText().toString());
            final String name = CommonUtils.removeWhitespace(this.activity.nameEdit
                    .getText().toString());
            final String age = CommonUtils.removeWhitespace(this.activity.ageEdit
                    .getText().toString());
            final String phone = CommonUtils.removeWhitespace(this.activity.phoneEdit
                    .getText().toString());
            final String email = CommonUtils.removeWhitespace(this.activity.emailEdit
                    .getText().toString());
            final String remark = CommonUtils.removeWhitespace(this.activity.remarkEdit
                    .getText().toString());

            // age must be only digits once whitespace is removed. An empty or non-numeric value,
            // such as "" or "2a", is refused like the other fields.
            final int ageValue;
            try {
                // Age is not one of the four checked fields, so it is tested only here. Example:
                // "25" parses to 25.
                ageValue = Integer.parseInt(age);
            } catch (final NumberFormatException e) {
                Toast.makeText(this.activity, "信息填写不正确,请核实", Toast.LENGTH_SHORT).show();
                return;
            }
            // The new resume is kept on the activity as well as saved below.
            this.activity.userResume = new UserResume(name, email, jobname,
                    ageValue, phone, remark, education);

            final UserResume resume = this.activity.userResume;
            final Context context = this.activity;

            // 将简历序列化后以Base64形式保存
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                final ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(resume);
            } catch (final IOException e) {
                e.printStackTrace();
            }
            // MODE_PRIVATE limits the file to this app, and any earlier "info" value is
            // overwritten.
            SharedPreferences prefs = context.getSharedPreferences("myInfo", Context.MODE_PRIVATE);
            final String encodedResume = new String(Base64Coder.encode(baos.toByteArray()));
            // commit writes synchronously, so the value is stored before the toast and finish.
            prefs.edit().putString("info", encodedResume).commit();

            Toast.makeText(context, "简历保存成功", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, "信息填写不正确,请核实", Toast.LENGTH_SHORT).show();
        }
    }
}
