/*
 * Holds merchant payment settings as mutable process-wide statics; PaymentResultVerifier passes
 * publicKey to RsaSigner.verify when checking a payment result.
 */
package com.velmenex.pay;

/**
 * 商户支付配置信息
 *
 */
public final class PayConfig {
	public static String partnerId = "xxx";
	public static String sellerEmail = "xxx";
	public static String privateKey = "xxx";
	public static String publicKey = "xxx";
	public static String mspPluginFileName = "alipay_plugin_20120428msp.apk";
	public static String companyId = "xxx";
}
