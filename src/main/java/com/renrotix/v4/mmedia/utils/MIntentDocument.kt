/*
 * Builds an ACTION_OPEN_DOCUMENT intent for picking openable images or PDFs; the companion
 * constants hold the MIME types.
 */
package com.renrotix.v4.mmedia.utils

import android.content.Intent

class MIntentDocument {

    fun buildPicker(docType: String = PDF): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = docType
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(IMAGE, PDF))
            // Assigning flags replaces any flags set earlier rather than adding to them.
            flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }

    companion object{
        const val PDF = "application/pdf"
        const val IMAGE = "image/*"
    }
}
