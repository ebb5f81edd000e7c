/*
 * A view for one extra attachment that shows its title and description and holds its own attached
 * file. It adds one MRefundAonValueLayout row for each entry in the extra's parameterExtra list. A
 * sum change in any row is forwarded through the callback given to loadData. getParameterExtra
 * collects the current row values back into the extra before returning it.
 */
package com.renrotix.app.modules.refundaon.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renrotix.app.modules.refundaon.databinding.LayoutMRefundAonExtraBinding
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedExtra
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedValue

class MRefundAonExtraLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMRefundAonExtraBinding? = LayoutMRefundAonExtraBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = _binding!!
    /**
     * Starts as an empty extra until loadData swaps in the caller's object; file edits and
     * getParameterExtra then write into that shared object.
     */
    private var mParameterExtra = MRefundAonAttachedExtra()

    init {
        setUpEvents()
    }

    private fun setUpEvents() {
        binding.ivDeleteAttached.setOnClickListener {
            removeFile()
        }
    }

    fun loadData(entity: MRefundAonAttachedExtra, actionUpdateSum: () -> Unit) {
        this.mParameterExtra = entity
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

        // A null or empty list adds no rows, which leaves lyValues with no value rows.
        if (!entity.parameterExtra.isNullOrEmpty()) {
            entity.parameterExtra.forEach {
                val value = MRefundAonValueLayout(context)
                value.loadData(it)
                // In MRefundAonAttachedLayout, this callback makes this view the file target and
                // triggers the sum update.
                value.updateSum {
                    actionUpdateSum()
                }
                binding.lyValues.addView(value)
            }
        }

    }

    fun setFileEncoded(file: String, name: String) {
        this.mParameterExtra.fileName = name
        this.mParameterExtra.filedEncoded = file
        binding.tvAttached.text = name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }

    fun getParameterExtra() : MRefundAonAttachedExtra {
        // Overwrites the stored values with what the rows hold now, in row order.
        this.mParameterExtra.parameterExtra = getValues()
        return mParameterExtra
    }

    fun actionAttached(action: () -> Unit) {
        binding.tvAttached.setOnClickListener { action() }
    }
    private fun removeFile() {
        // Clears all three file fields and restores the default label and the hidden delete icon,
        // reversing setFileEncoded.
        this.mParameterExtra.file = null
        this.mParameterExtra.fileName = null
        this.mParameterExtra.filedEncoded = null
        binding.tvAttached.text = "Adjuntar"
        binding.ivDeleteAttached.visibility = View.GONE
    }

    /**
     * Only MRefundAonValueLayout children are read, so any other child in lyValues is ignored.
     */
    private fun getValues(): List<MRefundAonAttachedValue> {
        val listLayout = mutableListOf<MRefundAonAttachedValue>()
        for (i in 0 until binding.lyValues.childCount) {
            val childView = binding.lyValues.getChildAt(i)
            if (childView is MRefundAonValueLayout) {
                listLayout.add(childView.getValues())
            }
        }
        return listLayout
    }


}
