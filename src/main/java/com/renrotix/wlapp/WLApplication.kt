/*
 * Application class that builds this build's app info and API URLs and starts the inherited
 * configuration with them. It reports the outcome through configLoaded: true on completion and
 * false on error. MainActivity observes that signal to decide when to route.
 */
package com.renrotix.wlapp

import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent

class WLApplication : RenrotixApplication() {

    val configLoaded = MSingleLiveEvent<Boolean>()

    override fun loadConfigCompleted() {
        MGlobalLog.getInstance().d("loadConfigCompleted")
        configLoaded.value = true
    }

    override fun loadedConfigError(e: Exception) {
        MGlobalLog.getInstance().d("loadedConfigError $e")
        configLoaded.value = false
    }

    override fun onCreate() {
        super.onCreate()

        // Positional arguments; each URL triple pairs a host and a path with their join, e.g. the
        // host plus "clientes/portal/dev/v4/" gives the third URL.
        val appConfig = MAppInfo(
            "com.example.wlapp", 1, "https://prod.healthportal.example/portal/",
            0,
            96,
            "3.11",
            "http://prod.healthportal.example/portal/",
            MAppApiUrls(
                "https://prod.healthportal.example/",
                "clientes/portal/dev/v4/",
                "https://prod.healthportal.example/clientes/portal/dev/v4/",
                "https://prod.healthportal.example/",
                "portal/",
                "https://prod.healthportal.example/portal/"
            )
        )

        // The loadConfigCompleted and loadedConfigError overrides above are where this class
        // publishes the result to configLoaded.
        startConfig(appConfig, MDataInjector.getInstance(), false)
    }
}
