/*
 * Request states, each paired with a fixed integer code held in state.
 */
package com.renrotix.mmodules.mhealth.refund.enums

enum class MRefundTypeRequest(val state: Int) {
    REGISTERED(0),
    APPROVED(1),
    REJECTED(2)
}
