/*
 * Draws a ring of stacked colored arcs from a list of values and reveals them one entry at a time
 * with animation. setProgress turns the raw values into cumulative percentages, sorts them largest
 * first and resets indexPair. loadAnimate and animateProgress then chain one ValueAnimator per
 * entry, and each one advances indexPair when it finishes. onDraw paints the full background ring,
 * then each finished entry at its full angle and the current entry at the animated
 * currentPercentage, so larger arcs are drawn first and smaller ones cover their start. Arcs have
 * a size only after onSizeChanged has filled rect.
 */
package com.renrotix.v4.mcore.ui.components

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.mDp

class MCircularListProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val START_ANGLE = 180f
        private const val MAX_ANGLE = 360f

        private const val MAX_PROGRESS = 100f
    }

    /**
     * Stroke width read in init from the stroke attribute (default 10 dp), shared by the
     * background paint and every progress paint built in onDraw.
     */
    private var stroke = 0f
    /**
     * Set in init, from XML attributes when present, else from defaults; drawing and
     * onSizeChanged read it.
     */
    private lateinit var backgroundPaint: Paint
    private val rect = RectF()
    private var diameter = 0f
    private var angle = 0f
    /**
     * Animated value of the entry at indexPair, in the same units as the cumulative percentages;
     * only drawCircle reads it.
     */
    private var currentPercentage = 0

    /**
     * Index into mListPair of the entry being animated; entries below it are finished, entries
     * above it are not drawn yet, and once it reaches the list size nothing is animating.
     */
    private var indexPair = 0

    /**
     * Value that maps to a full circle, since angles are value * 360 / maxProgress; with the
     * default 100 the cumulative percentages fill the ring exactly.
     */
    var maxProgress: Float = MAX_PROGRESS

    /**
     * Cumulative percentage and color string per entry, sorted descending; with non-negative
     * values the first entry holds the whole total, about 100.
     */
    private var mListPair: List<Pair<Float, String>> = listOf()

    init {
        run {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MCircularProgressView, 0, 0)
                stroke = typedArray.getDimension(
                    R.styleable.MCircularProgressView_stroke,
                    10.mDp
                )

            val backgroundColor = typedArray.getColor(
                R.styleable.MCircularProgressView_backgroundColor,
                ContextCompat.getColor(context, R.color.mColorBackground46)
            )

            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = backgroundColor
            }

            // The TypedArray has to be recycled after its last read and must not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawCircleBackground(MAX_ANGLE, canvas, backgroundPaint)

        mListPair.forEachIndexed { i, data ->
            val second = data.second
            val colorProgress =  second.mValidColor(context)
            // A new Paint is built per entry on every frame, colored from the entry's string
            // through mValidColor; round caps give each arc rounded ends.
            val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = colorProgress
                strokeCap = Paint.Cap.ROUND
            }

            // Segments already animated are drawn in full, the current one follows the animation
            when {
                i < indexPair -> {
                    drawCircleBackground(calculateAngle(data.first), canvas, progressPaint)
                }

                i == indexPair -> drawCircle(canvas, progressPaint)

            }

        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The ring fits the smaller side and is anchored at the top-left corner.
        diameter = width.coerceAtMost(height).toFloat()
        updateRect()
    }

    fun setProgressBackgroundColor(colorRest: Int) {
        val colorValue = ContextCompat.getColor(context, colorRest)
        backgroundPaint.color = colorValue
        invalidate()
    }

    fun setProgress(listData: List<Pair<Float, String>>) {
        if (listData.isNotEmpty()) {
            val listResult = arrayListOf<Pair<Float, String>>()
            // For values 30, 50 and 20 the total is 100; an empty list never gets here and leaves
            // the previous data in place.
            val totalList = listData.sumOf { it.first.toDouble() }

            // Cumulative percentages of the total
            var temp = 0f
            // For example 30, 50 and 20 give 30, 80 and 100; after the descending sort the 100 arc
            // is drawn first and the 30 arc last, on top.
            listData.forEach {
                temp += (it.first * 100 / totalList).toFloat()
                listResult.add(temp to it.second)
            }
            mListPair = listResult.sortedByDescending { it.first }
            // Restarting at 0 makes onDraw hide every entry but the first until its animation
            // reaches it.
            indexPair = 0

            loadAnimate()
        }
    }

    private fun updateRect() {
        // The bounds are inset by the stroke width on each side; for diameter 200 and stroke 10
        // the rect is (10, 10, 190, 190), and the stroke, centred on the path, stays inside the
        // view.
        val left = backgroundPaint.strokeWidth
        val top = backgroundPaint.strokeWidth
        val right = diameter - backgroundPaint.strokeWidth
        val bottom = diameter - backgroundPaint.strokeWidth
        rect.set(left, top, right, bottom)
    }

    private fun drawCircleBackground(angle: Float, canvas: Canvas, paint: Paint) {
        // Arcs start at 180°, the left side of the ring, and positive sweeps run clockwise.
        canvas.drawArc(rect, START_ANGLE, angle, false, paint)
    }

    private fun drawCircle(canvas: Canvas, paint: Paint) {
        val angle = getCurrentPercentageToFill()
        canvas.drawArc(rect, START_ANGLE, angle, false, paint)
    }

    private fun getCurrentPercentageToFill(): Float {
        // Int divided by Float gives a Float, so 25 of 100 becomes 90°.
        return currentPercentage / maxProgress * MAX_ANGLE
    }

    private fun calculateAngle(angle: Float): Float {
        // For example 80 of 100 gives 288°.
        return (MAX_ANGLE / maxProgress) * angle
    }

    private fun setProgressColourAsGradient(
        colorFill: Int,
        colorFill2: Int
    ): LinearGradient {
        return LinearGradient(
            rect.centerX(), 0f, 0f, 200f, colorFill, colorFill2, Shader.TileMode.CLAMP
        )
    }

    private fun animateProgress(progress: Int, index: Int) {
        // The property name carries the index, so each animator's value is stored and looked up
        // under its own name.
        val progress1 = PropertyValuesHolder.ofFloat(
            "percentage$index", 0f, progress.toFloat()
        )

        ValueAnimator().apply {
            setValues(progress1)
            duration = 1200
            addUpdateListener {
                val percentage = it.getAnimatedValue("percentage$index") as Float
                currentPercentage = percentage.toInt()
                invalidate()

                // When this segment is done, animate the next one
                if (currentPercentage == progress) {
                    // The truncated value equals progress only once the animated value reaches its
                    // end; removing the listener stops this animator from redrawing or chaining
                    // again.
                    it.removeAllUpdateListeners()
                    indexPair++
                    loadAnimate()
                }

            }
            start()
        }
    }

    private fun loadAnimate() {
        if (indexPair < mListPair.size) {
            val item = mListPair[indexPair]
            // toInt drops the fraction, so 33.3 animates to 33, while a finished entry is drawn by
            // calculateAngle with the unrounded value.
            animateProgress(item.first.toInt(), indexPair)
        }
    }
}
