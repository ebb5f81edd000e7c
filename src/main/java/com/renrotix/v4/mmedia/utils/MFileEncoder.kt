/*
 * Declares the encoding contract that MAppFileEncoder implements and holds the default formats,
 * qualities and sizes its overrides inherit, since overriding functions cannot restate defaults.
 */
package com.renrotix.v4.mmedia.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import java.io.InputStream

interface MFileEncoder {
    fun encodeStream(inputStream: InputStream): String
    fun compressAndEncodeImage(
        inputStream: InputStream,
        format: CompressFormat = CompressFormat.PNG,
        quality: Int = 80,
    ): String

    /**
     * A call with stream, format and quality resolves to the overload above, which leaves fewer
     * defaults unfilled, so this one is chosen only when size is passed.
     */
    fun compressAndEncodeImage(
        inputStream: InputStream,
        format: CompressFormat = CompressFormat.PNG,
        quality: Int = 100,
        size: Int = 1240,
    ): String

    fun Bitmap.getResizedBitmap(maxSize: Int = 1240): Bitmap

    fun Bitmap.processBitmap(size: Int = 1240): Bitmap

    fun compressImage(
        inputStream: InputStream,
        format: CompressFormat = CompressFormat.PNG,
        quality: Int = 80
    ): ByteArray

    suspend fun processDocument(uri: Uri, contentResolver: ContentResolver): MEncoderResult

    suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: CompressFormat = CompressFormat.PNG,
        quality: Int = 100,
        size: Int = 1240
    ): MEncoderResult
    /**
     * A call with only uri and resolver, or with a format as well, resolves here rather than
     * above. The five-parameter overload needs quality or size to be chosen.
     */
    suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: CompressFormat = CompressFormat.PNG
    ): MEncoderResult
    suspend fun processPdf(uri: Uri, contentResolver: ContentResolver): MEncoderResult
}
