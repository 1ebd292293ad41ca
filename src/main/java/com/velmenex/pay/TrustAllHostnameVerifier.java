/*
 * Checks HTTPS host names by passing each call to HttpsURLConnection's default verifier, so it
 * accepts exactly the hosts that verifier accepts; verify never reads owner.
 */
package com.velmenex.pay;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {
    final PayHttpClient owner;

    TrustAllHostnameVerifier(PayHttpClient owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
