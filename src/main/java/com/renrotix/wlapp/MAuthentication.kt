/*
 * Declares a login contract whose two suspend methods return an Error state by default, so
 * implementers override only the variants they support.
 */
package com.renrotix.wlapp

interface MAuthentication {
    suspend fun logIn(document: String, deviceId: String): MViewState {
        return MViewState.Error("method not implemented ")
    }

    suspend fun logInWithValidation(
        document: String,
        password: String,
        deviceId: String
    ): MViewState {
        return MViewState.Error("method not implemented ")
    }
}
