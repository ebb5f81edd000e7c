/*
 * Lazily builds one MRefundAonRepository and returns that cached instance on each call until
 * destroy resets it.
 */
package com.renrotix.app.shared.common.data.di

import com.renrotix.app.shared.common.data.refundaon.MRefundAonRepository
import com.renrotix.app.shared.common.data.refundaon.MRefundAonRepositoryInterface

object RefundAonModule {

    private var repository: MRefundAonRepositoryInterface? = null

    fun provideRepository(): MRefundAonRepositoryInterface {
        return repository ?: createRepository()
    }

    private fun createRepository(): MRefundAonRepositoryInterface {
        return MRefundAonRepository().also { repository = it }
    }

    /**
     * Limpia todas las dependencias del módulo.
     */
    fun destroy() {
        // Once cleared, the next provideRepository call builds a fresh repository instead of
        // reusing the old one.
        repository = null
    }
}
