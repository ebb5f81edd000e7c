/*
 * Loads news categories, the news of one category and one news item's detail, and sends a like,
 * all against a remote service picked from the current plan. Each suspend call switches to the IO
 * dispatcher, adds one id to the session parameters and maps response DTOs to domain models.
 * Errors come back as Failure results rather than being thrown. The list calls leave status checks
 * to processDataResponse. The detail and like calls check the HTTP code and body status
 * themselves.
 */
package com.renrotix.mmodules.news.data

import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus

import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MNewRepository : MRemoteRepository() {

    // Plans located in Peru use the admin remote, all others the white-label admin remote
    private val service: MNewEndPoints by lazy {
        // Being lazy, the plan is read only on first use of the service, so a later plan change
        // does not switch the remote for this repository instance.
        val plan = mCurrentPlan()

        // A null plan also takes the white-label remote.
        if (plan != null && plan.businessIdLocation == MBusinessLocationEnum.PERU.id) {
            adminSecureRemote.createService(MNewEndPoints::class.java)
        } else {
            wlAdminSecureRemote.createService(MNewEndPoints::class.java)
        }
    }

    suspend fun getCategories(): MDataListResult<MNewCategory> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getCategory(requiredSessionParameters())

                // A successful result carries DTOs, and each one is mapped to a category model; a
                // failure keeps its original exception.
                when (val result = processDataResponse(response)) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map {it.toMNewCategory()})
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // Any exception, including one from building session parameters or from mapping,
                // is returned as a Failure.
                MDataListResult.Failure(e)
            }
        }
    }

    suspend fun getNews(idCategory: Int): MDataListResult<MNew> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    // The category id is sent as text, so 7 becomes "7".
                    put("idnewscategory", idCategory.toString())
                }
                val response = service.getNews(parameters)

                when (val result = processDataResponse(response)) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map {it.toMNew()})
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
    }

    suspend fun getNewDetail(idNew: Int): MDataResult<MNew> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    put("idnews", idNew.toString())
                }
                val response = service.getNewDetail(parameters)

                // A non-2xx response and a 2xx code other than 200 (for example 204) both end as
                // an MRemoteException failure.
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val responseBody = response.body()

                            // A null body makes the status null, which never equals the success
                            // code, so it fails with a null message.
                            if (responseBody?.status != MResponseStatus.SUCCESS.code) {
                                return@withContext MDataResult.Failure(Exception(responseBody?.message))
                            }

                            // A missing data field still succeeds, using a model built from a
                            // default MNewDTO.
                            val new = (responseBody?.data ?: MNewDTO()).toMNew()

                            MDataResult.Success(new)
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    suspend fun sendLike(idNew: Int): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredSessionParameters().apply {
                    put("idnews", idNew.toString())
                }
                val response = service.sendLike(parameters)

                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val responseBody = response.body()

                            if (responseBody?.status != MResponseStatus.SUCCESS.code) {
                                return@withContext MDataResult.Failure(Exception(responseBody?.message))
                            }

                            // Past the status check the body is known to be non-null; a null
                            // message becomes an empty string.
                            MDataResult.Success(responseBody.message ?: "")
                        }

                        else -> MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }
}
