/*
 * A labeled input row for one MRefundAonAttachedValue. loadData sets the label and picks the hint
 * and input type from parameterType. updateSum hooks edits to a callback that only fires for
 * parameterType 9. getValues writes the trimmed text back into the held entity and returns it.
 */
package com.renrotix.app.modules.refundaon.util

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.app.modules.refundaon.databinding.LayoutMRefundAonValuesBinding
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedValue

class MRefundAonValueLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMRefundAonValuesBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the very object passed to loadData, so getValues changes the caller's entity.
     */
    private var mParameterValue = MRefundAonAttachedValue()

    init {
        val inflater = LayoutInflater.from(context)
        _binding = LayoutMRefundAonValuesBinding.inflate(inflater, this, true)
    }

    fun loadData(entity: MRefundAonAttachedValue) {
        mParameterValue = entity
        binding.tvValue.text = entity.label
        // Type 9 gets a "$" hint and numeric keyboard; every other type takes free text.
        if (entity.parameterType == 9) {
            binding.etValue.hint = "$"
            // decimal number input
            binding.etValue.inputType = 8194
        } else {
            binding.etValue.hint = "Escribir aquí"
            binding.etValue.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Each call adds another watcher, so calling it twice invokes the callback twice per edit; the
     * type is read when the edit happens, not at registration.
     */
    fun updateSum(actionUpdateSum: () -> Unit) {
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mParameterValue.parameterType == 9)
                    actionUpdateSum.invoke()
            }

        })
    }

    private fun getName(): String {
        val text = binding.etValue.text
        // "  12.5 " becomes "12.5"; empty or whitespace-only text becomes "".
        return if (text.isNullOrEmpty().not())
            text.toString().trim()
        else ""
    }

    /**
     * Returns the held instance itself rather than a new object, with parameterValue overwritten
     * on each call.
     */
    fun getValues(): MRefundAonAttachedValue {
        mParameterValue.parameterValue = getName()
        return mParameterValue
    }
}
