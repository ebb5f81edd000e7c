/*
 * Gives like as 1 and dislike as 0.
 */
package com.renrotix.mmodules.news.data

enum class StateLikeEnum(val value: Int) {
    LIKE(1),
    DISLIKE(0)
}
