/*
 * Serves the MImageLoader calls by loading a path, File or Bitmap into an ImageView with Glide,
 * using the view's context. Each public load picks a private helper by source type. The helpers
 * build their options through requestOptionsBuilder, which adds only the settings asked for.
 * Helpers that take an extra view show it while the request runs and hide it on success or
 * failure. clean empties Glide's caches.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * Indica el **ResID** inválido
 */
private const val INVALID_RES = 0

/**
 * Simple y rápida implementación de un **wrapper** para la librería de Glide
 * @see MImageLoader
 */
class GlideImageLoader : MImageLoader {

    /**
     * The loader argument is ignored, so this behaves like load(imageView, path), with default
     * caching and no placeholder or error image.
     */
    override fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String) = load(imageView, path)

    /**
     * Each setting is applied only when its argument differs from its default, and INVALID_RES (0)
     * means no resource. For example, (placeHolder = p, drawableError = 0, isClean = true,
     * isCircleCrop = false) sets placeholder p, adds no error image and skips both caches.
     */
    private fun requestOptionsBuilder(
        placeHolder: Int = INVALID_RES,
        drawableError: Int = INVALID_RES,
        isClean: Boolean = false,
        isCircleCrop: Boolean = false
    ) = RequestOptions().apply {
        if (placeHolder != INVALID_RES) {
            placeholder(placeHolder)
        }
        if (drawableError != INVALID_RES) {
            error(drawableError)
        }
        // Turning off both the disk cache and the memory cache makes Glide fetch the image again
        // instead of reusing a copy cached for the same path.
        if (isClean) {
            diskCacheStrategy(DiskCacheStrategy.NONE)
            skipMemoryCache(true)
        }
        if (isCircleCrop) {
            circleCrop()
        }
    }

    private fun loadWithPath(
        imageView: ImageView,
        path: String,
        placeHolder: Int = INVALID_RES,
        drawableError: Int = INVALID_RES
    ) {
        Glide.with(imageView.context)
            .load(path)
            .apply(requestOptionsBuilder(placeHolder, drawableError))
            .into(imageView)
    }

    /**
     * Kotlin picks this overload when the third argument is a Boolean, as load(imageView, path)
     * does by passing false.
     */
    private fun loadWithPath(
        imageView: ImageView,
        path: String,
        isClean: Boolean = false
    ) {
        Glide.with(imageView.context)
            .load(path)
            .apply(requestOptionsBuilder(isClean = isClean))
            .into(imageView)
    }

    /**
     * override asks Glide to decode at the given pixel size instead of the ImageView's size, with
     * first as width and second as height; for example, (200, 100) requests 200 wide by 100 high.
     */
    private fun loadWithPath(
        imageView: ImageView,
        path: String,
        size: Pair<Int, Int>
    ) {
        Glide.with(imageView.context)
            .load(path)
            .apply(
                requestOptionsBuilder()
                    .override(size.first, size.second)
            )
            .into(imageView)
    }

    private fun loadWithPath(
        imageView: ImageView,
        view: View,
        path: String,
        placeHolder: Int = INVALID_RES,
        drawableError: Int = INVALID_RES,
        isClean: Boolean = false,
        isCircleCrop: Boolean = false
    ) {
        // The extra view is made visible on the calling thread before the request starts, and only
        // the listener below hides it again.
        view.visibility = View.VISIBLE
        Glide.with(imageView.context)
            .load(path)
            .apply(requestOptionsBuilder(placeHolder, drawableError, isClean, isCircleCrop))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    view.visibility = View.GONE
                    // Returning false lets Glide go on to show the error drawable, if one was set,
                    // on the ImageView.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    view.visibility = View.GONE
                    // Returning false lets Glide still set the loaded image on the ImageView.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * The File and Bitmap helpers never skip the caches, because they pass no isClean.
     */
    private fun loadWithFile(
        imageView: ImageView,
        file: File,
        placeHolder: Int = INVALID_RES,
        drawableError: Int = INVALID_RES,
        isCircleCrop: Boolean = false
    ) {
        Glide.with(imageView.context)
            .load(file)
            .apply(requestOptionsBuilder(placeHolder, drawableError, isCircleCrop = isCircleCrop))
            .into(imageView)
    }

    private fun loadWithBitmap(
        imageView: ImageView,
        bitmap: Bitmap,
        placeHolder: Int = INVALID_RES,
        drawableError: Int = INVALID_RES,
        isCircleCrop: Boolean = false
    ) {
        Glide.with(imageView.context)
            .load(bitmap)
            .apply(requestOptionsBuilder(placeHolder, drawableError, isCircleCrop = isCircleCrop))
            .into(imageView)
    }

    override fun load(imageView: ImageView, path: String) {
        loadWithPath(imageView, path, false)
    }

    override fun load(imageView: ImageView, path: String, size: Pair<Int, Int>) {
        loadWithPath(imageView, path, size)
    }

    /**
     * Shows the extra view during a load that has no placeholder, no error image and no cache
     * skip.
     */
    override fun load(imageView: ImageView, view: View, path: String) {
        loadWithPath(imageView, view, path)
    }

    override fun load(imageView: ImageView, path: String, viewLoading: View?) {
        TODO("Not yet implemented")
    }

    override fun load(
        imageView: ImageView,
        path: String,
        placeHolder: Int,
        drawableError: Int
    ) {
        // Passing placeHolder and drawableError as two Ints selects the first loadWithPath
        // overload.
        loadWithPath(imageView, path, placeHolder, drawableError)
    }

    override fun load(imageView: ImageView, file: File) {
        loadWithFile(imageView, file)
    }

    override fun load(imageView: ImageView, file: File, viewLoading: View?) {
        TODO("Not yet implemented")
    }

    override fun load(
        imageView: ImageView,
        file: File,
        placeHolder: Int,
        drawableError: Int
    ) {
        loadWithFile(imageView, file, placeHolder, drawableError)
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        isClean: Boolean
    ) {
        // isClean is passed by name because in that position it would otherwise fall on
        // placeHolder.
        loadWithPath(imageView, viewLoading, path, isClean = isClean)
    }

    override fun load(imageView: ImageView, path: String, isClean: Boolean) {
        loadWithPath(imageView, path, isClean)
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        loadWithPath(imageView, viewLoading, path, isClean = isClean, isCircleCrop = isCircleCrop)
    }

    override fun load(imageView: ImageView, file: File, isCircleCrop: Boolean) {
        loadWithFile(imageView, file, isCircleCrop = isCircleCrop)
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
        // The helper takes isClean before isCircleCrop, the reverse of this method's parameter
        // order, so the two are swapped here positionally.
        loadWithPath(
            imageView,
            viewLoading,
            path,
            placeHolder,
            drawableError,
            isClean,
            isCircleCrop
        )
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean
    ) {
        // isClean keeps its default of false, so caching stays on.
        loadWithPath(
            imageView,
            viewLoading,
            path,
            placeHolder,
            drawableError,
            isCircleCrop = isCircleCrop
        )
    }

    override fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean) {
        loadWithBitmap(imageView, bitmap, isCircleCrop = isCircleCrop)
    }

    override fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int) {
        TODO("Not yet implemented")
    }

    override fun loadUnsecure(imageView: ImageView, path: String) {
        TODO("Not yet implemented")
    }

    override fun clean(context: Context) {
        // Clears Glide's shared memory and disk caches, which affects every image Glide holds for
        // the app, not only those loaded here.
        Glide.get(context).run {
            clearMemory()
            clearDiskCache()
        }
    }
}
