/*
 * Storage contract: set up with a Context and app id, then destroyed or cleared.
 */
package com.renrotix.v4.mcore.core.storage

import android.content.Context

interface MCryptoStorage {

    fun setup(context: Context, appId: String)

    fun destroy()

    fun clearData()
}
