package com.velmenex.pay;

/**
 * Named only by TrustAllHostnameVerifier, which nothing uses.
 */
final class PayHttpClient {
}
