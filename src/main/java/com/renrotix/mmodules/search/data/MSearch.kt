/*
 * Domain-side search result that keeps the matches of each kind in separate lists.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService

/**
 * Every list defaults to empty, so a partly built result never holds a null list.
 */
data class MSearch(
    val suppliers: List<MProvider> = emptyList(),
    val contacts: List<MContact> = emptyList(),
    val faqs: List<MFaq> = emptyList(),
    val coverage: List<MCoverage> = emptyList(),
    val services: List<MService> = emptyList()
)
