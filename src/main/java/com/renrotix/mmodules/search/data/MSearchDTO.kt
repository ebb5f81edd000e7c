/*
 * Holds the search payload as it comes from the server, where any list may be null, and turns it
 * into the non-null MSearch through toMSearch. Each list is converted element by element with its
 * own DTO mapping method.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.mmodules.contacts.data.MContactDTO
import com.renrotix.mmodules.faq.data.MFaqDTO
import com.renrotix.mmodules.health.common.data.MCoverageDTO
import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.data.MServiceDTO

data class MSearchDTO(
    val suppliers: List<MProviderDTO>? = emptyList(),
    val contacts: List<MContactDTO>? = emptyList(),
    val faqs: List<MFaqDTO>? = emptyList(),
    val coverage: List<MCoverageDTO>? = emptyList(),
    val services: List<MServiceDTO>? = emptyList()
) {
    fun toMSearch(): MSearch {
        // A null list becomes an empty one instead of throwing, so each MSearch field is always a
        // list.
        val suppliers = suppliers?.map { it.toProvider() } ?: emptyList()
        val contacts = contacts?.map { it.toMContact() } ?: emptyList()
        val faqs = faqs?.map { it.toFAQ() } ?: emptyList()
        val coverage = coverage?.map { it.toCoverage() } ?: emptyList()
        val services = services?.map { it.toMService() } ?: emptyList()
        return MSearch(suppliers, contacts, faqs, coverage, services)
    }
}
