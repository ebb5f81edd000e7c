/*
 * Shows one attachment row for a refund parameter item, with a title, a description, an
 * attached-file label and a delete button. loadData binds the row to an item and keeps that same
 * object, so later setFileEncoded calls and the delete button write file data straight into the
 * caller's item. The host supplies the tap action for the file label through actionAttached, and
 * reads the result back through fileEncoded or parameterItem.
 */
package com.renrotix.mmodules.mhealth.refund.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.databinding.LayoutMRefundAttachedBinding
import java.io.File

class MRefundAttachedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var mParameterItems: MRefundParameterItems = MRefundParameterItems()
    private var _binding: LayoutMRefundAttachedBinding? = null
    /**
     * Non-null view of the binding; it is usable from init onward because _binding is set before
     * setUpEvents runs and is never cleared in this class.
     */
    private val binding get() = _binding!!

    init {
        // Inflating with this as parent and attach set to true makes the row's views children of
        // this FrameLayout; it must run before setUpEvents, which reads binding.
        _binding = LayoutMRefundAttachedBinding.inflate(LayoutInflater.from(context), this, true)
        setUpEvents()
    }

    private fun setUpEvents() {
        binding.ivDeleteAttached.setOnClickListener {
            removeFile()
        }
    }

    fun loadData(entity: MRefundParameterItems) {
        mParameterItems = entity
        // An empty label or message hides its view rather than leaving a blank line.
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

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("setFileEncoded()"))
    fun setFile(file: File) {
        mParameterItems.file = file
        binding.tvAttached.text = file.name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }

    /**
     * A non-null fileEncoded is what the parent layout counts as an attached file.
     */
    fun setFileEncoded(file: String, name: String) {
        mParameterItems.fileName = name
        mParameterItems.filedEncoded = file
        binding.tvAttached.text = name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("getFileEncoded()"))
    fun getFile(): File? = mParameterItems.file

    val fileEncoded: String?
        get() = mParameterItems.filedEncoded
    val parameterItem: MRefundParameterItems
        get() = mParameterItems

    fun actionAttached(action: () -> Unit) {
        binding.tvAttached.setOnClickListener {
            action()
        }
    }

    /**
     * Clears all three file fields so that getFile and fileEncoded both read null again, then
     * restores the placeholder text and hides the delete button.
     */
    private fun removeFile() {
        mParameterItems.file = null
        mParameterItems.fileName = null
        mParameterItems.filedEncoded = null
        binding.tvAttached.text = "Adjuntar"
        binding.ivDeleteAttached.visibility = View.GONE
    }
}
