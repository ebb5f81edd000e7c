/*
 * Implements MImageLoader on top of Picasso. Path and file requests are built on Picasso.get(),
 * optionally with a resize, a placeholder and error drawable, or a no-store memory policy, and are
 * then delivered into the ImageView. Path-based calls log and return early when the path is empty,
 * while file calls have no such check. loadUnsecure goes through a second Picasso instance that
 * this object builds lazily under a lock and keeps in unsecureInstance.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

/**
 * Loads through the shared Picasso.get() instance, except loadUnsecure, which uses its own
 * instance, built on first use and reused afterwards.
 */
class PicassoImageLoader : MImageLoader {

    override fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String) {
        TODO()
    }

    override fun load(imageView: ImageView, path: String) {
        // An empty path is logged and the method returns before Picasso is called, so the
        // ImageView keeps whatever it was showing.
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        Picasso.get()
            .load(path)
            .into(imageView)
    }

    override fun load(imageView: ImageView, view: View, path: String) {
        TODO()
    }

    override fun load(imageView: ImageView, path: String, viewLoading: View?) {
        TODO()
    }

    override fun load(imageView: ImageView, path: String, size: Pair<Int, Int>) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }

        Picasso.get()
            .load(path)
            .resize(size.first,size.second)
            .into(imageView)
    }

    override fun load(imageView: ImageView, path: String, placeHolder: Int, drawableError: Int) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }
        Picasso.get()
            .load(path)
            .placeholder(placeHolder)
            .error(drawableError)
            .into(imageView)
    }

    override fun load(imageView: ImageView, file: File) {
        // There is no empty-path guard here; the File is handed to Picasso as it is.
        Picasso.get()
            .load(file)
            .into(imageView)
    }

    override fun load(imageView: ImageView, file: File, viewLoading: View?) {
        TODO()
    }

    override fun load(imageView: ImageView, file: File, placeHolder: Int, drawableError: Int) {
        Picasso.get()
            .load(file)
            .placeholder(placeHolder)
            .error(drawableError)
            .into(imageView)

    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean) {
        TODO()
    }

    override fun load(imageView: ImageView, path: String, isClean: Boolean) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }

        // NO_STORE stops this result from being written into Picasso's memory cache, though an
        // entry already cached can still be used. When isClean is false, the call falls back to
        // the plain two-argument load.
        if (isClean) {
            Picasso.get()
                .load(path)
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .into(imageView)
        } else {
            load(imageView,path)
        }
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        TODO()
    }

    override fun load(imageView: ImageView, file: File, isCircleCrop: Boolean) {
        TODO()
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        TODO()
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean
    ) {
        TODO()
    }

    override fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean) {
        TODO()
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int) {

        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }

        // This instance is separate from Picasso.get(), so its memory cache is not shared with the
        // other loads.
        imageView.context.unsecurePicasso().load(path)
            .placeholder(placeHolder).into(imageView)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(imageView: ImageView, path: String) {
        if (path.isEmpty()) {
            MGlobalLog.getInstance().i("path empty $path")
            return
        }

        // Uses the ImageView's context only when the shared instance does not exist yet.
        imageView.context.unsecurePicasso().load(path).into(imageView)
    }

    override fun clean(context: Context) {
        TODO()
    }

    /**
     * Null until the first loadUnsecure call with a non-empty path; it is read and written only
     * inside the synchronized unsecurePicasso.
     */
    private var unsecureInstance: Picasso? = null

    // Picasso instance whose downloader uses an OkHttp client with the platform's default certificate checks
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    @Synchronized
    private fun Context.unsecurePicasso() : Picasso {
        // @Synchronized locks on this PicassoImageLoader, so concurrent first calls cannot build
        // two instances. Once the field is set, every later call returns the same Picasso,
        // whatever Context it is called on.
        unsecureInstance?.let { return it }
        // Built from the receiver Context of the first caller, which here is the ImageView's
        // context.
        val picasso = Picasso.Builder(this)
            .downloader(OkHttp3Downloader(this))
            .build()
        unsecureInstance = picasso

        return picasso
    }
}
