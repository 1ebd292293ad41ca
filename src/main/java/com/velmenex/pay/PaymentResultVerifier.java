/*
 * Checks a payment result string by taking its result field, cutting off the signed part and
 * verifying that part's RSA signature with RsaSigner and PayConfig.publicKey. verify returns 0
 * when any step throws, 1 on a bad sign type or signature, and 2 on success.
 */
package com.velmenex.pay;

import org.json.JSONObject;

public final class PaymentResultVerifier {
	String response;

	public PaymentResultVerifier(String response) {
		this.response = response;
	}

	/**
	 * 校验支付宝结果
	 */
	public final int verify() {
		try {
			String result = AppUtils.parseParams(response, ";")
					.getString("result");
			// Drops the first and last characters, so "{a}" becomes "a"; the signed content is
			// then everything before "&sign_type=", and if that marker is missing, indexOf gives
			// -1, substring throws, and the result is 0.
			result = result.substring(1, result.length() - 1);

			// 找到sign_type的起始位置
			int sign_type_start_index = result.indexOf("&sign_type=");

			// 有效待检的数据（和签名无关）
			String content = result.substring(0, sign_type_start_index);

			// Quotes are stripped from the sign_type and sign values; a missing key makes
			// getString throw JSONException, which also leads to 0.
			JSONObject resultParams = AppUtils.parseParams(result, "&");
			String sign_type = resultParams.getString("sign_type").replace(
					"\"", "");
			String resultsign = resultParams.getString("sign").replace("\"",
					"");
			// RSA is matched ignoring case, so "rsa" passes this test; any other type fails
			// without a signature check.
			if (!sign_type.equalsIgnoreCase("RSA")
					|| !RsaSigner.verify(content, resultsign, PayConfig.publicKey)) {
				// 签名错误
				return 1;
			}
			return 2;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
