/*
 * Base application class that sets up navigation, storage, optional crypto storage and logging,
 * then loads app configuration in the background. A subclass must call startConfig after onCreate
 * has created mAppInfoLoader, because loadConfig reads that lateinit field. loadConfig reads the
 * config on the IO dispatcher and reports back on the main thread through loadConfigCompleted or
 * loadedConfigError. All these coroutines share one job, which onTerminate cancels.
 */
package com.renrotix.v4.mcore.core

import androidx.multidex.MultiDexApplication

import com.renrotix.v4.mcore.core.config.MAppInfoLoader
import com.renrotix.v4.mcore.core.config.MAppInfoResult
import com.renrotix.v4.mcore.core.config.MInfoLoader
import com.renrotix.v4.mcore.core.feature.MAppFeatureManager
import com.renrotix.v4.mcore.core.feature.MFeatureManager
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine
import com.renrotix.v4.mcore.core.navigation.MNavigationEngine
import com.renrotix.v4.mcore.core.storage.MCryptoStorage
import com.renrotix.v4.mcore.core.storage.MStorage

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class RenrotixApplication : MultiDexApplication() {

    /**
     * Parent of every coroutine launched from scope, so cancelling it in onTerminate also stops a
     * config load that is still running.
     */
    private val job: CompletableJob = Job()
    private val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Set only by startConfig, and reading it before then throws because it is lateinit.
     */
    lateinit var navigation: MNavigationEngine
        private set

    private val appFeatureManager: MFeatureManager = MAppFeatureManager()
    lateinit var mAppInfoLoader: MInfoLoader

    var isDebugMode: Boolean = false
        private set


    var appInfo: MAppInfo = MAppInfo()
        private set

    override fun onCreate() {
        super.onCreate()
        mAppInfoLoader = MAppInfoLoader(this, "appConfig.json")
    }


    private fun loadConfig() {
        scope.launch {
            // The load runs off the main thread. The result is then handled on Dispatchers.Main,
            // the scope's dispatcher, so the subclass callbacks run on the main thread.
            val result = withContext(Dispatchers.IO) {
                mAppInfoLoader.load()
            }
            when (result) {
                is MAppInfoResult.Success -> {
                    // The loaded data is registered as feature views before completion is
                    // signalled, so loadConfigCompleted runs with them already added.
                    appFeatureManager.addFeatureView(result.data)
                    loadConfigCompleted()
                }
                is MAppInfoResult.Failure -> {
                    loadedConfigError(result.exception)
                }
            }
        }

    }

    override fun onTerminate() {
        super.onTerminate()
        job.cancel()
    }


    protected fun startConfig(
        mAppInfo: MAppInfo,
        mDataInjector: MStorage,
        mIsDebuggable: Boolean = false,
        mCryptoInjector: MCryptoStorage? = null
    ) {
        appInfo = mAppInfo
        // The flag is written onto the same MAppInfo object that appInfo now holds, so both show
        // the same debug value.
        mAppInfo.isDebug = mIsDebuggable
        isDebugMode = mIsDebuggable
        navigation = MAppNavigationEngine.getInstance(appFeatureManager)
        mDataInjector.setup(this, mAppInfo)
        mCryptoInjector?.setup(this, mAppInfo.appId)
        MGlobalLog.getInstance().setUp(isDebugMode)
        // Called last, so storage, crypto and logging are set up before the config load starts.
        loadConfig()
    }

    protected abstract fun loadedConfigError(e: Exception)
    protected abstract fun loadConfigCompleted()

}
