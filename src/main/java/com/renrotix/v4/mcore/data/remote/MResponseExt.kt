/*
 * These extensions let a Retrofit Response be processed inside call chains. They cast the receiver
 * to the invariant type that the top-level functions accept.
 */
package com.renrotix.v4.mcore.data.remote

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response

/**
 * Receiver forms of processDataResponse and processResponse, same mapping.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Response<out MDataResponse<R>>.processDataResponse(): MDataListResult<R> =
    processDataResponse(this as Response<MDataResponse<R>>)

/**
 * The unchecked cast only drops the out projection so that the top-level overload resolves. The
 * response object itself is passed through unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Response<out MObjectResponse<R>>.processResponse(): MDataResult<R?> =
    processResponse(this as Response<MObjectResponse<R>>)
