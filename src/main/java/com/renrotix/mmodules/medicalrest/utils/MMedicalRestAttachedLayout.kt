/*
 * Shows one attachment slot. It has a title and a description taken from a parameter item, a
 * tappable attached-file label, and a delete icon that appears once a file is set. The item passed
 * to loadData is kept by reference, so setFileEncoded and the delete icon write file data straight
 * into the caller's object, which getParameterItem hands back. Call loadData before setting a
 * file, since it replaces the held item and leaves any file data on the previous one.
 */
package com.renrotix.mmodules.medicalrest.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.databinding.LayoutMMedicalRestAttachedBinding
import java.io.File

class MMedicalRestAttachedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMMedicalRestAttachedBinding? = null
    /**
     * Throws if read while _binding is null. Init assigns it first, and nothing here clears it.
     */
    private val binding get() = _binding!!

    /**
     * Starts as a fresh item so the setters and getters work even if loadData is never called.
     */
    private var mParameterItems = MMedicalRestParameterItem()

    init {
        _binding = LayoutMMedicalRestAttachedBinding.inflate(LayoutInflater.from(context), this, true)

        setUpEvents()
    }

    /* Section: Events */

    private fun setUpEvents() {
        binding.ivDeleteAttached.setOnClickListener {
            removeFile()
        }
    }

    /* Section: User Access*/

    fun loadData(entity: MMedicalRestParameterItem) {
        mParameterItems = entity
        // An empty label or message hides its view instead of leaving a blank line.
        if (entity.label.isNotEmpty()) {
            binding.tvTitle.text = entity.label
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        if (entity.message.isNotEmpty()) {
            binding.tvDescription.text = entity.message
            binding.tvDescription.visibility = View.VISIBLE
        } else {
            binding.tvDescription.visibility = View.GONE
        }
    }

    @Deprecated("file not accessed", ReplaceWith("setFileEncoded()"), DeprecationLevel.WARNING)
    fun setFile(file: File) {
        mParameterItems.file = file
        binding.tvAttached.text = file.name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }

    fun setFileEncoded(file: String, name: String) {
        mParameterItems.fileName = name
        mParameterItems.filedEncoded = file
        binding.tvAttached.text = name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }

    @Deprecated("file not accessed", ReplaceWith("getFileEncoded()"), DeprecationLevel.WARNING)
    fun getFile() = mParameterItems.file

    fun getFileEncoded() = mParameterItems.filedEncoded

    fun getParameterItem() = mParameterItems

    /* Section: Actions */

    fun actionAttached(action: () -> Unit) {
        binding.tvAttached.setOnClickListener { action() }
    }

    /* Section: Private Functions */

    private fun removeFile() {
        mParameterItems.file = null
        mParameterItems.fileName = null
        mParameterItems.filedEncoded = null
        // Clears all three file fields together and restores the default label, so getFileEncoded
        // returns null and the slot looks as it did before any file was set.
        binding.tvAttached.text = "Adjuntar"
        binding.ivDeleteAttached.visibility = View.GONE
    }

}
