/*
 * Renders one calendar cell from a Day inside an inflated FrameLayout. loadData picks the
 * background, text color and today marker, lets a selected Day override that style, shows a tinted
 * event dot, and sets the text and click handler only for enabled days. It also records whether
 * the Day is today, so that setSelectedDay can later toggle the selection without reloading and
 * still fall back to the right style. The drawable and color setters only store values, so they
 * must be called before loadData or setSelectedDay to show up.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.BlendModeCompat
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomDayBinding
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import java.util.Calendar

class DayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutCustomDayBinding? = null
    /**
     * Non-null access that throws if _binding is null; init sets it during construction, so every
     * method may use it.
     */
    private val binding: LayoutCustomDayBinding get() = _binding!!
    private var mIsSelected: Boolean = false
    /**
     * Set by loadData and read by loadSelection to decide whether a deselected cell returns to the
     * today style or the plain unselected style.
     */
    private var mIsCurrentDay: Boolean = false
    private var mItemDay: Day = Day()
    private var mBackgroundDefault: Int = R.drawable.bg_m_custom_day_default
    private var mBackgroundSelected: Int = R.drawable.bg_m_custom_day_selected
    private var mBackgroundUnSelected: Int = R.drawable.bg_m_custom_day_unselected
    private var mColorTextSelected: Int = Color.BLACK
    private var mColorTextUnSelected: Int = Color.BLACK


    init {
        _binding = LayoutCustomDayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadData(
        day: Day,
        setOnclick: (Day) -> Unit
    ) {
        mItemDay = day
        // Reset first because loadData may run again on the same view; otherwise a cell that once
        // showed today would keep that style when deselected.
        mIsCurrentDay = false

        // Today is taken from the device clock in the default time zone, and it is read again on
        // every call.
        val current = Calendar.getInstance()
        if (day.enable == true) {
            // Today requires day of month, month and year to all match. Day 15 of another month
            // passes this check but falls to the unselected branch at the month comparison.
            if (day.calendar != null && day.calendar!!.get(Calendar.DAY_OF_MONTH) == current.get(Calendar.DAY_OF_MONTH)) {
                if (day.calendar!!.get(Calendar.MONTH) == current.get(Calendar.MONTH)) {
                    if (day.calendar!!.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
                        mIsCurrentDay = true
                        binding.tvCustomDay.setBackgroundResource(mBackgroundDefault)
                        binding.tvCustomDay.setTextColor(mColorTextSelected)
                        binding.ivCurrentDay.setVisibility(View.VISIBLE)
                    } else {
                        //dia Anterior o siguiente
                        binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
                        binding.tvCustomDay.setTextColor(mColorTextUnSelected)
                        binding.ivCurrentDay.setVisibility(View.GONE)
                    }
                } else {
                    //dia Anterior o siguiente
                    binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
                    binding.tvCustomDay.setTextColor(mColorTextUnSelected)
                    binding.ivCurrentDay.setVisibility(View.GONE)
                }

            } else {
                //dia Anterior o siguiente
                binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
                binding.tvCustomDay.setTextColor(mColorTextUnSelected)
                binding.ivCurrentDay.setVisibility(View.GONE)
            }
        } else {
            //dia Anterior o siguiente
            binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
            binding.tvCustomDay.setTextColor(mColorTextUnSelected)
            binding.ivCurrentDay.setVisibility(View.GONE)
        }

        // Runs after the today styling, so a selected day gets the selected look, but the today
        // marker set above stays visible.
        if (day.selected == true) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
        }

        if (day.hasEvent == true && day.enable == true) {
            // The eventColor string is converted by mValidColor and applied with SRC_IN, so the
            // dot keeps its shape and takes that color; if the image has no drawable, the tint is
            // skipped but the view is still shown.
            val mColor = day.eventColor.mValidColor(context)
            binding.ivCustomEvent.drawable?.mColorFilter(mColor, BlendModeCompat.SRC_IN)
            binding.ivCustomEvent.visibility = View.VISIBLE
        } else {
            binding.ivCustomEvent.visibility = View.GONE
        }

        // Disabled cells get empty text and their listener is cleared, so a view loaded earlier
        // with an enabled Day does not keep firing the old handler.
        if (day.enable) {
            binding.tvCustomDay.text = day.dia.toString()
            binding.lyCustomDay.setOnClickListener {
                // Passes back the Day captured at load time, not whatever mItemDay holds at click
                // time.
                setOnclick(day)
            }
        } else {
            binding.tvCustomDay.text = ""
            binding.lyCustomDay.setOnClickListener(null)
        }
    }

    fun setSelectedDay(isSelected: Boolean) {
        this.loadSelection(isSelected)
    }

    /**
     * Returns only the flag last set through setSelectedDay, because loadData does not change
     * mIsSelected, even when day.selected is true.
     */
    fun getCheck(): Boolean {
        return mIsSelected
    }

    fun getItemDay(): Day {
        return mItemDay
    }

    private fun loadSelection(isCheck: Boolean) {
        mIsSelected = isCheck

        if (isCheck == true) {
            binding.tvCustomDay.setBackgroundResource(mBackgroundSelected)
            binding.tvCustomDay.setTextColor(mColorTextSelected)
        } else {
            if (mIsCurrentDay == true) {
                binding.tvCustomDay.setBackgroundResource(mBackgroundDefault)
                binding.tvCustomDay.setTextColor(mColorTextSelected)
            } else {
                binding.tvCustomDay.setBackgroundResource(mBackgroundUnSelected)
                binding.tvCustomDay.setTextColor(mColorTextUnSelected)
            }
        }
    }

    /**
     * Unlike the other setters, this one applies at once and colors the container lyCustomDay, not
     * the tvCustomDay drawable.
     */
    fun setBackground(intColor: Int) {
        binding.lyCustomDay.setBackgroundColor(intColor)
    }

    /**
     * Only stored; it shows up on the next loadData or setSelectedDay call.
     */
    fun setBackgroundDefault(intDrawable: Int) {
        mBackgroundDefault = intDrawable
    }

    fun setBackgroundSelected(intDrawable: Int) {
        mBackgroundSelected = intDrawable
    }

    fun setBackgroundUnSelected(intDrawable: Int) {
        mBackgroundUnSelected = intDrawable
    }

    /**
     * Used for both selected days and today, as loadData and loadSelection apply it in both cases.
     */
    fun setTextColorSelected(intColor: Int) {
        mColorTextSelected = intColor
    }

    fun setTextColorUnSelected(intColor: Int) {
        mColorTextUnSelected = intColor
    }

}
