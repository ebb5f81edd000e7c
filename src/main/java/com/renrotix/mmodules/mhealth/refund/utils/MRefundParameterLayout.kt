/*
 * Groups the attachment rows of one refund category under a header that expands and collapses them
 * when tapped. loadData creates one MRefundAttachedLayout per item and records which row was
 * tapped last, so a later setFileEncoded call from the host lands on that row. parameterItems
 * collects the rows that hold encoded data. validateParameterItems reports missing required items
 * and partly filled categories through its message callback. The expected order is loadData, then
 * a row tap, then setFileEncoded, then collection or validation.
 */
package com.renrotix.mmodules.mhealth.refund.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameter
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.databinding.LayoutMRefundParamterBinding
import java.io.File

class MRefundParameterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var mParameter: MRefundParameter = MRefundParameter()
    private var mRefundAttachedLayout: MRefundAttachedLayout? = null
    /**
     * Inflated in the property initializer, so binding is ready before init registers the header
     * click.
     */
    private var _binding: LayoutMRefundParamterBinding? =
        LayoutMRefundParamterBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = _binding!!

    init {
        binding.tvCategory.setOnClickListener {
            showHideContent()
        }
    }

    fun loadData(entity: MRefundParameter, action: () -> Unit) {
        mParameter = entity
        // This toggles from the current visibility of lyAttached, so the start state is the
        // opposite of the inflated layout's visibility; the call also puts the category title into
        // the header.
        showHideContent()

        // Rows are appended without clearing lyAttached, so each call adds one row per item.
        mParameter.items.forEach { items ->
            val attached = MRefundAttachedLayout(context).apply {
                loadData(items)
                actionAttached {
                    // Inside apply, this is the row being built, so the tapped row is recorded
                    // before the host's action runs.
                    mRefundAttachedLayout = this
                    action()
                }
            }
            binding.lyAttached.addView(attached)
        }
    }

    private fun showHideContent() {
        // When collapsed, the header shows "+ title" at alpha 0.74; when expanded, it shows "-
        // title: " at full alpha.
        if (binding.lyAttached.isVisible) {
            binding.lyAttached.visibility = View.GONE
            binding.tvCategory.alpha = 0.74F
            binding.tvCategory.text = "+ ${mParameter.title}"
        } else {
            binding.lyAttached.visibility = View.VISIBLE
            binding.tvCategory.alpha = 1.0F
            binding.tvCategory.text = "- ${mParameter.title}: "
        }
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("setFileEncoded()"))
    fun setFile(file: File) {
        if (mRefundAttachedLayout != null) {
            mRefundAttachedLayout?.setFile(file)
        }
    }

    /**
     * Does nothing until some row has been tapped, because mRefundAttachedLayout is only set by a
     * row's tap action.
     */
    fun setFileEncoded(file: String, name: String) {
        if (mRefundAttachedLayout != null) {
            mRefundAttachedLayout?.setFileEncoded(file, name)
        }
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("getParameterItems()"))
    fun getAttached(): List<MRefundParameterItems> {
        return buildList {
            binding.lyAttached.children.forEach { attached ->
                if (attached is MRefundAttachedLayout && attached.getFile() != null) {
                    add(attached.parameterItem)
                }
            }
        }
    }

    /**
     * Returns, in view order, the items of child rows whose fileEncoded is non-null; these are the
     * same objects the rows hold.
     */
    val parameterItems: List<MRefundParameterItems>
        get() {
        return buildList {
            binding.lyAttached.children.forEach { attached ->
                if (attached is MRefundAttachedLayout && attached.fileEncoded != null) {
                    add(attached.parameterItem)
                }
            }
        }
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("validateParameterItems()"))
    fun validateAttached(message: (String) -> Unit): Boolean {
        var attachedCount = 0
        var isValid = true
        binding.lyAttached.children.forEach { attached ->
            if (attached is MRefundAttachedLayout) {
                if (attached.parameterItem.isRequired() && attached.getFile() == null) {
                    message("Adjuntar ${attached.parameterItem.label.replace(":", "")}")
                    isValid = false
                } else {
                    if (attached.getFile() != null) {
                        attachedCount += 1
                    }
                }
            }
        }

        // Once any item is attached, every item of the category is expected
        return if (isValid && attachedCount > 0 && attachedCount != mParameter.items.size) {
            message("Adjuntar ${mParameter.title}")
            false
        } else {
            isValid
        }
    }


    /**
     * Each required row without encoded data sends its own message, with colons removed from the
     * label, and makes the result false. Only when none are missing are rows with data counted
     * against mParameter.items.size. With 3 items and 1 attached, the category message is sent and
     * false is returned; with 0 or 3 attached, the result is true.
     */
    fun validateParameterItems(message: (String) -> Unit): Boolean {
        var attachedCount = 0
        var isValid = true
        binding.lyAttached.children.forEach { attached ->
            if (attached is MRefundAttachedLayout) {
                if (attached.parameterItem.isRequired() && attached.parameterItem.filedEncoded == null) {
                    message("Adjuntar ${attached.parameterItem.label.replace(":", "")}")
                    isValid = false
                } else {
                    if (attached.fileEncoded != null) {
                        attachedCount += 1
                    }
                }
            }
        }

        // Once any item is attached, every item of the category is expected
        return if (isValid && attachedCount > 0 && attachedCount != mParameter.items.size) {
            message("Adjuntar ${mParameter.title}")
            false
        } else {
            isValid
        }
    }
}
