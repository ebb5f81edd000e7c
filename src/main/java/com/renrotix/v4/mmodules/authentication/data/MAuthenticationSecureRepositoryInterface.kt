/*
 * Declares the suspend call that loads affiliate info and reports the outcome as an MDataResult.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.domain.MAffiliate

interface MAuthenticationSecureRepositoryInterface {

    suspend fun getAffiliateInfo(): MDataResult<MAffiliate>

}
