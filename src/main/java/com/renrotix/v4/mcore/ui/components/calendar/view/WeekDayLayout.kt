/*
 * Label view for one weekday: it inflates a layout with a single text view on init and offers
 * setters for its text, color and style; loadData and setTitle set the same text.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.databinding.LayoutWeekDayBinding
import com.renrotix.v4.mcore.ui.extensions.mValidColor

class WeekDayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private var _binding: LayoutWeekDayBinding? = null


    init {
        _binding = LayoutWeekDayBinding.inflate(LayoutInflater.from(context), this, true)
    }


    private val binding get() = _binding!!

    fun loadData(title: String) {
        binding.tvWeekday.text = title
    }

    fun setTextColor(colorInt: Int) {
        binding.tvWeekday.setTextColor(colorInt)
    }

    fun setTypeface(typeface: Int = Typeface.NORMAL) {
        // The current typeface is passed in so only the style changes; for example, Typeface.BOLD
        // keeps the font family.
        binding.tvWeekday.setTypeface(binding.tvWeekday.typeface, typeface)
    }

    /**
     * If the string fails to parse, mValidColor falls back to colorPrimary.
     */
    fun setTextColor(color: String) = binding.tvWeekday.setTextColor(color.mValidColor(context))

    fun setTitle(title: String) {
        binding.tvWeekday.text = title
    }

}
