/*
 * Fetches the FAQs for the current plan's insurer on the IO dispatcher. Session parameters plus
 * the insurer id are posted, and the response is turned into MFaq objects or into a Failure.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MFaq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Faq repository who's handle FAQ information
 */
class MFaqRepository : MRemoteRepository() {

    /**
     * Remote implementation for faq services
     */
    private val service: MFaqEndPoints by lazy {
        // Built on first use from the inherited secureRemote factory.
        secureRemote.createService(MFaqEndPoints::class.java)
    }

    suspend fun fetchFaqs()
            : MDataListResult<MFaq> {
        return withContext(Dispatchers.IO) {
            val mParams = requiredSessionParameters()
            val mCurrentPlan = mCurrentPlan()
            // If no plan is current, the null-safe toString sends the text "null" as the insurer
            // id.
            mParams["idinsurancecarrier"] = mCurrentPlan?.insurerId.toString()

            try {
                val response = service.getFaqs(mParams)

                when (val processResponse = response.processDataResponse()) {
                    is MDataListResult.Success -> {

                        val mData = processResponse.data.map {
                            it.toFAQ()
                        }

                        MDataListResult.Success(mData)
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(processResponse.e)
                }
            } catch (e: Exception) {
                // Any exception from the call or the mapping comes back as a Failure instead of
                // propagating to the caller.
                MDataListResult.Failure(e)
            }
        }
    }
}
