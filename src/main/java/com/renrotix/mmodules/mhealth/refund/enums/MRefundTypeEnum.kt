/*
 * Refund types, each paired with a fixed integer code held in type.
 */
package com.renrotix.mmodules.mhealth.refund.enums

enum class MRefundTypeEnum(val type: Int) {
    NEW_DIAGNOSIS(0),
    SCOPE(1)
}
