/*
 * Application class for a second build that starts configuration with its own app info and API
 * URLs. It publishes the result as true or false on configLoaded, which the splash screen
 * observes. It then registers an external affiliate repository as a plugin. Unlike WLApplication,
 * configLoaded here is a plain MutableLiveData.
 */
package com.renrotix.wlapp

import androidx.lifecycle.MutableLiveData
import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.mmodules.maffiliate.data.MAffiliateExternalRepository
import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.plugin.MPluginManager
import com.renrotix.v4.mcore.data.di.MDataInjector

class WLMApplication : RenrotixApplication() {
    /**
     * The splash screen observes this field and only proceeds once it receives true.
     */
    val configLoaded = MutableLiveData<Boolean>()
    override fun loadConfigCompleted() {
        MGlobalLog.getInstance().d("loadConfigCompleted WLMApplication")
        configLoaded.value = true
    }
    override fun loadedConfigError(e: Exception) {
        MGlobalLog.getInstance().d("loadedConfigError $e")
        configLoaded.value = false
    }

    override fun onCreate() {
        super.onCreate()

        // The API URL triples are host, path and joined URL, e.g. the api2 host plus
        // "clientes/ecuador/" gives the third entry.
        val appConfig = MAppInfo(
            "com.example.wlapp2", 1, "https://prod.healthportal.example/portal/",
            0,
            96,
            "3.11",
            "https://prod.healthportal.example/portal/",
            MAppApiUrls(
                "https://api2.healthportal.example/",
                "clientes/ecuador/",
                "https://api2.healthportal.example/clientes/ecuador/",
                "https://prod.healthportal.example/",
                "portal/",
                "https://prod.healthportal.example/portal/"
            )
        )

        startConfig(appConfig, MDataInjector.getInstance(), false)
        // Plugins are registered after startConfig, so the affiliate repository reads the app info
        // and URLs that it set.
        registerPlugins()
    }

    private fun registerPlugins() {
        // Registers the external repository under the MAffiliateRepository class key.
        MPluginManager.register(MAffiliateRepository::class.java, MAffiliateExternalRepository(""))
    }
}
