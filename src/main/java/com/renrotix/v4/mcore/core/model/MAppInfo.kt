/*
 * Carries an app's identity, version and server settings, with defaults for everything except
 * appId, ownerId and serverPath.
 */
package com.renrotix.v4.mcore.core.model

data class MAppInfo(
        val appId: String,
        val ownerId: Int,
        val serverPath: String,
        val os: Int = 0,
        val versionCode: Int = 1,
        val versionName: String = "1.0",
        val wlPath: String = "",
        val apiUrls: MAppApiUrls = MAppApiUrls(),
) {
    /**
     * Declared in the class body, so isDebug is left out of equals, hashCode, copy and toString,
     * and a copy starts with it false.
     */
    var isDebug: Boolean = false

    /**
     * Fills the three required fields with an empty string, zero and an empty string, and uses the
     * defaults for the rest.
     */
    constructor() : this("", 0, "")

    companion object {
        const val RENROTIX = 1
        const val TOMAS = 2
        const val WILLIS = 3
        const val INRETAIL = 4
        const val SOMOSOH = 5
        const val ANTAMINA = 7
        const val PNP = 8
        const val INTERBANK = 9
        const val BIENESTAR = 10
        const val GABEL = 25
        const val CONFIANZA = 27
        const val LOCKTON = 28
        const val CAJACUSCO = 29
        const val ATENTOCHILE = 30
        const val CENCOSUD = 31
        const val PESQUERADIAMANTE = 32
        const val AJE = 33
        const val LUCKY = 34
        const val OECHSLE = 35
        const val ARTHURGALLAGHER = 40
        const val CESARVALLEJO = 39
        const val CINEPLANET = 38
        const val HERMES = 41
        const val MERCANDISA = 42
    }

    /**
     * Replaces every slash with %2F, so "a/b" becomes "a%2Fb"; an empty path comes back unchanged.
     */
    fun decodeWLPath(): String {
        return if (wlPath.isNotEmpty()) {
            wlPath.replace("/", "%2F")
        } else {
            wlPath
        }
    }
}
