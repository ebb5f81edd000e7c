package com.renrotix.v4.mcore.data.remote.client

/**
 * The same OkHttp-backed client as MRetrofitRemoteClient.
 */
class MOkHttpRemoteClient(host: String, debug: Boolean) : MRetrofitRemoteClient(host, debug)
