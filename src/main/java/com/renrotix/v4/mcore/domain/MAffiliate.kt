/*
 * Serializable affiliate record holding identity fields, a plan list and integer flags that two
 * helpers read as booleans.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAffiliate (
    val id: Long,
    val relationship: String,
    val lastName: String,
    val motherLastName: String,
    val name: String,
    val docType: String,
    val docNum: String,
    val numPlans: Long,
    val plans: List<MPlan>,
    val changedPassword: Int,
    val certificateNum: String,
    val activated: Int
) : Serializable {
    /**
     * The no-arg form sets changedPassword to -1, so isChangePassword returns false.
     */
    constructor() : this(-1, "", "", "", "", "", "", 0, emptyList(), -1, "", 0)

    fun isChangePassword(): Boolean {
        // True only for exactly 0; 1 or -1 give false.
        return this.changedPassword == 0
    }

    fun isAccountActivated(): Boolean {
        // Only 1 counts; the default 0 gives false.
        return this.activated == 1
    }
}
