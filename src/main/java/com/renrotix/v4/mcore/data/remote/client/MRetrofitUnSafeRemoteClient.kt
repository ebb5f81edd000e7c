package com.renrotix.v4.mcore.data.remote.client

/**
 * The client for the hosts that MDataInjector names unsafe. Certificates and host names are
 * checked as in [MRetrofitRemoteClient].
 */
class MRetrofitUnSafeRemoteClient(host: String, debug: Boolean) : MRetrofitRemoteClient(host, debug)
