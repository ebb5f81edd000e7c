package com.renrotix.mmodules.mhealthplan.data.utils

/**
 * MAverageAnalyzePlan.type receives these codes. NONE is -1, kept apart from the non-negative codes.
 */
enum class MTypeProgressEnum(val type: Int) {
    PERCENTAGE(0), COIN(1), TEXT(2), NONE(-1)
}
