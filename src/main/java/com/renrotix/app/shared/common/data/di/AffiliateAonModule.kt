/*
 * Lazily creates one MAffiliateAonRepository, caches it in the object, and hands that same
 * instance to every caller until destroy clears it.
 */
package com.renrotix.app.shared.common.data.di

import com.renrotix.app.shared.common.data.affiliate.MAffiliateAonRepository
import com.renrotix.app.shared.common.data.affiliate.MAffiliateAonRepositoryInterface

object AffiliateAonModule {

    private var repository: MAffiliateAonRepositoryInterface? = null

    fun provideRepository(): MAffiliateAonRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): MAffiliateAonRepositoryInterface {
        // also stores the new instance before returning it, so later provideRepository calls reuse
        // it instead of building another.
        return MAffiliateAonRepository().also { repository = it }
    }

    /**
     * Limpia todas las dependencias del módulo.
     */
    fun destroy() {
        repository = null
    }
}
