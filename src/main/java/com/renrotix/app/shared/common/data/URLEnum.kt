/*
 * Holds one fixed base web address in the url property.
 */
package com.renrotix.app.shared.common.data

enum class URLEnum(val url: String) {
    RENROTIX_AON_URL("https://portal.example/clientes/ecuador/")
}
