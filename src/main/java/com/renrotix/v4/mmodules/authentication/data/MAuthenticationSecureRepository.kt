/*
 * Fetches affiliate info through the secure remote client on the IO dispatcher and wraps the
 * outcome in an MDataResult. When the reply succeeds and the affiliate has plans, the affiliate is
 * saved to preferences as the session, and a lone plan is also saved as the health plan. Every
 * other case, thrown exceptions included, becomes a Failure.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MAffiliate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MAuthenticationSecureRepository : MRemoteRepository(), MAuthenticationSecureRepositoryInterface {

    private val service: MAuthenticationEndPoints by lazy {
        secureRemote.createService(MAuthenticationEndPoints::class.java)
    }

    override suspend fun getAffiliateInfo(): MDataResult<MAffiliate> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getAffiliateInfo(requiredParameters())
                // Both checks apply: isSuccessful accepts any 2xx code, but only 200 is read for a
                // body, and any other code becomes a generic MRemoteException.
                if (response.isSuccessful && response.code() == 200) {
                    val result = response.body()
                    when (result?.status) {
                        MResponseStatus.SUCCESS.code -> {
                            (result.data?.toMAffiliate() ?: MAffiliate()).run {
                                // An affiliate with no plans is reported as a session error, and
                                // nothing is saved.
                                if (this.plans.isNotEmpty()) {
                                    preferences.saveSession(this)
                                    if (plans.size == 1) {
                                        preferences.saveHealthPlan(plans.first())
                                    }
                                    // The labelled return leaves withContext directly with
                                    // Success; without it, the run block would fall through to the
                                    // Failure below.
                                    return@withContext MDataResult.Success(this)
                                }
                                MDataResult.Failure(Exception("Error de sesión de usuario."))
                            }
                        }

                        MResponseStatus.TOKEN_EXPIRED.code -> {
                            MDataResult.Failure(MTokenRemoteException(result.message))
                        }

                        else -> {
                            MDataResult.Failure(Exception(result?.message))
                        }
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
