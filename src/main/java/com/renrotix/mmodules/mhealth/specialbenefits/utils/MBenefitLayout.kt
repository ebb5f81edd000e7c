/*
 * Renders one benefit specialty as a simple table. A header row is built from up to five header
 * columns. Each coverage entry then adds a horizontal row of up to five value cells, followed by a
 * thin divider. Empty strings are skipped through isAddString, so a row can hold fewer cells than
 * there are columns. The first cell of every row is wider (380 instead of the default 200). setUp
 * clears both containers before filling them, so calling it again replaces the table rather than
 * extending it.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renrotix.mmodules.mhealth.specialbenefits.R
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.LayoutMBenefitBinding
import com.renrotix.v4.mcore.domain.MBenefitSpecialty
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mApplyStyle
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.widget.MTextView

class MBenefitLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
)  : FrameLayout(context, attrs, defStyle) {

    /**
     * Nullable backing field that is assigned once in init; the binding getter below relies on it
     * being set there.
     */
    private var _binding: LayoutMBenefitBinding? = null

    init {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child
        // immediately.
        _binding = LayoutMBenefitBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: LayoutMBenefitBinding
        get() = _binding!!

    fun setUp(data: MBenefitSpecialty) {
        // Clearing first keeps repeated setUp calls from stacking duplicate headers.
        binding.lyTitles.removeAllViews()
        isAddString(data.headers.column1) {
            // The first column gets width 380 before mPx conversion; every other column uses the
            // 200 default.
            binding.lyTitles.addView(addHeaderItem(it, 380))
        }
        isAddString(data.headers.column2) {
            binding.lyTitles.addView(addHeaderItem(it))
        }
        isAddString(data.headers.column3) {
            binding.lyTitles.addView(addHeaderItem(it))
        }
        isAddString(data.headers.column4) {
            binding.lyTitles.addView(addHeaderItem(it))
        }
        isAddString(data.headers.column5) {
            binding.lyTitles.addView(addHeaderItem(it))
        }

        binding.lyValues.removeAllViews()
        data.data.forEach { coverage ->
            val container = LinearLayout(context)
            container.orientation = LinearLayout.HORIZONTAL

            // Cells are added in order of the non-empty values, not by column index. For example,
            // if value2 is empty, value3 lands under the second header.
            isAddString(coverage.value1) {
                container.addView(addValueItem(it, 380))
            }
            isAddString(coverage.value2) {
                container.addView(addValueItem(it))
            }
            isAddString(coverage.value3) {
                container.addView(addValueItem(it))
            }
            isAddString(coverage.value4) {
                container.addView(addValueItem(it))
            }
            isAddString(coverage.value5) {
                container.addView(addValueItem(it))
            }

            binding.lyValues.addView(container)
            // A divider follows every row, including the last one.
            binding.lyValues.addView(getLine())
        }
    }

    private fun getLine(): View {
        val view = View(context)
        // The divider spans the full width at a height of 1 converted through mPx, so its
        // background color shows as a line.
        view.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.mPx
            )
        view.setPadding(
            3.mPx,
            2.mPx,
            3.mPx,
            6.mPx
        )
        view.setBackgroundColor(
            context.mColor(R.color.mSpecialBenefitSubLineColor)
        )
        return view
    }

    private fun addValueItem(value: String, width: Int = 200): MTextView {
        val params =
            LinearLayout.LayoutParams(
                width.mPx,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return MTextView(context).apply {
            layoutParams = params
            setPadding(
                    10.mPx,
                    4.mPx,
                    10.mPx,
                    4.mPx
            )
            text = value
            // The text color is set after the style, so it takes effect over any color the style
            // applies.
            mApplyStyle(R.style.MH3N)
            setTextColor(context.mColor(R.color.mColorLabel50))
        }
    }

    private fun addHeaderItem(title: String, width: Int = 200): MTextView {
        val params =
            LinearLayout.LayoutParams(
                width.mPx,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return MTextView(context).apply {
            layoutParams = params
            setPadding(
                10.mPx,
                4.mPx,
                10.mPx,
                4.mPx
            )
            text = title
            // Unlike value cells, headers get no explicit text color, so their color comes from
            // this style alone.
            mApplyStyle(R.style.module_special_benefit_item_detail_text)
        }
    }

    // Runs the action only for non-empty text
    private fun isAddString(
        header: String,
        actionAdd: (header: String) -> Unit
    ) {
        // Whitespace-only text still counts as non-empty, so it still produces a cell.
        if (header.isNotEmpty()) {
            actionAdd(header)
        }
    }

}
