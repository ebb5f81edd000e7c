/*
 * Sealed result type for login work: a Loading flag, Success carrying an affiliate, or an Error
 * message.
 */
package com.renrotix.wlapp

import com.renrotix.v4.mcore.domain.MAffiliate

sealed class MViewState {
    data class Loading(var loading: Boolean) : MViewState()

    data class Success(var user: MAffiliate) : MViewState()

    data class Error(var errorMsg: String) : MViewState()
}
