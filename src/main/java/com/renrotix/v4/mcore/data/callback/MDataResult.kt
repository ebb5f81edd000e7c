/*
 * Success holds one value; Failure, typed Nothing under out T, fits any result.
 */
package com.renrotix.v4.mcore.data.callback

sealed class MDataResult<out T> {
    data class Success<out T>(val data: T) : MDataResult<T>()
    data class Failure(val e: Exception) : MDataResult<Nothing>()
}
