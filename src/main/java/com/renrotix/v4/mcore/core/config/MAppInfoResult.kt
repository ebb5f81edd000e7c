/*
 * Outcome of a load: either the parsed feature views or the wrapping exception.
 */
package com.renrotix.v4.mcore.core.config

import com.renrotix.v4.mcore.core.model.MFeatureView

sealed class MAppInfoResult {
    data class Success(val data: List<MFeatureView>) : MAppInfoResult()
    data class Failure(val exception: MAppInfoException) : MAppInfoResult()
}
