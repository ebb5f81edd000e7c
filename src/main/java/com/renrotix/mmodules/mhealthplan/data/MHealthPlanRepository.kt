/*
 * Fetches the analyze plan from the remote service on the IO dispatcher and wraps the outcome in
 * an MDataResult. Session parameters plus an idsupplier entry go to the lazily created service.
 * The status inside the response body then selects a mapped MAnalyzePlan, a token-expired failure
 * or a generic failure. Every exception thrown along the way becomes a Failure rather than
 * propagating.
 */
package com.renrotix.mmodules.mhealthplan.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MHealthPlanRepository : MRemoteRepository() {
    /**
     * Created on first use, so secureRemote is touched only when a request is made.
     */
    private val service by lazy {
        secureRemote.createService(MHealthPlanEndPoints::class.java)
    }

    suspend fun getAnalyzePlan(): MDataResult<MAnalyzePlan> = withContext(Dispatchers.IO) {
        val parameters = requiredSessionParameters()
        parameters["idsupplier"] = ""

        // A thrown call, such as a network error, returns a Failure at once.
        val response = try {
            service.getAnalyzePlan(parameters)
        } catch (exception: Exception) {
            return@withContext MDataResult.Failure(exception)
        }

        try {
            if (response.isSuccessful) {
                // Only code 200 is handled; a 204 skips this block and reaches the
                // MRemoteException at the end.
                when (response.code()) {
                    200 -> {
                        val rootResponse = response.body()
                        val status: Int? = rootResponse?.status
                        return@withContext when {
                            status == MResponseStatus.SUCCESS.code -> {
                                val data: MAnalyzePlanDTO =
                                    rootResponse!!.data ?: MAnalyzePlanDTO()
                                val plan = data.toAnalyzePlan()
                                MDataResult.Success(plan)
                            }
                            status == MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(e = MTokenRemoteException(rootResponse!!.message))
                            }
                            else -> {
                                // A null body also lands here, since its status is null and
                                // matches no known code.
                                MDataResult.Failure(e = java.lang.Exception(rootResponse?.message))
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            return@withContext MDataResult.Failure(exception)
        }
        return@withContext MDataResult.Failure(MRemoteException())
    }
}
