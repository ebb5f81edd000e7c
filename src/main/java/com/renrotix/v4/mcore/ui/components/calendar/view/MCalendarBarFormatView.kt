/*
 * Header bar showing year and month titles with back and next arrows. Every constructor inflates
 * the layout through setUp first, because setUpAttribute writes into the bound views. The arrows
 * do nothing until setUpCalendar links a CalendarLayout and fills the titles from its current
 * labels. After that, each tap asks that calendar to step back or forward and writes the two
 * strings its callback returns into the year and month titles.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.databinding.LayoutCustomCalendarBarFormatBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MCalendarBarFormatView : FrameLayout {

    /**
     * Throws until setUp has inflated the layout, which every constructor does before anything
     * else.
     */
    private val binding: LayoutCustomCalendarBarFormatBinding
        get() = _binding!!
    private var _binding: LayoutCustomCalendarBarFormatBinding? = null
    private var mCalendarView: CalendarLayout? = null
    /**
     * -1 means the attribute was absent, and then the inflated layout's own style is left as it
     * is.
     */
    private var textColorYear: Int = -1
    private var textColorMonth: Int = -1
    private var textSizeYear: Float = -1f
    private var textSizeMonth: Float = -1f
    private var drawableStart: Int = -1
    private var drawableEnd: Int = -1

    /**
     * Without an AttributeSet there is nothing to read, so the layout defaults stay.
     */
    constructor(context: Context) : super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
        setUpAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUp()
        setUpAttribute(attrs)
    }

    private fun setUpAttribute(attrs: AttributeSet?) {
        // Passes 0 for both default style and default resource, so only attributes written on the
        // XML tag are read; defStyleAttr has no effect here.
        val typedArray = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.MCalendarBarFormatLayout, 0, 0
        )
        textColorYear = typedArray.getColor(
            R.styleable.MCalendarBarFormatLayout_textColorYear,
            -1
        )
        textColorMonth = typedArray.getColor(
            R.styleable.MCalendarBarFormatLayout_textColorMonth,
            -1
        )
        textSizeYear = typedArray.getDimension(
            R.styleable.MCalendarBarFormatLayout_textSizeYear,
            -1f
        )
        textSizeMonth = typedArray.getDimension(
            R.styleable.MCalendarBarFormatLayout_textSizeMonth,
            -1f
        )
        drawableStart = typedArray.getResourceId(R.styleable.MCalendarBarFormatLayout_drawableStartFormat, -1)
        drawableEnd = typedArray.getResourceId(R.styleable.MCalendarBarFormatLayout_drawableEndFormat, -1)
        // Recycled once all values are copied into fields, before any view is touched.
        typedArray.recycle()

        if (textColorYear != -1) {
            binding.tvTitleYear.setTextColor(textColorYear)
        }
        if (textColorMonth != -1) {
            binding.tvTitleMonth.setTextColor(textColorMonth)
        }
        if (textSizeYear != -1f) {
            // getDimension has already converted the attribute to pixels, so the size is set in
            // PX; using SP here would scale it a second time.
            binding.tvTitleYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeYear)
        }
        if (textSizeMonth != -1f) {
            binding.tvTitleMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMonth)
        }
        // A resource id of -1 means no drawable was given, and the arrow keeps the image from the
        // layout.
        if (drawableStart != -1) {
            binding.mImageViewBack.setImageResource(drawableStart)
        }
        if (drawableEnd != -1) {
            binding.mImageViewNext.setImageResource(drawableEnd)
        }
    }

    private fun setUp() {
        _binding = LayoutCustomCalendarBarFormatBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )

        binding.mImageViewBack.setOnClickListener {
            // The safe call makes taps before setUpCalendar a no-op; the first string goes to the
            // year title and the second to the month title.
            mCalendarView?.backMonthFormat { anios, meses ->
                binding.tvTitleYear.text = anios
                binding.tvTitleMonth.text = meses
            }
        }

        binding.mImageViewNext.setOnClickListener {
            mCalendarView?.nextMonthFormat { anios, meses ->
                binding.tvTitleYear.text = anios
                binding.tvTitleMonth.text = meses
            }
        }
    }

    fun setUpCalendar(calendarView: CalendarLayout) {
        mCalendarView = calendarView
        // Fills the titles right away, so they show the calendar's current period before any arrow
        // is tapped.
        binding.tvTitleYear.text = calendarView.currentYearFormatLabel()
        binding.tvTitleMonth.text = calendarView.currentMonthFormatLabel()
    }

    /**
     * Formats with the default locale: the full month name followed by the year in full, since
     * three y letters do not shorten the year.
     */
    private fun Date.toSimpleString(): String {
        val format = SimpleDateFormat("MMMM yyy", Locale.getDefault())
        return format.format(this)
    }
}
