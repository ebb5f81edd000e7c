/*
 * Routes image requests to one of two MImageLoader backends, with GlideImageLoader as the default.
 * Setting loader changes the default for all later calls, while loadWithLoader picks a backend for
 * a single request only. Each backend is created lazily and kept for as long as this object lives.
 * Every overload passes its arguments through unchanged, so results and failures are whatever the
 * chosen backend produces.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

object MAppImageLoader : MImageLoader {

    /**
     * Created on first access; because defaultImageLoader is initialised from it, this one is
     * built as soon as the object initialises.
     */
    private val glideImageLoader : MImageLoader by lazy { GlideImageLoader() }
    /**
     * Not created until loader is set to PICASSO or loadWithLoader asks for PICASSO.
     */
    private val picassoImageLoader : MImageLoader by lazy { PicassoImageLoader() }
    /**
     * Must stay in step with loader; after initialisation the setter is the only place that
     * reassigns it.
     */
    private var defaultImageLoader: MImageLoader = glideImageLoader

    var loader = MImageLoaderType.GLIDE
        set(value) {
            field = value
            // Reads loader, which returns the field assigned just above, so that assignment must
            // come first or the previous type would be selected; setting GLIDE then PICASSO leaves
            // picassoImageLoader as the default.
            defaultImageLoader = when(loader) {
                MImageLoaderType.GLIDE -> glideImageLoader
                MImageLoaderType.PICASSO -> picassoImageLoader
            }
        }

    override fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String) {
        // Chooses per call without touching defaultImageLoader, so a PICASSO request here leaves
        // later load calls on the current default. Both this when and the setter's are exhaustive
        // expressions, so a new MImageLoaderType value will not compile until both handle it.
        val localLoader = when(loader) {
            MImageLoaderType.GLIDE -> glideImageLoader
            MImageLoaderType.PICASSO -> picassoImageLoader
        }
        localLoader.load(imageView,path)
    }

    override fun load(imageView: ImageView, path: String) {
        defaultImageLoader.load(imageView,path)
    }

    override fun load(imageView: ImageView, path: String, size: Pair<Int, Int>) {
        defaultImageLoader.load(imageView,path, size)
    }

    override fun load(imageView: ImageView, view: View, path: String) {
        defaultImageLoader.load(imageView,view, path)
    }

    override fun load(imageView: ImageView, path: String, viewLoading: View?)  {
        defaultImageLoader.load(imageView,path, viewLoading)
    }

    override fun load(imageView: ImageView, path: String, placeHolder: Int, drawableError: Int)  {
        defaultImageLoader.load(imageView,path,placeHolder,drawableError)
    }

    override fun load(imageView: ImageView, file: File) {
        defaultImageLoader.load(imageView,file)
    }

    override fun load(imageView: ImageView, file: File, viewLoading: View?) {
        defaultImageLoader.load(imageView, file,viewLoading)
    }

    override fun load(imageView: ImageView, file: File, placeHolder: Int, drawableError: Int) {
        defaultImageLoader.load(imageView,file,placeHolder,drawableError)
    }

    override fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean) {
        defaultImageLoader.load(imageView,viewLoading,path,isClean)
    }

    override fun load(imageView: ImageView, path: String, isClean: Boolean) {
        defaultImageLoader.load(imageView,path,isClean)
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        isCircleCrop: Boolean,
        isClean: Boolean
    ) {
        defaultImageLoader.load(imageView,viewLoading,path,isCircleCrop,isClean)
    }

    override fun load(imageView: ImageView, file: File, isCircleCrop: Boolean) {
        defaultImageLoader.load(imageView,file,isCircleCrop)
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
        defaultImageLoader.load(imageView,viewLoading,path,placeHolder,drawableError,isCircleCrop,isClean)
    }

    override fun load(
        imageView: ImageView,
        viewLoading: View,
        path: String,
        placeHolder: Int,
        drawableError: Int,
        isCircleCrop: Boolean
    ) {
        defaultImageLoader.load(imageView,viewLoading,path,placeHolder,drawableError,isCircleCrop)
    }

    override fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean) {
        defaultImageLoader.load(imageView,bitmap,isCircleCrop)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(imageView: ImageView, path: String) {
        defaultImageLoader.loadUnsecure(imageView,path)
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int) {
        defaultImageLoader.loadUnsecure(imageView,path,placeHolder)
    }

    /**
     * Clears only through the current default, so a backend reached earlier through
     * loadWithLoader, or before loader changed, is not cleaned here.
     */
    override fun clean(context: Context) {
        defaultImageLoader.clean(context)
    }
}
