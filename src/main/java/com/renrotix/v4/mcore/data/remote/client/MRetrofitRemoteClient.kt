/*
 * Holds the base URL and token for the backend and builds a Retrofit instance from them on demand.
 * The setters only record values, and rebuild only drops the cached instance. The next
 * createService builds a fresh one, so callers set the URL or token, call rebuild, then create
 * services. Services created earlier keep the instance, and so the settings, they were made from.
 */
package com.renrotix.v4.mcore.data.remote.client

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit with Moshi; the token goes in an "Authorization: Bearer" header when one is set.
 */
open class MRetrofitRemoteClient(host: String, private val debug: Boolean) : MRemoteClient {

    private var url = host
    private var token = ""
    /**
     * This stays null until the first createService after construction, setUp or rebuild.
     */
    private var retrofit: Retrofit? = null

    override fun setUp(url: String) {
        this.url = url
        // After setUp, requests carry no Authorization header until setToken and rebuild are
        // called.
        token = ""
        rebuild()
    }

    override fun setClientUrl(url: String) {
        this.url = url
    }

    override fun setToken(token: String) {
        this.token = token
    }

    override fun rebuild() {
        // Dropping the cache is enough, because createService builds a new instance lazily on its
        // next call.
        retrofit = null
    }

    override fun <T> createService(service: Class<T>): T =
        (retrofit ?: build().also { retrofit = it }).create(service)

    private fun build(): Retrofit {
        // The token is copied so the interceptor keeps the value from this build, even if setToken
        // changes the field later.
        val bearer = token
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(
                if (bearer.isEmpty()) request
                else request.newBuilder().header("Authorization", "Bearer $bearer").build()
            )
        }
        // Added after the auth interceptor, so the logged requests already include the
        // Authorization header.
        if (debug) client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        return Retrofit.Builder()
            .baseUrl(url.mApiHost())
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    companion object {
        /**
         * A single instance shared by every client and by MJsonRepository's parsing.
         * KotlinJsonAdapterFactory lets it read Kotlin classes by reflection.
         */
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}

/**
 * The JVM property renrotix.api.host (e.g. http://127.0.0.1:41234/), when set, replaces the
 * scheme, host and port of every backend base URL; the path stays.
 */
fun String.mApiHost(): String {
    // A missing or blank property returns the URL unchanged.
    val host = System.getProperty("renrotix.api.host")?.takeIf { it.isNotBlank() } ?: return this
    // Only the base URL's encoded path survives. A base ending in /v4/ becomes the property's
    // scheme, host and port followed by /v4/, and any query on the base is dropped. A malformed
    // URL makes toHttpUrl throw IllegalArgumentException.
    return host.toHttpUrl().newBuilder().encodedPath(toHttpUrl().encodedPath).build().toString()
}
