/*
 * Holds MIME type string constants and three fixed groupings of them, exposed through getters that
 * return the grouped arrays.
 */
package com.renrotix.v4.mmedia.utils

class MMimeTypes {
    companion object {
        const val IMAGE_JPEG = "image/jpeg"
        const val IMAGE_PNG = "image/png"
        const val IMAGE = "image/*"
        const val TEXT_PLAIN = "text/plain"
        const val HTML = "text/html"
        const val MS_EXCEL = "application/vnd.ms-excel"
        const val MS_WORD = "application/msword"
        const val MS_POWERPOINT = "application/mspowerpoint"
        const val PDF = "application/pdf"

        private val DOCUMENTS = arrayOf(
            IMAGE,
            PDF
        )

        /**
         * Returns the private array itself, so changing an element through it changes what every
         * later caller sees; the other getters work the same way.
         */
        fun getDOCUMENTS() = DOCUMENTS

        private val TEXT = arrayOf(
            TEXT_PLAIN,
            HTML
        )

        fun getTEXT() = TEXT

        private val OFFICE = arrayOf(
            TEXT_PLAIN,
            MS_WORD,
            MS_EXCEL,
            MS_POWERPOINT
        )

        fun getOFFICE() = OFFICE

    }
}
