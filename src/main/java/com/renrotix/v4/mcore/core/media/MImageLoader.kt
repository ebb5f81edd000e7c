/*
 * Declares the contract shared by MAppImageLoader and the library-specific loaders. Each overload
 * puts an image from a path, a file or a bitmap into an ImageView, optionally with a loading view,
 * placeholder, error drawable, resize, circle crop or clean flag; loadUnsecure and clean complete
 * the set.
 */
package com.renrotix.v4.mcore.core.media

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

interface MImageLoader {
    fun loadWithLoader(loader: MImageLoaderType, imageView: ImageView, path: String)
    /**
     * Several overloads carry defaults, and Kotlin prefers the candidate that needs none, so
     * load(iv, path) lands here rather than on the viewLoading, placeHolder or isClean versions.
     */
    fun load(imageView: ImageView, path: String)
    fun load(imageView: ImageView, path: String, size: Pair<Int, Int>)
    /**
     * Likewise, load(iv, view, path) resolves here and not to the viewLoading overloads, which
     * would need default arguments.
     */
    fun load(imageView: ImageView, view: View, path: String)
    fun load(imageView: ImageView, path: String, viewLoading: View? = null)
    fun load(imageView: ImageView, path: String, placeHolder: Int = 0, drawableError: Int = 0)
    fun load(imageView: ImageView, file: File)
    fun load(imageView: ImageView, file: File, viewLoading: View? = null)
    fun load(imageView: ImageView, file: File, placeHolder: Int = 0, drawableError: Int = 0)
    fun load(imageView: ImageView, path: String, isClean: Boolean = true)
    fun load(imageView: ImageView, viewLoading: View, path: String, isCircleCrop: Boolean = true, isClean: Boolean = false)
    fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int = 0, drawableError: Int = 0, isCircleCrop: Boolean = true)
    fun load(imageView: ImageView, viewLoading: View, path: String, placeHolder: Int = 0, drawableError: Int = 0, isCircleCrop: Boolean = true, isClean: Boolean = false)
    fun load(imageView: ImageView, file: File, isCircleCrop: Boolean = true)
    fun load(imageView: ImageView, viewLoading: View, path: String, isClean: Boolean = true)
    fun load(imageView: ImageView, bitmap: Bitmap, isCircleCrop: Boolean)
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun loadUnsecure(imageView: ImageView, path: String)
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun loadUnsecure(imageView: ImageView, path: String, placeHolder: Int)
    fun clean(context: Context)
}
