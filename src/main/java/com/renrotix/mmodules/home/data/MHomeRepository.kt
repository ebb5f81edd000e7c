/*
 * Builds the home endpoint service lazily, on first use, from the inherited secure remote client.
 */
package com.renrotix.mmodules.home.data

import com.renrotix.v4.mcore.data.MRemoteRepository

class MHomeRepository : MRemoteRepository() {

    private val service by lazy {
        secureRemote.createService(MHomeEndPoints::class.java)
    }
}
