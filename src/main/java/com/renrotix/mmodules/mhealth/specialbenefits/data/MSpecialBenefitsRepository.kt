/*
 * Loads the special-benefit list for the current user from the remote service. The request runs on
 * the IO dispatcher. It sends the session parameters plus the current plan's insurer id. A
 * successful response is mapped item by item into domain benefits. A failed response, or an
 * exception thrown during the request, comes back as a failure result instead.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MBenefit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MSpecialBenefitsRepository : MRemoteRepository() {
    /**
     * Built on first use from secureRemote, so the endpoint interface is created only once
     * fetchBenefits actually runs.
     */
    private val service by lazy {
        secureRemote.createService(MSpecialBenefitsEndPoints::class.java)
    }

    suspend fun fetchBenefits(): MDataListResult<MBenefit> {
        return withContext(Dispatchers.IO) {
            val params = requiredSessionParameters()
            // With no current plan, the safe call yields null, and toString turns that into the
            // text "null".
            params["idinsurancecarrier"] = mCurrentPlan()?.insurerId.toString()
            try {
                val response = service.getBenefits(params)
                // processDataResponse decides success or failure; on success each raw item is
                // converted with toBenefit, and on failure the original error is carried over
                // unchanged.
                when (val mResult = response.processDataResponse()) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(mResult.data.map {
                            it.toBenefit()
                        })
                    }

                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(mResult.e)
                    }
                }
            } catch (e: Exception) {
                // This covers throws from the request, response processing and mapping;
                // requiredSessionParameters is called outside the try, so its errors still
                // propagate.
                MDataListResult.Failure(e)
            }
        }
    }
}
