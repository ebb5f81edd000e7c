/*
 * Non-null contact entry held inside MPharmacy's contacts list.
 */
package com.renrotix.app.shared.common.data.pharmacy

import java.io.Serializable

data class MPharmacyContact(val name: String = "", val position: String = "") : Serializable
