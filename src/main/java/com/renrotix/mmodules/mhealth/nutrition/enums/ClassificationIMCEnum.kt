/*
 * Lists four classification levels, each with an integer type from 0 to 3.
 */
package com.renrotix.mmodules.mhealth.nutrition.enums

internal enum class ClassificationIMCEnum(val type: Int) {
    UNDERWEIGHT(0),
    NORMAL(1),
    OVERWEIGHT(2),
    OBESITY(3),
}
