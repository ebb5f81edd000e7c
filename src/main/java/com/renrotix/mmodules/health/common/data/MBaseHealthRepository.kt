/*
 * Gives each health repository a lazily created MCommonPoints client, built from secureRemote on
 * first access.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.MRemoteRepository

abstract class MBaseHealthRepository : MRemoteRepository() {
    protected val service: MCommonPoints by lazy {
        secureRemote.createService(MCommonPoints::class.java)
    }
}
