/*
 * Contract for loading the affiliate as an MDataResult.
 */
package com.renrotix.app.shared.common.data.affiliate

import com.renrotix.v4.mcore.data.callback.MDataResult

interface MAffiliateAonRepositoryInterface {
    suspend fun  getAffiliate() : MDataResult<MAffiliateAon>
}
