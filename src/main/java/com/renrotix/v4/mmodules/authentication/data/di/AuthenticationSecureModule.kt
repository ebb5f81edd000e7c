package com.renrotix.v4.mmodules.authentication.data.di

import com.renrotix.v4.mmodules.authentication.data.MAuthenticationSecureRepository
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationSecureRepositoryInterface

/**
 * Módulo de inyección de dependencias para la autenticación segura.
 */
object AuthenticationSecureModule {

    private var repository: MAuthenticationSecureRepositoryInterface? = null

    /**
     * Proporciona el repositorio, creándolo si aún no existe.
     */
    fun provideRepository(): MAuthenticationSecureRepositoryInterface {
        // The first call creates the repository and caches it, so later calls return the same
        // instance until destroy() clears it.
        return repository ?: createRepository()
    }

    private fun createRepository(): MAuthenticationSecureRepositoryInterface {
        val instance = MAuthenticationSecureRepository()
        repository = instance
        return instance
    }

    /**
     * Libera la instancia del repositorio.
     */
    fun destroy() {
        // After this, the next provideRepository() call creates a new repository.
        repository = null
    }
}
