/*
 * Declares suspend Retrofit calls for news categories, news lists, a single news detail and a like
 * action, each a POST to a public API path with a string map as the body. List calls return an
 * MDataResponse envelope and single-item calls an MObjectResponse, wrapped in a Retrofit Response,
 * so callers check status and body themselves.
 */
package com.renrotix.mmodules.news.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MNewEndPoints {
    @POST("services/public/api/get_newscategory")
    suspend fun getCategory(@Body raw: Map<String, String>): Response<MDataResponse<MNewCategoryDTO>>

    @POST("services/public/api/get_news")
    suspend fun getNews(@Body raw: Map<String, String>): Response<MDataResponse<MNewDTO>>

    @POST("services/public/api/get_detail_news")
    suspend fun getNewDetail(@Body raw: Map<String, String>): Response<MObjectResponse<MNewDTO>>

    @POST("services/public/api/like_news")
    suspend fun sendLike(@Body raw: Map<String, String>): Response<MObjectResponse<Any>>

    /**
     * The External method here and the three below match getCategory, getNews, getNewDetail and
     * sendLike in path and types.
     */
    @POST("services/public/api/get_newscategory")
    suspend fun getCategoryExternal(@Body raw: Map<String, String>): Response<MDataResponse<MNewCategoryDTO>>

    @POST("services/public/api/get_news")
    suspend fun getNewsExternal(@Body raw: Map<String, String>): Response<MDataResponse<MNewDTO>>

    @POST("services/public/api/get_detail_news")
    suspend fun getNewDetailExternal(@Body raw: Map<String, String>): Response<MObjectResponse<MNewDTO>>

    @POST("services/public/api/like_news")
    suspend fun sendLikeExternal(@Body raw: Map<String, String>): Response<MObjectResponse<Any>>
}
