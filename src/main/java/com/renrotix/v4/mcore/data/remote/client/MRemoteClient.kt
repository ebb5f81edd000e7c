package com.renrotix.v4.mcore.data.remote.client

/**
 * One client per kind is shared by every repository (see MDataInjector). Services keep the URL
 * and token of the moment they were created.
 */
interface MRemoteClient {

    /**
     * Sets the base URL and builds the client, with no token.
     */
    fun setUp(url: String)

    fun setClientUrl(url: String)

    fun setToken(token: String)

    /**
     * Builds the client again with the URL and token set since the last build.
     */
    fun rebuild()

    fun <T> createService(service: Class<T>): T
}
