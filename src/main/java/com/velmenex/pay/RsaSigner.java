/*
 * Signs and verifies UTF-8 text with SHA1withRSA, taking keys as text for Base64.decode. sign
 * builds a PKCS#8 private key and returns the Base64.encode of the signature bytes; verify builds
 * an X.509 public key and checks a Base64 signature against the content. Both print and swallow
 * every exception instead of passing it on.
 */
package com.velmenex.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA签名工具类
 */
public final class RsaSigner {

	/**
	 * 签名
	 */
	public static String sign(String content, String key) {
		String keyContent = key;
		// Stays null if any step throws, for example on a key that does not decode, so callers
		// must handle a null signature.
		String result = null;
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					Base64.decode(keyContent));
			KeyFactory keyf = KeyFactory.getInstance("RSA");
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			java.security.Signature signature = java.security.Signature
					.getInstance("SHA1WithRSA");

			signature.initSign(priKey);
			signature.update(content.getBytes("utf-8"));

			byte[] signed = signature.sign();

			result = Base64.encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 验签
	 */
	public static boolean verify(String content, String sign, String publicKey) {
		// Any failure, such as a malformed key or signature text, returns false, the same result
		// as a signature that does not match.
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = Base64.decode(publicKey);
			PublicKey pubKey = keyFactory
					.generatePublic(new java.security.spec.X509EncodedKeySpec(
							encodedKey));

			java.security.Signature signature = java.security.Signature
					.getInstance("SHA1WithRSA");
			signature.initVerify(pubKey);
			signature.update(content.getBytes("utf-8"));

			boolean bverify = signature.verify(Base64.decode(sign));
			return bverify;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

}
