/*
 * A collapsible section that shows a tappable header and, under it, one MRefundAonAttachedLayout
 * per item of a loaded MRefundAonAttached. Tapping the header flips the list between shown and
 * hidden and rewrites the header text. Each child's callbacks first record that child as the
 * active one, so a later setFileEncodedExtra reaches whichever child fired last. getParameterItems
 * then gathers items only from children that hold an extra.
 */
package com.renrotix.app.modules.refundaon.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.renrotix.app.modules.refundaon.databinding.LayoutMRefundAonParameterBinding
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttached
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedItem

class MRefundAonParameterLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMRefundAonParameterBinding? = null
    /**
     * Throws if _binding is null, but init sets it, so it is usable from construction on.
     */
    private val binding get() = _binding!!

    /**
     * Placeholder until loadData replaces it, so header taps before then show this object's title.
     */
    private var mParameter = MRefundAonAttached()

    /**
     * Null until a child fires a callback, and until then setFileEncodedExtra does nothing.
     */
    private var mRefundAttachedLayout: MRefundAonAttachedLayout? = null

    init {
        val inflater = LayoutInflater.from(context)
        _binding = LayoutMRefundAonParameterBinding.inflate(inflater, this, true)
        binding.tvCategory.setOnClickListener {
            showHideContent()
        }
    }

    fun loadData(
        entity: MRefundAonAttached,
        actionAddExtra: () -> Unit,
        actionUpdateSum: () -> Unit,
    ) {
        mParameter = entity
        // Toggles once, so the section ends up open or closed depending on the list's visibility
        // when loadData runs.
        showHideContent()
        mParameter.items?.forEach {
            val view = MRefundAonAttachedLayout(context)
            view.loadData(it)
            view.actionDeletedExtras {
                // Recorded before the callback, so anything the host does in response through
                // setFileEncodedExtra lands on this child.
                mRefundAttachedLayout = view
                actionUpdateSum.invoke()
            }
            // The first lambda handles an add-extra request and the second a sum update; both mark
            // this child as active first.
            view.actionAddExtras({
                mRefundAttachedLayout = view
                actionAddExtra.invoke()},
                {
                    mRefundAttachedLayout = view
                    actionUpdateSum.invoke()
                }
            )
            binding.lyAttached.addView(view)
        }
    }

    private fun showHideContent() {
        // Visibility decides the branch: a collapsed section shows "+ title", an expanded one "-
        // title: " at full alpha.
        if (binding.lyAttached.isVisible) {
            binding.lyAttached.isVisible = false
            binding.tvCategory.alpha = 0.74F
            binding.tvCategory.text = "+ ${mParameter.title}"
        } else {
            binding.lyAttached.isVisible = true
            binding.tvCategory.alpha = 1.0F
            binding.tvCategory.text = "- ${mParameter.title}: "
        }
    }

    fun setFileEncodedExtra(file: String, name: String) {
        mRefundAttachedLayout?.setFileEncodedExtra(file, name)
    }

    fun getParameterItems(): List<MRefundAonAttachedItem> {
        val itemsAttached: MutableList<MRefundAonAttachedItem> = arrayListOf()
        val layouts = binding.lyAttached.children
        layouts.forEach {
            if (it is MRefundAonAttachedLayout) {
                // Only MRefundAonAttachedLayout children count, and those with a null or empty
                // extra are skipped; with three children where one has no extra, two items return.
                if (it.getExtra().isNullOrEmpty().not())
                    itemsAttached.add(it.getParameterItem())
            }
        }
        return itemsAttached
    }
}
