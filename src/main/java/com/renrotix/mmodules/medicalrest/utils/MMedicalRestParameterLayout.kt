/*
 * Groups the attachment slots of one parameter under a collapsible header. loadData builds a
 * MMedicalRestAttachedLayout for each item and adds it to lyAttached. Tapping any slot's label
 * remembers that slot and runs the caller's action, and the file the caller then passes to
 * setFileEncoded goes to that remembered slot. getParameterItems and validateParameterItems scan
 * the slots in lyAttached and read the file data each slot wrote into its item. Tapping the header
 * toggles lyAttached between shown and hidden.
 */
package com.renrotix.mmodules.medicalrest.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameter
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.databinding.LayoutMMedicalRestParamterBinding
import java.io.File

class MMedicalRestParameterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMMedicalRestParamterBinding? = null
    private val binding get() = _binding!!

    private var mParameter = MMedicalRestParameter()

    /**
     * The slot whose label was tapped last. Until a tap it is null, and setFile and setFileEncoded
     * do nothing.
     */
    private var mRefundAttachedLayout: MMedicalRestAttachedLayout? = null

    init {
        _binding =
            LayoutMMedicalRestParamterBinding.inflate(LayoutInflater.from(context), this, true)

        /* Section: EVENTS */

        binding.tvCategory.setOnClickListener { showHideContent() }

    }

    /* Section: User Access */

    fun loadData(entity: MMedicalRestParameter, action: () -> Unit) {
        mParameter = entity

        // Toggles from lyAttached's current visibility and writes the new title into the header.
        // Calling loadData again toggles once more and adds a second set of slots, because old
        // children are not removed.
        showHideContent()

        entity.items.forEach {
            val view = MMedicalRestAttachedLayout(context)
            view.loadData(it)
            view.actionAttached {
                // Records the target slot before running action, so a file delivered from inside
                // action still lands in this slot.
                mRefundAttachedLayout = view
                action()
            }

            binding.lyAttached.addView(view)
        }
    }

    private fun showHideContent() {
        if (binding.lyAttached.visibility == View.VISIBLE) {
            binding.lyAttached.visibility = View.GONE
            binding.tvCategory.alpha = 0.74F
            binding.tvCategory.text = "+ ${mParameter.title}"
        } else {
            binding.lyAttached.visibility = View.VISIBLE
            binding.tvCategory.alpha = 1F
            binding.tvCategory.text = "- ${mParameter.title}: "
        }
    }

    @Deprecated("file not accessed", ReplaceWith("setFileEncoded()"), DeprecationLevel.WARNING)
    fun setFile(file: File) {
        mRefundAttachedLayout?.setFile(file)
    }

    fun setFileEncoded(file: String, name: String) {
        mRefundAttachedLayout?.setFileEncoded(file, name)
    }

    @Deprecated("file not accessed", ReplaceWith("getParameterItems()"), DeprecationLevel.WARNING)
    fun getAttached(): List<MMedicalRestParameterItem> {
        val attached = mutableListOf<MMedicalRestParameterItem>()
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                if (it.getFile() != null) {
                    attached.add(it.getParameterItem())
                }
            }
        }
        return attached
    }

    fun getParameterItems(): List<MMedicalRestParameterItem> {
        val parameterItems = mutableListOf<MMedicalRestParameterItem>()
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                // Returns only slots that hold encoded data. The items are the same objects held
                // by the slots and by the loaded parameter, not copies.
                if (it.getFileEncoded() != null) {
                    parameterItems.add(it.getParameterItem())
                }
            }
        }
        return parameterItems
    }

    @Deprecated(
        "file not accessed",
        ReplaceWith("validateParameterItems()"),
        DeprecationLevel.WARNING
    )
    fun validateAttached(message: (String) -> Unit): Boolean {
        var valid = true
        var count = 0
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                if (it.getParameterItem().isRequired() && it.getFile() == null) {
                    message("Adjuntar ${it.getParameterItem().label.replace(":", "")}")
                    valid = false
                } else if (it.getFile() != null) {
                    count += 1
                }
            }
        }

        // Applies the same all-or-none rule as validateParameterItems, but counts File
        // attachments.
        if (valid && count > 0 && count != mParameter.items.size) {
            message("Adjuntar ${mParameter.title}")
            valid = false
        }
        return valid
    }

    fun validateParameterItems(message: (String) -> Unit): Boolean {
        var valid = true
        var count = 0
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                // Each missing required item sends its own message, with colons stripped from its
                // label, so message can be called several times in one pass.
                if (it.getParameterItem().isRequired() && it.getFileEncoded() == null) {
                    message("Adjuntar ${it.getParameterItem().label.replace(":", "")}")
                    valid = false
                } else if (it.getFileEncoded() != null) {
                    count += 1
                }
            }
        }

        // All-or-none check, run only if no required item was missing. Example: with 3 items, none
        // required, and 1 attached, count is 1, which is neither 0 nor 3, so the whole-parameter
        // message is sent and false is returned. With 0 or 3 attached, the check passes.
        if (valid && count > 0 && count != mParameter.items.size) {
            message("Adjuntar ${mParameter.title}")
            valid = false
        }
        return valid
    }

}
