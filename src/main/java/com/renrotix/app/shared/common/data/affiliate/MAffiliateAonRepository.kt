/*
 * Fetches the affiliate from the remote service on the IO dispatcher and wraps it in an
 * MDataResult. Only a 200 response whose body status is SUCCESS gives Success. HTTP errors, an
 * expired token, other statuses and thrown exceptions all give Failure.
 */
package com.renrotix.app.shared.common.data.affiliate

import com.renrotix.app.shared.common.data.MCommonEndPoint
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MAffiliateAonRepository:MRemoteRepository(),
    MAffiliateAonRepositoryInterface{

    /**
     * Built once, on first use, from wlSecureRemote in MRemoteRepository.
     */
    private val service by lazy {
        wlSecureRemote.createService(MCommonEndPoint::class.java)
    }

    override suspend fun getAffiliate(): MDataResult<MAffiliateAon> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getAffiliate(requiredSessionParameters())
                if (!response.isSuccessful) {                        //Response not between 200...299
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                // Other 2xx codes also fail here, for example 204.
                if (response.code() != 200) {                   //Response code other than 200
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                val mObjectResponse = response.body()
                // A null body gives a null status, so it falls to the else branch with a null
                // message.
                val status = mObjectResponse?.status
                val resultError: Exception
                when (status) {
                    MResponseStatus.SUCCESS.code -> {
                        val singleDTO: MAffiliateAonDTO? = mObjectResponse.data
                        // A SUCCESS response with no data still succeeds, using a default
                        // MAffiliateAon.
                        val affiliate: MAffiliateAon = singleDTO?.toAffiliate() ?: MAffiliateAon()
                        return@withContext MDataResult.Success(affiliate)
                    }

                    MResponseStatus.TOKEN_EXPIRED.code -> {
                        // Token expiry gets its own exception type, apart from the generic
                        // Exception for other statuses.
                        resultError = MTokenRemoteException(mObjectResponse.message)
                    }

                    else -> {
                        resultError = Exception(mObjectResponse?.message)
                    }
                }
                return@withContext MDataResult.Failure(resultError)
            } catch (e: Exception) {
                // Network and parsing exceptions come back as Failure and are not rethrown.
                return@withContext MDataResult.Failure(e)
            }
        }
    }
}
