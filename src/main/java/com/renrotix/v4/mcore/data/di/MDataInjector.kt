/*
 * Holds one process-wide set of preferences and remote clients built from a single MAppInfo. setup
 * must run first: it stores the app info, opens preferences keyed by appId and creates every
 * client from the configured hosts and debug flag. The provide methods hand out those instances or
 * throw until setup has run. clearSession wipes only the preference session. destroy drops all
 * instances, so the providers throw again until setup is called once more.
 */
package com.renrotix.v4.mcore.data.di

import android.content.Context

import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.storage.MStorage
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.remote.client.MOkHttpRemoteClient
import com.renrotix.v4.mcore.data.remote.client.MRemoteClient
import com.renrotix.v4.mcore.data.remote.client.MRetrofitRemoteClient
import com.renrotix.v4.mcore.data.remote.client.MRetrofitUnSafeRemoteClient

object MDataInjector: MStorage {

	/**
	 * Only setup replaces this, so it reads as a default MAppInfo() before then. destroy does not
	 * reset it, so it keeps the last configured value.
	 */
	var mAppInfo = MAppInfo()
		private set

	/**
	 * Returns the object itself, so every caller shares the same state.
	 */
	fun getInstance(): MDataInjector = this

	/**
	 * Null before setup and after destroy; the providers rely on this to detect that state.
	 */
	private var preferences : MPreferences? = null

	/**
	 * Each field gets its own instance, even where host and debug flag match another field's.
	 */
	private var coreRemoteClient : MRemoteClient ? = null
	private var coreSecureRemoteClient : MRemoteClient ? = null
	private var coreAdminSecureRemoteClient : MRemoteClient? = null
	private var wlRemoteClient : MRemoteClient ? = null
	private var wlSecureRemoteClient : MRemoteClient ? = null
	private var wlAdminSecureRemoteClient : MRemoteClient? = null
	private var externalRemoteClient : MRemoteClient ? = null
	private var externalSecureRemoteClient : MRemoteClient ? = null

	private var okHttpRemoteClient : MRemoteClient ? = null
	private var okHttpSecureRemoteClient : MRemoteClient ? = null
	private var okHttpExternalRemoteClient : MRemoteClient ? = null

	private var wlUnsafeRemoteClient : MRemoteClient ? = null
	private var wlUnsafeSecureRemoteClient : MRemoteClient ? = null
	private var wlUnsafeAdminSecureRemoteClient : MRemoteClient? = null

	private var externalUnsafeRemoteClient : MRemoteClient? = null

	/**
	 * Calling this again replaces every instance, and nothing synchronizes it with concurrent
	 * provider calls.
	 */
	override fun setup(context: Context, mAppInfo: MAppInfo) {
		this.mAppInfo = mAppInfo
		// Preferences are scoped by appId, so two apps with different ids keep separate stored
		// data.
		preferences = MLocalPreferences(context, mAppInfo.appId)
		coreRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)
		coreSecureRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)
		coreAdminSecureRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)
		wlRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.wlHost, mAppInfo.isDebug)
		wlSecureRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.wlHost, mAppInfo.isDebug)
		wlAdminSecureRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.wlHost, mAppInfo.isDebug)
		// The external Retrofit clients are built with the core host, just like the core clients.
		externalRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)
		externalSecureRemoteClient = MRetrofitRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)

		// All three OkHttp-based clients point at the core host.
		okHttpRemoteClient = MOkHttpRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)
		okHttpSecureRemoteClient = MOkHttpRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)
		okHttpExternalRemoteClient = MOkHttpRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)


		// These three share the wl host; the external variant below uses the core host.
		wlUnsafeRemoteClient = MRetrofitUnSafeRemoteClient(mAppInfo.apiUrls.wlHost, mAppInfo.isDebug)
		wlUnsafeSecureRemoteClient  = MRetrofitUnSafeRemoteClient(mAppInfo.apiUrls.wlHost, mAppInfo.isDebug)
		wlUnsafeAdminSecureRemoteClient = MRetrofitUnSafeRemoteClient(mAppInfo.apiUrls.wlHost, mAppInfo.isDebug)

		externalUnsafeRemoteClient = MRetrofitUnSafeRemoteClient(mAppInfo.apiUrls.coreHost, mAppInfo.isDebug)

	}

	/**
	 * Every provider follows this pattern: it returns the stored instance or throws a plain
	 * Exception, not MDbException, before setup or after destroy.
	 */
	fun providePreferences(): MPreferences {
		return preferences ?: throw Exception("MPreferences not initialized ")
	}

	fun provideCoreRemoteClient() : MRemoteClient {
		return coreRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideCoreSecureRemoteClient() : MRemoteClient {
		return coreSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideCoreAdminSecureRemoteClient() : MRemoteClient {
		return coreAdminSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideWLRemoteClient() : MRemoteClient {
		return wlRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideWLSecureRemoteClient() : MRemoteClient {
		return wlSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	/**
	 * Backed by wlAdminSecureRemoteClient, even though the method name leaves out "Secure".
	 */
	fun provideWLAdminRemoteClient() : MRemoteClient {
		return wlAdminSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideExternalRemoteClient() : MRemoteClient {
		return externalRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideExternalSecureRemoteClient() : MRemoteClient {
		return externalSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideOkHttpRemoteClient() : MRemoteClient {
		return okHttpRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideOkHttpSecureRemoteClient() : MRemoteClient {
		return okHttpSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideOkHttpExternalRemoteClient() : MRemoteClient {
		return okHttpExternalRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideWLUnsafeRemoteClient() : MRemoteClient {
		return wlUnsafeRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideWLUnsafeSecureRemoteClient() : MRemoteClient {
		return wlUnsafeSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	/**
	 * Backed by wlUnsafeAdminSecureRemoteClient; the method name leaves out "Secure" here too.
	 */
	fun provideWLUnsafeAdminRemoteClient() : MRemoteClient {
		return wlUnsafeAdminSecureRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	fun provideExternalUnsafeRemoteClient() : MRemoteClient {
		return externalUnsafeRemoteClient ?: throw Exception("RemoteClient not initialized ")
	}

	/**
	 * Unlike the providers, this quietly does nothing when setup has not run. The remote clients
	 * and mAppInfo stay as they are.
	 */
	override fun clearSession() {
		preferences?.clearSession()
	}

	/**
	 * Clears every instance but keeps mAppInfo. Objects already handed out stay with their
	 * holders, because only these references are dropped.
	 */
	override fun destroy() {
		preferences = null
		coreRemoteClient = null
		coreSecureRemoteClient = null
		coreAdminSecureRemoteClient = null
		wlRemoteClient = null
		wlSecureRemoteClient = null
		wlAdminSecureRemoteClient = null
		externalRemoteClient = null
		externalSecureRemoteClient = null
		okHttpRemoteClient = null
		okHttpSecureRemoteClient = null
		okHttpExternalRemoteClient = null
		wlUnsafeRemoteClient  = null
		wlUnsafeSecureRemoteClient  = null
		wlUnsafeAdminSecureRemoteClient  = null
		externalUnsafeRemoteClient = null
	}


}
