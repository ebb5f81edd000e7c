/*
 * Reads the content behind a uri, re-encodes images through Bitmap compression and returns the
 * bytes as one-line Base64 inside an MEncoderResult. processDocument picks a path from the
 * resolver's MIME type. The processImage and processPdf paths open the stream, pass it to the
 * compress or encode helpers and close it with use. A missing stream or any Throwable becomes an
 * Error.
 */
package com.renrotix.v4.mmedia.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.renrotix.v4.mcore.data.remote.mScaleByWidth
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream

class MAppFileEncoder : MFileEncoder {

    override fun encodeStream(inputStream: InputStream): String {
        // The whole stream is held in memory twice: once as raw bytes, then as Base64 text about
        // four thirds that size. NO_WRAP keeps the output on one line.
        val bytes: ByteArray = inputStream.readBytes()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    override fun compressAndEncodeImage(
        inputStream: InputStream,
        format: CompressFormat,
        quality: Int
    ): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // If BitmapFactory cannot decode the stream it returns null and this call throws, which
        // processImage turns into an Error. Quality is ignored for PNG, which is lossless.
        BitmapFactory.decodeStream(inputStream)
            .compress(format, quality, byteArrayOutputStream)

        val imageBytes = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }

    override fun compressAndEncodeImage(
        inputStream: InputStream,
        format: CompressFormat,
        quality: Int,
        size: Int
    ): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val originBitmap = BitmapFactory.decodeStream(inputStream)
        // Only shrinks: an image whose sides are both under size keeps its own dimensions.
        val bitmap = originBitmap.getResizedBitmap(size)
        bitmap.compress(format, quality, byteArrayOutputStream)

        val imageBytes = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }

    override fun compressImage(
        inputStream: InputStream,
        format: CompressFormat,
        quality: Int
    ): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        BitmapFactory.decodeStream(inputStream)
            .compress(format, quality, byteArrayOutputStream)

        val imageBytes = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        return imageBytes
    }

    override suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: CompressFormat,
        quality: Int,
        size: Int
    ): MEncoderResult {
        return try {
            // A null stream skips the block and becomes the "Image not encoded" Error. use closes
            // the stream even when compression throws.
            val encodedFile = contentResolver.openInputStream(uri)?.use {
                MEncoderResult.FileEncoder(
                    value = compressAndEncodeImage(it, format, quality, size)
                )
            }
            encodedFile
                ?: MEncoderResult.Error("Image not encoded")
        } catch (ex: FileNotFoundException) {
            // This catch comes before the Throwable catch so a missing uri gets its own message.
            // The broad catch below also takes decoding failures and OutOfMemoryError from large
            // bitmaps.
            MEncoderResult.Error("process image error : file not found " + ex.message)
        } catch (ex: Throwable) {
            MEncoderResult.Error("process image error: " + " " + ex.message)
        }
    }

    override suspend fun processImage(
        uri: Uri,
        contentResolver: ContentResolver,
        format: CompressFormat
    ): MEncoderResult {
        return try {
            val encodedFile = contentResolver.openInputStream(uri)?.use {
                // With only a format given, Kotlin picks the three-parameter
                // compressAndEncodeImage because it leaves fewer defaults unfilled. So this path
                // never resizes and uses quality 80.
                MEncoderResult.FileEncoder(
                    value = compressAndEncodeImage(it, format)
                )
            }
            encodedFile
                ?: MEncoderResult.Error("Image not encoded")
        } catch (ex: FileNotFoundException) {
            MEncoderResult.Error("process image error : file not found " + ex.message)
        } catch (ex: Throwable) {
            MEncoderResult.Error("process image error: " + " " + ex.message)

        }
    }

    override suspend fun processPdf(uri: Uri, contentResolver: ContentResolver): MEncoderResult {
        return try {
            val encodedFile = contentResolver.openInputStream(uri)?.use {
                MEncoderResult.FileEncoder(value = encodeStream(it))
            }
            encodedFile
                ?: MEncoderResult.Error("Pdf not encoded")
        } catch (ex: FileNotFoundException) {
            MEncoderResult.Error("process pdf error : file not found " + ex.message)
        } catch (ex: Throwable) {
            MEncoderResult.Error("process pdf error: " + " " + ex.message)
        }
    }

    override fun Bitmap.processBitmap(size: Int): Bitmap {
        // The width becomes size and the height keeps the aspect ratio. Bitmaps narrower than size
        // are returned as they are.
        return mScaleByWidth(size)
    }

    override suspend fun processDocument(
        uri: Uri,
        contentResolver: ContentResolver
    ): MEncoderResult {
        // A null type falls to the Error branch. "image/png" and other image types reach the
        // three-parameter processImage, so they are re-encoded as PNG at their original size; for
        // example, "image/webp" passes the startsWith check and comes out as PNG.
        return when (val type = contentResolver.getType(uri)) {
            "application/pdf" -> {
                processPdf(uri, contentResolver)
            }
            "image/png" -> {
                processImage(uri, contentResolver)
            }
            "image/jpeg" -> {
                processImage(uri, contentResolver, CompressFormat.JPEG)
            }
            "image/*" -> {
                processImage(uri, contentResolver)
            }
            else -> if (type != null && type.startsWith("image/")) {
                processImage(uri, contentResolver)
            } else {
                MEncoderResult.Error("file type not found")
            }
        }
    }


    // Scales the bitmap so that its longer side equals maxSize, keeping the aspect ratio
    override fun Bitmap.getResizedBitmap(maxSize: Int): Bitmap {
        var width = this.width
        var height = this.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        // Both sides are compared: a 1000x2000 bitmap with maxSize 1240 comes back as 620x1240.
        if (width < maxSize && height < maxSize) {
            return this
        }
        // A ratio above 1 means landscape; squares take the else branch and get maxSize on both
        // sides. For 2000x1000 with 1240, a ratio of 2 gives 1240x620, and toInt truncates
        // fractions. The longer side is at least maxSize here, so the image never grows.
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        // With filter false, sampling is nearest-neighbour rather than bilinear.
        return Bitmap.createScaledBitmap(this, width, height, false)
    }
}
