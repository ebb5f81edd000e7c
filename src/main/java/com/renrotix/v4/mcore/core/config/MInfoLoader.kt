/*
 * Contract for suspending loaders that report their outcome as MAppInfoResult.
 */
package com.renrotix.v4.mcore.core.config

interface MInfoLoader {
    suspend fun load(): MAppInfoResult
}
