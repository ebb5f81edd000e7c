/*
 * Storage contract set up with a Context and MAppInfo, with teardown and session clearing.
 */
package com.renrotix.v4.mcore.core.storage

import android.content.Context
import com.renrotix.v4.mcore.core.model.MAppInfo

interface MStorage {

    fun setup(context: Context, mAppInfo: MAppInfo)

    fun destroy()

    fun clearSession()
}
