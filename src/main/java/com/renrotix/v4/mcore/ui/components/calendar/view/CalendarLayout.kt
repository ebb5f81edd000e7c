/*
 * Shows one month as a grid of day cells under a row of weekday headers, marks the selected day
 * and the days that match a list of events, and moves between months. mCalendar holds the month
 * being shown. getDays turns it into a list of Day cells, updateListDayEvents or updateDayEvent
 * set the event flags on that list, and loadItems rebuilds the grid views from it. mDay is the
 * selected day, and it is shared by getDays, the selection callback and getItemDefault. Style
 * setters only store values, which take effect the next time the grid or the weekday headers are
 * rebuilt.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.core.extensions.mFormat
import com.renrotix.v4.mcore.ui.components.calendar.MCalendarViewListener
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import com.renrotix.v4.mcore.ui.databinding.LayoutCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalendarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        // Event matching modes: full date, or month and day only
        const val VALIDATEYYYMMDD = 0
        const val VALIDATEMMDD = 1
    }

    private var _binding: LayoutCalendarBinding? = null
    /**
     * Throws if read while _binding is null. init sets it before anything else uses it, so it is
     * non-null once the view is built.
     */
    private val binding get() = _binding!!

    /**
     * Starts at the current time and is moved only by nextMonthCalendar and backMonthCalendar.
     */
    private var mCalendar = Calendar.getInstance()
    private var mDay: Day? = null
    private var mListDay: MutableList<Day> = mutableListOf()
    private var mListEvents: MutableList<Day> = mutableListOf()
    private var mCalendarPickerListener: MCalendarViewListener? = null
    /**
     * Used as the number of cells per grid row, and so as the number of weekday columns.
     */
    private val mNumberRows = 7
    private var mListWeekday: MutableList<String> = mutableListOf("D", "L", "M", "M", "J", "V", "S")
    private var mBackgroundDefault: Int? = null
    private var mBackgroundSelected: Int? = null
    private var mBackgroundUnSelected: Int? = null
    private var mColorTextSelected: Int? = null
    private var mColorTextUnSelected: Int? = null
    private var mColorTextNameWeek : Int? = null
    private var mTypefaceNameWeek : Int? = null
    private var mBackgroundDay : Int? = null
    private var mValidationDate = VALIDATEYYYMMDD

    init {
        // Must run first, because loadItems and loadWeekdays both add views into the inflated
        // containers.
        _binding = LayoutCalendarBinding.inflate(LayoutInflater.from(context), this, true)
        mListDay = getDays(mCalendar.time)
        loadItems(updateListDayEvents(mListDay))
        loadWeekdays(mListWeekday)
    }

    /**
     * Rebuilds from the existing mListDay without regenerating days, so style setters called after
     * construction take effect here.
     */
    fun setUp(){
        loadItems(updateListDayEvents(mListDay))
        loadWeekdays(mListWeekday)
    }

    /**
     * Splits the list into full rows of mNumberRows cells and one last partial row. Example: a
     * month starting on DAY_OF_WEEK 4 with 31 days gives 3 blanks + 31 = 34 items, so 4 full rows
     * of 7 and 6 extra cells plus 1 filler view. All cells share one LayoutParams with weight 1,
     * so each row divides its width equally.
     */
    private fun loadItems(data: MutableList<Day>) {
        binding.lyContentDay.removeAllViews()
        val rows = data.size / mNumberRows
        val extraCols = data.size % mNumberRows
        var posicion = 0
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
        )
        val layoutParamsDummy = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT, 1.0f
        )
        if (rows > 0) {
            var fila = 0
            while (fila < rows) {
                val rowLayout = LinearLayout(context)
                rowLayout.orientation = LinearLayout.HORIZONTAL
                var colum = 0
                while (mNumberRows > 0 && colum < mNumberRows) {
                    val dayLayout = DayLayout(context)
                    dayLayout.layoutParams = layoutParams
                    mBackgroundDefault?.let { dayLayout.setBackgroundDefault(it) }
                    mBackgroundSelected?.let { dayLayout.setBackgroundSelected(it) }
                    mBackgroundUnSelected?.let { dayLayout.setBackgroundUnSelected(it) }
                    mColorTextSelected?.let { dayLayout.setTextColorSelected(it) }
                    mColorTextUnSelected?.let { dayLayout.setTextColorUnSelected(it) }
                    mBackgroundDay?.let { dayLayout.setBackground(it) }

                    // Each cell gets a fresh selection callback. They all act on the same mDay
                    // field.
                    dayLayout.loadData(data[posicion], loadSelectedDay())
                    posicion++
                    rowLayout.addView(dayLayout)
                    colum++
                }
                binding.lyContentDay.addView(rowLayout)
                fila++
            }
        }

        if (extraCols > 0) {
            val rowLayout = LinearLayout(context)
            rowLayout.orientation = LinearLayout.HORIZONTAL
            var colum = 0
            while (extraCols > 0 && colum < extraCols) {
                val dayLayout = DayLayout(context)
                dayLayout.layoutParams = layoutParams
                mBackgroundDefault?.let { dayLayout.setBackgroundDefault(it) }
                mBackgroundSelected?.let { dayLayout.setBackgroundSelected(it) }
                mBackgroundUnSelected?.let { dayLayout.setBackgroundUnSelected(it) }
                mColorTextSelected?.let { dayLayout.setTextColorSelected(it) }
                mColorTextUnSelected?.let { dayLayout.setTextColorUnSelected(it) }
                mBackgroundDay?.let { dayLayout.setBackground(it) }

                dayLayout.loadData(data[posicion], loadSelectedDay())
                posicion++
                rowLayout.addView(dayLayout)
                colum++
            }
            // Fill the rest of the last row with empty cells
            val dummyRows = mNumberRows - extraCols
            if (dummyRows > 0) {
                var colum = 0
                while (colum < dummyRows) {
                    val dummy = View(context)
                    dummy.layoutParams = layoutParamsDummy
                    rowLayout.addView(dummy)
                    colum++
                }
            }
            binding.lyContentDay.addView(rowLayout)
        }

    }

    /**
     * Returns the callback that each DayLayout receives in loadData. Picking the day that is
     * already stored in mDay does nothing. Otherwise it stores the new day, notifies the listener,
     * then walks every row and cell, marking a cell selected only when its dia equals the new
     * day's dia. Blank leading cells carry dia -1.
     */
    fun loadSelectedDay(): (Day) -> Unit{
        return {it->
            if (mDay != it){
                mDay = it
                mCalendarPickerListener?.selectedDay(it)
                binding.lyContentDay.children.forEach {
                    if (it is LinearLayout){
                        it.children.forEach {
                            if (it is DayLayout){
                                it.setSelectedDay(it.getItemDay().dia == mDay!!.dia)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leading blanks come from Calendar.DAY_OF_WEEK, where 1 is Sunday, so the grid's first column
     * is Sunday. A month starting on Sunday gets no blanks, and one starting on Saturday gets 6.
     */
    private fun getDays( date: Date): MutableList<Day> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        val firstDay = firstDayOfMonth(date).get(Calendar.DAY_OF_WEEK)
        val days = mutableListOf<Day>()

        // Empty cells before the first day of the month
        if (1 < firstDay) {
            for (i in 1 until firstDay) {
                days.add(Day(-1, false, false, null))
            }
        }
        for (i in 1..daysInMonth) {
            val calendarDate = listDate(i,date)
            // After a selection or month navigation mDay is still set, so the selected flag comes
            // from compareTo on the full Calendar time values rather than from day fields.
            if (mDay != null) {
                val dateItem = mDay!!.calendar?.compareTo(calendarDate)
                days.add(Day(i, true, dateItem==0, calendarDate))

            } else {
                // With no selection yet, today is marked selected and stored as mDay, but only
                // when the month shown contains today. Otherwise mDay stays null.
                val today = getCalendar()
                if (calendarDate.get(Calendar.DATE) == today.get(Calendar.DATE) && calendarDate.get(
                        Calendar.MONTH
                    ) == today.get(Calendar.MONTH) && calendarDate.get(Calendar.YEAR) == today.get(
                        Calendar.YEAR
                    )
                ) {
                    mDay = Day(calendarDate.get(Calendar.DATE), true, true, calendarDate)
                    days.add(mDay!!)
                } else {
                    days.add(Day(calendarDate.get(Calendar.DATE), true, false, calendarDate))
                }
            }
        }
        return days
    }

    /**
     * Keeps the time of day and the month from date and only replaces the day of month.
     */
    private fun listDate(day : Int, date: Date) : Calendar{
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DATE, day)
        return calendar
    }

    private fun getCalendar() : Calendar{
        return Calendar.getInstance()
    }

    /**
     * Returns the selected day, or the day set to today by getDays, or null when neither has
     * happened since the last reset.
     */
    fun getItemDefault(): Day? {
        return mDay
    }

    private fun firstDayOfMonth(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DATE, 1)
        return calendar
    }

    /**
     * A year pattern of three letters prints the full year, just as four letters would.
     */
    fun toSimpleString(date: Date): String = SimpleDateFormat("MMMM : yyy").mFormat(date).toString()
    fun toSimpleYearString(date: Date): String = SimpleDateFormat("yyy").mFormat(date).toString()
    fun toSimpleMonthString(date: Date): String = SimpleDateFormat("MMMM").mFormat(date).toString()

    fun setListener(listener: MCalendarViewListener) {
        mCalendarPickerListener = listener
    }

    /**
     * The calendar moves and the grid is rebuilt before the header and listener are told, so both
     * see the new month. changeMonth receives the zero-based Calendar.MONTH value.
     */
    fun nextMonth(updateHeader : (String) -> Unit) {
        nextMonthCalendar()
        updateHeader(toSimpleString(mCalendar.time).mCapitalizeLocale())
        mCalendarPickerListener?.changeMonth(currentMonth())
    }

    fun backMonth(updateHeader : (String) -> Unit) {
        backMonthCalendar()
        updateHeader(toSimpleString(mCalendar.time).mCapitalizeLocale())
        mCalendarPickerListener?.changeMonth(currentMonth())
    }

    /**
     * Same order as nextMonth, but passes the year and the month name as separate strings.
     */
    fun nextMonthFormat( updateHeader : (String, String) -> Unit) {
        nextMonthCalendar()
        updateHeader(toSimpleYearString(mCalendar.time).mCapitalizeLocale(), toSimpleMonthString(mCalendar.time).mCapitalizeLocale())
        mCalendarPickerListener?.changeMonth(currentMonth())
    }

    fun backMonthFormat( updateHeader : (String, String) -> Unit) {
        backMonthCalendar()
        updateHeader(toSimpleYearString(mCalendar.time).mCapitalizeLocale(), toSimpleMonthString(mCalendar.time).mCapitalizeLocale())
        mCalendarPickerListener?.changeMonth(currentMonth())
    }

    /**
     * mDay is not cleared here, so a selection made in another month stays stored, and the new
     * grid marks its cells by comparing with it.
     */
    fun nextMonthCalendar() {
        mCalendar.add(Calendar.MONTH, 1)
        mListDay = getDays(mCalendar.time)
        loadItems(updateListDayEvents(mListDay))
    }

    fun backMonthCalendar() {
        mCalendar.add(Calendar.MONTH, -1)
        mListDay = getDays(mCalendar.time)
        loadItems(updateListDayEvents(mListDay))
    }

    fun currentMonthLabel(): String {
        return toSimpleString(mCalendar.time).mCapitalizeLocale()
    }

    fun currentYearFormatLabel(): String {
        return toSimpleYearString(mCalendar.time).mCapitalizeLocale()
    }

    fun currentMonthFormatLabel(): String {
        return toSimpleMonthString(mCalendar.time).mCapitalizeLocale()
    }

    /**
     * Zero-based, as in Calendar: January is 0.
     */
    fun currentMonth(): Int {
        return  mCalendar.get(Calendar.MONTH)
    }

    fun currentYear(): Int {
        return  mCalendar.get(Calendar.YEAR)
    }


    /**
     * Changes the titles of the header views already shown, by position, and also stores them so a
     * later loadWeekdays rebuild keeps them.
     */
    fun setTitleWeek(d: String, l: String, m: String, mi: String, j: String, v: String, s: String) {
        mListWeekday = mutableListOf(d, l, m, mi, j, v, s)
        binding.lyWeekdays.children.forEachIndexed { indexC, child ->
            if (child is WeekDayLayout){
                child.setTitle(when (indexC) {
                    0 -> d
                    1 -> l
                    2 -> m
                    3 -> mi
                    4 -> j
                    5 -> v
                    6 -> s
                    else -> ""
                } )
            }
        }
    }

    /**
     * Entries after index 6 are ignored, so at most seven headers are built. Name colour and
     * typeface are applied only if they were set before this call.
     */
    private fun loadWeekdays(listWeekday: MutableList<String>) {
        binding.lyWeekdays.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
        )
        listWeekday.forEachIndexed { index, it ->
            if (index in 0..6){
                val dayWeek = WeekDayLayout(context)
                dayWeek.layoutParams = layoutParams
                dayWeek.loadData(it)
                mColorTextNameWeek?.let { it1 -> dayWeek.setTextColor(it1) }
                mTypefaceNameWeek?.let { it1 -> dayWeek.setTypeface(it1) }
                binding.lyWeekdays.addView(dayWeek)
            }
        }
    }

    /**
     * Sets only hasEvent, and does not touch the colour. With an empty event list the flags keep
     * the values the Day objects were created with. Blank cells have a null calendar, so they
     * never match.
     */
    private fun updateListDayEvents( data: MutableList<Day>) : MutableList<Day> {
        var isEvent :Boolean
        if (mListEvents.isNotEmpty()) {
            data.forEachIndexed { indexItem, itemDay ->
                val calendar = itemDay.calendar
                isEvent = getEvent(calendar)
                data[indexItem].hasEvent = isEvent
            }
        }
        return data
    }

    /**
     * Also copies eventColor from the first matching event. Cells with a null calendar are skipped
     * and left unchanged.
     */
    private fun updateDayEvent( data: MutableList<Day>) : MutableList<Day> {
        if (mListEvents.isNotEmpty()) {
            data.forEachIndexed { indexItem, itemDay ->
                itemDay.calendar?.let { calendarItem ->
                    val listEvent = mEvent(calendarItem)
                    if (listEvent == null){
                        data[indexItem].hasEvent = false
                    }else{
                        data[indexItem].hasEvent = true
                        data[indexItem].eventColor = listEvent.eventColor
                    }
                }
            }
        }
        return data
    }

    /**
     * Returns the first event in list order that matches, so when several events share a date, the
     * earlier one's colour wins. Example: an event on 14 Feb 2020 matches 14 Feb of any year under
     * VALIDATEMMDD, but only 14 Feb 2020 otherwise.
     */
    private fun mEvent(calendar: Calendar): Day? {
        var isEquals : Boolean
        mListEvents.forEach {
            val event = it.calendar
            val isEqualM = event != null && calendar.get(Calendar.DATE) == event.get(Calendar.DATE)
            val isEqualMonth =
                event != null && calendar.get(Calendar.MONTH) == event.get(Calendar.MONTH)
            val isEqualYear = event != null && calendar.get(Calendar.YEAR) == event.get(
                Calendar.YEAR
            )
            if (mValidationDate == VALIDATEMMDD){
                isEquals = isEqualM && isEqualMonth
            }else{
                isEquals = isEqualM && isEqualMonth && isEqualYear
            }
            if (isEquals){
                return it
            }
        }
        return null
    }

    private fun getEvent(calendar: Calendar?): Boolean {
        if (calendar == null) return false
        var isEvent = false
        var isEquals : Boolean
        for (it in mListEvents) {
            val event = it.calendar
            // An event whose calendar is null yields null here, and an Int compared with null is
            // false, so such events never match.
            val isEqualM = (calendar.get(Calendar.DATE) == event?.get(Calendar.DATE))
            val isEqualMonth = (calendar.get(Calendar.MONTH) == event?.get(Calendar.MONTH))
            val isEqualYear = (calendar.get(Calendar.YEAR) == event?.get(Calendar.YEAR))
            if (mValidationDate == VALIDATEMMDD){
                isEquals = isEqualM && isEqualMonth
            }else{
                isEquals = isEqualM && isEqualMonth && isEqualYear
            }

            if (isEquals) {
                isEvent = true
                break
            }
        }
        return isEvent
    }

    /**
     * Clearing mDay first lets getDays mark today again when it is in the month shown. The days
     * are regenerated before the new list is applied, so the flags left by earlier events do not
     * carry over.
     */
    fun setListEvents(list: MutableList<Day>) {
        mDay = null
        mListDay = getDays(mCalendar.time)
        mListEvents = list
        loadItems(updateListDayEvents(mListDay))
    }

    /**
     * Same as setListEvents, but goes through updateDayEvent so that matching days also get the
     * event's colour.
     */
    fun updateListEvents(list: MutableList<Day>) {
        mDay = null
        mListDay = getDays(mCalendar.time)
        mListEvents = list
        loadItems(updateDayEvent(mListDay))
    }

    /**
     * Only stored, and it takes effect at the next grid rebuild.
     */
    fun setTypeValidation( type : Int){
        mValidationDate = type
    }

    /**
     * Only stored. Like the other cell style setters below, it applies to cells created by later
     * loadItems calls and leaves existing cells unchanged.
     */
    fun setBackgroundDefault(intDrawable : Int){
        mBackgroundDefault = intDrawable
    }

    fun setBackgroundSelected(intDrawable : Int){
        mBackgroundSelected = intDrawable
    }

    fun setBackgroundUnSelected(intDrawable : Int){
        mBackgroundUnSelected = intDrawable
    }

    fun setTextColorSelected(intColor : Int){
        mColorTextSelected = intColor
    }

    fun setTextColorUnSelected(intColor : Int){
        mColorTextUnSelected = intColor
    }

    fun setTextColorNameWeek(intColor : Int){
        mColorTextNameWeek = intColor
    }

    fun setTypefaceNameWeek(intTypeface : Int){
        mTypefaceNameWeek = intTypeface
    }

    fun setBackgroundDay(intColor : Int){
        mBackgroundDay = intColor
    }

}
