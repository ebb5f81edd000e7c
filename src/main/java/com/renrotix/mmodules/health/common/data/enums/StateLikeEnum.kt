/*
 * Like and dislike states, with integer values 1 and 0.
 */
package com.renrotix.mmodules.health.common.data.enums

enum class StateLikeEnum(val value: Int) {
    LIKE(1),
    DISLIKE(0)
}
