/*
 * Stores a UserResume as Java serialization turned into Base64Coder text under key info in the
 * myInfo preferences. It checks that UserResumeUtils.getUserResume reads each field back, and
 * gives null before anything is stored. A second test checks that the pay Base64 decoder rejects a
 * non-ASCII character.
 */
package com.velmenex.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.velmenex.pay.Base64;
import com.velmenex.vo.UserResume;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.Base64Coder;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

	@Test
	public void savedResumeReadsBackAndNothingSavedGivesNull() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		assertNull(UserResumeUtils.getUserResume(context));

		StringBuilder remark = new StringBuilder();
		// 600 copies of ten characters, each three bytes in UTF-8, put about 18,000 bytes in the
		// serialized form and about 24,000 Base64 characters in the stored text.
		for (int i = 0; i < 600; i++)
			remark.append("吃苦耐劳，善于沟通。");// long enough to pass the codec's first 8 KB buffer
		UserResume resume = new UserResume("张三", "zhang@example.com", "销售经理", 28, "13800000000",
				remark.toString(), "本科");
		// as WrityResumeSaveListener saves it
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		new ObjectOutputStream(baos).writeObject(resume);
		String sr = new String(Base64Coder.encode(baos.toByteArray()));
		// commit writes synchronously, so the value is there when getUserResume reads it.
		context.getSharedPreferences("myInfo", Context.MODE_PRIVATE).edit().putString("info", sr).commit();

		UserResume read = UserResumeUtils.getUserResume(context);
		assertEquals("张三", read.getUsername());
		assertEquals("zhang@example.com", read.getEmail());
		assertEquals("销售经理", read.getJobname());
		assertEquals(28, read.getAge());
		assertEquals("13800000000", read.getPhone());
		assertEquals(remark.toString(), read.getRemark());
		assertEquals("本科", read.getEducation());
	}

	@Test
	public void base64WithOnePadAfterAForeignCharacterIsMalformed() {
		assertArrayEquals("AB".getBytes(), Base64.decode("QUI="));
		assertNull(Base64.decode("QU\u00e9="));
	}
}
