/*
 * Header bar for a calendar, with a title and back and next image buttons. Optional XML attributes
 * restyle the bar, and taps on the buttons go to a linked CalendarLayout. Until setUpCalendar
 * links a calendar, mCalendarView is null and both buttons do nothing. Each tap passes backMonth
 * or nextMonth a callback, and the bar shows the string that callback receives as its title.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomCalendarBarBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MCalendarBarView : FrameLayout {

    private var _binding: LayoutCustomCalendarBarBinding? = null
    private var mCalendarView: CalendarLayout? = null
    private var textColor = -1
    private var drawableStart = -1
    private var drawableEnd = -1

    constructor(context: Context) : super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
        // setUp must run before setUpAttribute because setUpAttribute writes into binding, and
        // binding throws until the layout is inflated.
        setUpAttribute(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        setUp()
        setUpAttribute(attrs)
    }

    private fun setUpAttribute(attrs: AttributeSet?) {
        // The value -1 marks an attribute as not set, so only the attributes given in XML replace
        // the layout's own color and images.
        context.obtainStyledAttributes(attrs, R.styleable.MCalendarBarLayout, 0, 0).apply {
            textColor = getColor(R.styleable.MCalendarBarLayout_textColor, -1)
            drawableStart = getResourceId(R.styleable.MCalendarBarLayout_drawableStart, -1)
            drawableEnd = getResourceId(R.styleable.MCalendarBarLayout_drawableEnd, -1)
            // Each value is copied out before recycle, because the TypedArray must not be read
            // after it is returned.
            recycle()
        }
        if (textColor != -1) binding.mTextViewTitle.setTextColor(textColor)
        if (drawableStart != -1) binding.mImageViewBack.setImageResource(drawableStart)
        if (drawableEnd != -1) binding.mImageViewNext.setImageResource(drawableEnd)
    }


    private fun setUp() {
        _binding = LayoutCustomCalendarBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mImageViewBack.setOnClickListener {
            mCalendarView?.backMonth { date -> binding.mTextViewTitle.text = date }
        }
        binding.mImageViewNext.setOnClickListener {
            mCalendarView?.nextMonth { date -> binding.mTextViewTitle.text = date }
        }
    }


    /**
     * Calling this again replaces the earlier calendar, and the title is filled right away.
     */
    fun setUpCalendar(calendarView: CalendarLayout) {
        this.mCalendarView = calendarView
        binding.mTextViewTitle.text = calendarView.currentMonthLabel()
    }

    /**
     * Every constructor calls setUp, so this is non-null once construction ends.
     */
    private val binding get() = _binding!!

    private fun toSimpleString(date: Date): String {
        val dateFormat = SimpleDateFormat("MMMM yyy", Locale.getDefault())
        return dateFormat.format(date)
    }

}
