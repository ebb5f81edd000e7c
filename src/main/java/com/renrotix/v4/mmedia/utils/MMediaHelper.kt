/*
 * Hands local files out through a FileProvider and creates empty JPEG files with unique names
 * under the app's external Pictures directory.
 */
package com.renrotix.v4.mmedia.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object MMediaHelper {
    /**
     * Builds a FileProvider content uri for the file at the path of [uri],
     * using the authority "$authority.$authoritySuffix".
     */
    fun getPath(context: Context, authority: String, uri: Uri, authoritySuffix: String = "provider"): Uri {
        val file = File(uri.path ?: "")
        // Throws IllegalArgumentException if the file lies outside the paths configured for that
        // provider. The authority must match a provider declared in the manifest.
        return FileProvider.getUriForFile(
            context,
            "$authority.$authoritySuffix",
            file
        )
    }

    private fun getLocalProfileFileName() = "renrotix_profile_picture"

    fun createLocalProfilePicture(context: Context): File? {
        var picture: File? = null
        try {
            picture = createImageFile(getLocalProfileFileName(), context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return picture
    }

    private fun createImageFile(fileName: String, context: Context): File? {
        var image: File? = null
        try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // createTempFile adds random characters between prefix and suffix and creates the file
            // empty on disk, so each call leaves a new file. getExternalFilesDir returns null when
            // external storage is unavailable, which makes the result null.
            image = storageDir?.let { File.createTempFile("${fileName}_JPEG_${timeStamp}_", ".jpg", it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return image
    }

}
