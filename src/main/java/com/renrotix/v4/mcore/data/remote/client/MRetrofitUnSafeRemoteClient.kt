package com.renrotix.v4.mcore.data.remote.client

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * For hosts whose certificate does not validate: every certificate and host name is accepted.
 */
class MRetrofitUnSafeRemoteClient(host: String, debug: Boolean) : MRetrofitRemoteClient(host, debug) {

    @SuppressLint("TrustAllX509TrustManager", "CustomX509TrustManager")
    override fun OkHttpClient.Builder.configure(): OkHttpClient.Builder {
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
        return sslSocketFactory(ssl.socketFactory, trustAll).hostnameVerifier { _, _ -> true }
    }
}
