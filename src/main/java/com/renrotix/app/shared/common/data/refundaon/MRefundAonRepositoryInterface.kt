/*
 * Contract for submitting a refund with its attachments, returning the server message on success
 * or a failure.
 */
package com.renrotix.app.shared.common.data.refundaon

import com.renrotix.v4.mcore.data.callback.MDataResult

interface MRefundAonRepositoryInterface {
    suspend fun saveRefund(
        email: String,
        date: String,
        typeRefund: String,
        typeAttention: String,
        listDocument: List<MRefundAonAttachedItem>
    ): MDataResult<String>
}
