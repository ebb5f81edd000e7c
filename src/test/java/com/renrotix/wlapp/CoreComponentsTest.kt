/*
 * Renders the core library's shared UI components on a plain AppCompatActivity under Robolectric
 * and checks what a user gets from them: the month calendar with its two title bars, the circular
 * progress rings, and the date and time picker dialogs. Each test builds its views and stacks them
 * on screen with show(). It then drives them by performing clicks or setting values, and reads
 * back listener calls, view texts or pixels drawn into a bitmap. The hierarchy helpers walk views
 * in pre-order, so their results follow the order in which views are nested and added.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.components.MCircularListProgress
import com.renrotix.v4.mcore.ui.components.MCircularProgress
import com.renrotix.v4.mcore.ui.components.calendar.MCalendarViewListener
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import com.renrotix.v4.mcore.ui.components.calendar.view.CalendarLayout
import com.renrotix.v4.mcore.ui.components.calendar.view.DayLayout
import com.renrotix.v4.mcore.ui.components.calendar.view.MCalendarBarFormatView
import com.renrotix.v4.mcore.ui.components.calendar.view.MCalendarBarView
import com.renrotix.v4.mcore.ui.components.calendar.view.WeekDayLayout
import com.renrotix.v4.mcore.ui.dialog.RenrotixDatePickerDialog
import com.renrotix.v4.mcore.ui.dialog.RenrotixTimePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * Each test builds its own activity through activity() and its own views, so no view state carries
 * from one test to the next.
 */
class CoreComponentsTest : AppTest() {

    /**
     * setup() takes the activity through create, start, resume and visible, so content set on it
     * afterwards belongs to a live window and can be laid out.
     */
    private fun activity(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Puts [views] on the activity's screen, one under the other, [SIZE] wide. */
    private fun Activity.show(vararg views: View, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        // setContentView replaces whatever was shown before, so a second call, as in the ring
        // test, leaves only the new views; every view gets the fixed SIZE width and the caller's
        // height, which the pixel sampling relies on.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            views.forEach { addView(it, LinearLayout.LayoutParams(SIZE, height)) }
        })
        idle()
    }

    /**
     * Pre-order walk: a view comes before its children, and each child's whole subtree comes
     * before the next sibling; a view that is not a group yields a one-element list.
     */
    private fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    /**
     * Keeps only the views of type T, in the same walk order, which is why an index among
     * DayLayout cells matches a position in the day grid.
     */
    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    /**
     * The month's full name in the default locale with its first letter title-cased, the form the
     * bar titles are compared against; the non-null assertion fails the test if the locale gives
     * no name.
     */
    private fun monthLabel(c: Calendar) =
        c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())!!.replaceFirstChar { it.titlecase() }

    /**
     * xhdpi fixes the density factor at 2, so the 20sp month text size must come out as 40 pixels
     * at the default font scale.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    fun calendarReportsTheTappedDayAndItsBarsMoveTheMonth() {
        val context = activity()
        val calendar = CalendarLayout(context)
        val bar = MCalendarBarView(context)
        // The format bar takes its month text size from this attribute set, and the last assertion
        // reads it back in pixels.
        val barFormat = MCalendarBarFormatView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.textSizeMonth, "20sp").build())
        val picked = mutableListOf<Day>()
        val months = mutableListOf<Int>()
        // Both listener callbacks append in call order, so later assertions can check exactly
        // which days were reported and which months were reached.
        calendar.setListener(object : MCalendarViewListener {
            override fun selectedDay(day: Day) { picked += day }
            override fun changeMonth(month: Int) { months += month }
        })
        // Both bars are wired to the same calendar, so a move on either one changes that
        // calendar's grid and reaches the one listener.
        bar.setUpCalendar(calendar)
        barFormat.setUpCalendar(calendar)
        context.show(bar, barFormat, calendar)
        val now = Calendar.getInstance()
        // First cell, in walk order, whose day number equals dia; first() fails the test when no
        // cell has that number.
        fun cell(dia: Int) = calendar.all<DayLayout>().first { it.getItemDay().dia == dia }

        // Sunday-first header above the days, and day 1 under its week day
        assertTrue(calendar.tree().indexOfFirst { it is WeekDayLayout } < calendar.tree().indexOfFirst { it is DayLayout })
        // Each WeekDayLayout's texts, in walk order, must spell the week starting on Sunday.
        assertEquals(listOf("D", "L", "M", "M", "J", "V", "S"), calendar.all<WeekDayLayout>().flatMap { texts(it) })
        val firstWeekDay = (now.clone() as Calendar).apply { set(Calendar.DATE, 1) }.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK counts Sunday as 1, so for a month whose day 1 falls on a Wednesday (4), the
        // cell for day 1 must be the DayLayout at index 3, after three cells that fill the week
        // from Sunday.
        assertEquals(firstWeekDay - 1, calendar.all<DayLayout>().indexOf(cell(1)))

        // An event day shows its marker
        val target = if (now.get(Calendar.DATE) == 15) 16 else 15
        // The event day is 15, or 16 when today is the 15th, so the marked and tapped cell never
        // coincides with the current date; its calendar is a copy of today moved to that day of
        // the current month.
        calendar.setListEvents(mutableListOf(Day(target, true, calendar = now.clone() as Calendar
            ).also { it.calendar!!.set(Calendar.DATE, target) }))
        // Only cells whose event marker is visible are collected, and the list must be exactly the
        // target, so no other day may show a marker.
        assertEquals(listOf(target), calendar.all<DayLayout>()
            .filter { it.findViewById<View>(R.id.ivCustomEvent).visibility == View.VISIBLE }.map { it.getItemDay().dia })

        // Tapping a day reports it and marks only that cell
        cell(target).findViewById<View>(R.id.lyCustomDay).performClick()
        // single() also requires that one tap produced exactly one selectedDay call.
        assertEquals(target, picked.single().dia)
        assertEquals(now.get(Calendar.MONTH), picked.single().calendar!!.get(Calendar.MONTH))
        // getCheck() must be true for the tapped cell alone, so the selection mark does not spread
        // to other cells.
        assertEquals(listOf(target), calendar.all<DayLayout>().filter { it.getCheck() }.map { it.getItemDay().dia })

        // Next on the bar: next month in the title and to the listener
        val next = (now.clone() as Calendar).apply { set(Calendar.DATE, 1); add(Calendar.MONTH, 1) }
        // next is the first of the following month, with the year rolling over from December to
        // January; the title and the listener must report it after one Next tap.
        bar.findViewById<View>(R.id.mImageViewNext).performClick()
        // The plain bar's title joins the month name and the year with a spaced colon.
        assertEquals("${monthLabel(next)} : ${next.get(Calendar.YEAR)}",
            bar.findViewById<TextView>(R.id.mTextViewTitle).text.toString())
        assertEquals(next.get(Calendar.MONTH), months.last())
        // After the move the grid holds the new month: the highest day number equals that month's
        // last date, for example 28 or 29 for February, and no cell goes past it.
        assertEquals(next.getActualMaximum(Calendar.DATE), calendar.all<DayLayout>().maxOf { it.getItemDay().dia })

        // Back on the format bar: this month again, year and month apart
        barFormat.findViewById<View>(R.id.mImageViewBack).performClick()
        // The format bar shows the month and the year in separate text views, and going back from
        // next lands on the current month.
        assertEquals(listOf(monthLabel(now), now.get(Calendar.YEAR).toString()),
            listOf(R.id.tvTitleMonth, R.id.tvTitleYear).map { barFormat.findViewById<TextView>(it).text.toString() })
        // Two moves so far, in order: Next on the plain bar, then Back on the format bar.
        assertEquals(listOf(next.get(Calendar.MONTH), now.get(Calendar.MONTH)), months)
        assertEquals(40f, barFormat.findViewById<TextView>(R.id.tvTitleMonth).textSize) // 20sp at xhdpi
    }

    /**
     * A getter, so each view gets a freshly built attribute set: a 10-pixel stroke, #888888 (equal
     * to Color.GRAY) as the ring background and pure red as progress, the colours the pixel checks
     * expect.
     */
    private val attrs get() = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.stroke, "10px")
        .addAttribute(R.attr.backgroundColor, "#888888")
        .addAttribute(R.attr.progressColor, "#FF0000")
        .build()

    /** Draws the view and gives the colour at [degrees] on its ring (canvas angles: 180 = left, 270 = top). */
    private fun View.colourAt(vararg degrees: Double): List<Int> {
        // Advances the main looper's clock by five seconds and runs every task due in that time,
        // so work the view posts within that span is done before drawing. The view must already be
        // laid out, because createBitmap throws for a zero width or height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        // Sample radius: 10 pixels in from the edge, i.e. 90 from the centre (100, 100) of a
        // 200-pixel view.
        val r = SIZE / 2.0 - 10
        return degrees.map { Math.toRadians(it) }.map {
            // Screen y grows downward, so angles turn clockwise. For example, 225 degrees gives x
            // = 100 + 90·cos 225° ≈ 36 and y ≈ 36, the ring's upper-left point.
            bitmap.getPixel((SIZE / 2 + r * Math.cos(it)).toInt(), (SIZE / 2 + r * Math.sin(it)).toInt())
        }
    }

    /**
     * Native graphics mode makes draw() produce real pixels, which colourAt reads back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun circularProgressDrawsItsShareOfTheRing() {
        val context = activity()
        val progress = MCircularProgress(context, attrs)
        context.show(progress, height = SIZE)
        // The samples at 225, 315 and 90 degrees lie at the upper left, the upper right and the
        // bottom; only the first falls between 180 and 270 degrees.
        progress.setProgress(25)
        // A quarter from nine o'clock clockwise: filled up to twelve, background past it
        assertEquals(listOf(Color.RED, Color.GRAY, Color.GRAY), progress.colourAt(225.0, 315.0, 90.0))

        val list = MCircularListProgress(context, attrs)
        // Replaces the single ring on screen with the list ring, which has the same size and
        // attributes.
        context.show(list, height = SIZE)
        // Each share is its value over the sum, here 1, 1 and 2 over 4, giving red 180–270, green
        // 270–360 and blue 0–180 degrees; so 225, 315, 45 and 135 fall in red, green, blue and
        // blue.
        list.setProgress(listOf(1f to "#FF0000", 1f to "#00FF00", 2f to "#0000FF"))
        // Each value takes its share of the ring in order: 25% red, 25% green, 50% blue
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.BLUE), list.colourAt(225.0, 315.0, 45.0, 135.0))
    }

    @Test
    fun pickerDialogsReturnThePickedValue() {
        val activity = activity()
        var date: Triple<Int, Int, Int>? = null
        // The listener stores whatever year, month and day it receives; the test expects the
        // values later set with updateDate, not the initial ones, to arrive.
        val datePicker = RenrotixDatePickerDialog(activity, { _, y, m, d -> date = Triple(y, m, d) }, 2024, 0, 1)
        datePicker.show()
        datePicker.datePicker.updateDate(2024, 4, 17)
        // Pressing the positive button is what hands the picker's current values to the listener;
        // idle() runs before the stored result is read.
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Triple(2024, 4, 17), date)

        var time: Pair<Int, Int>? = null
        // 24-hour mode, so hour 16 is set and reported as is, with no AM/PM split.
        val timePicker = RenrotixTimePickerDialog(activity, { _, h, m -> time = h to m }, 8, 0, true)
        timePicker.show()
        timePicker.updateTime(16, 45)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(16 to 45, time)
    }

    private companion object {
        /**
         * 200 pixels: the width of every shown view and the height given to the rings, so colourAt
         * can take (SIZE/2, SIZE/2) as the ring's centre.
         */
        const val SIZE = 200
    }
}
