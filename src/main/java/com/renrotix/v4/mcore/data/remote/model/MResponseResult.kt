/*
 * Sealed result of a remote call: Success carries the parsed body, while the three error cases
 * each carry an MRemoteException and use Nothing, so they fit any MResponseResult<T>.
 */
package com.renrotix.v4.mcore.data.remote.model

import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException

sealed class MResponseResult<out T> {
    data class Success<out T>(
        val body: T
    ) : MResponseResult<T>()

    data class UnKnowError(
        val exception: MRemoteException
    ) : MResponseResult<Nothing>()

    data class UnAuthorizedError(
        val exception: MRemoteException
    ) : MResponseResult<Nothing>()

    data class TokenError(
        val exception: MRemoteException
    ) : MResponseResult<Nothing>()
}
