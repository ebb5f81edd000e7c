/*
 * Draws a single progress ring: a full background circle and, on top, an arc whose sweep follows
 * currentPercentage out of maxProgress. Both paints come from XML attributes in init, and
 * maxProgress is read before progress so the property setter works against the configured maximum.
 * Setting progress redraws at once. setProgress(Int) also runs a one-second animation from zero to
 * the new value, and that animation drives currentPercentage. The color setters replace the
 * progress paint's shader with a LinearGradient, which takes precedence over the paint's color
 * when drawing.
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

class MCircularProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val START_ANGLE = 180f
        private const val MAX_ANGLE = 360f
        /**
         * Name under which the animator's single animated value is stored and read back.
         */
        const val PERCENTAGE_VALUE_HOLDER = "percentage"

        private const val START_PROGRESS = 0f
        private const val MAX_PROGRESS = 100f
    }

    private lateinit var progressPaint: Paint
    private lateinit var backgroundPaint: Paint
    private val rect = RectF()
    private var diameter = 0f
    private var angle = 0f
    private var currentPercentage = 0

    /**
     * Setting it stores the value, truncates it into currentPercentage and redraws without
     * animation; for example 42.7 draws 42 of maxProgress.
     */
    var progress: Float = START_PROGRESS
        set(value) {
            field = value
            angle = calculateAngle(value)
            currentPercentage = value.toInt()
            invalidate()
        }

    /**
     * Value that fills the whole ring; set it before progress, since the setter and drawing divide
     * by it.
     */
    var maxProgress: Float = MAX_PROGRESS

    init {
        run {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MCircularProgressView, 0, 0)
            val stroke = typedArray.getDimension(
                R.styleable.MCircularProgressView_stroke,
                10.mDp
            )
            val backgroundColor = typedArray.getColor(
                R.styleable.MCircularProgressView_backgroundColor,
                ContextCompat.getColor(context, R.color.mColorBackground46)
            )
            val progressColor = typedArray.getColor(
                R.styleable.MCircularProgressView_progressColor,
                ContextCompat.getColor(context, R.color.mColorGreen4c)
            )
            // Defaults to the first color, so a missing second color gives a single-color
            // gradient.
            val progressColor2 = typedArray.getColor(
                R.styleable.MCircularProgressView_progressColor2,
                progressColor
            )

            progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = progressColor
                strokeCap = Paint.Cap.ROUND
                // rect is still empty here, so the gradient runs from (0, 0) to (0, 200), a
                // vertical blend over the top 200 pixels that holds the end color below under
                // CLAMP.
                shader = setProgressColourAsGradient(progressColor, progressColor2)
            }

            backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = stroke
                color = backgroundColor
            }

            // This must come before the progress read, because the progress setter computes its
            // angle from maxProgress.
            maxProgress = typedArray.getFloat(R.styleable.MCircularProgressView_progressMax, MAX_PROGRESS)
            progress = typedArray.getFloat(R.styleable.MCircularProgressView_progress, 0f)

            // The TypedArray has to be recycled after its last read and must not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        drawCircleBackground(MAX_ANGLE, canvas, backgroundPaint)
        drawCircle(canvas, progressPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The ring fits the smaller side and is anchored at the top-left corner.
        diameter = width.coerceAtMost(height).toFloat()
        updateRect()
    }

    fun setProgressColor(colorRest: Int) {
        val progressColor = ContextCompat.getColor(context, colorRest)
        // Both ends get the same color, so the gradient paints a solid color.
        progressPaint.shader = setProgressColourAsGradient(progressColor, progressColor)
        invalidate()
    }

    fun setProgressColorGradient(startColorRes: Int, endColorRes: Int) {
        val progressColor = ContextCompat.getColor(context, startColorRes)
        val progressColor2 = ContextCompat.getColor(context, endColorRes)
        progressPaint.shader = setProgressColourAsGradient(progressColor, progressColor2)
        invalidate()
    }

    /**
     * The gradient changes only when both strings are non-null; otherwise the current shader
     * stays.
     */
    fun setProgressColorGradient(startColorStr: String?, endColorStr: String?) {
        if (startColorStr != null) {
            val progressColor = startColorStr.mValidColor(context)
            if (endColorStr != null) {
                val progressColor2 = endColorStr.mValidColor(context)
                progressPaint.shader = setProgressColourAsGradient(progressColor, progressColor2)
                invalidate()
            }
        }
    }

    /**
     * A null string leaves the current color unchanged.
     */
    fun setProgressColor(hexColor: String?) {
        hexColor?.let {
            val progressColor = hexColor.mValidColor(context)
            progressPaint.shader = setProgressColourAsGradient(progressColor, progressColor)
            invalidate()
        }
    }

    fun setProgressBackgroundColor(colorRest: Int) {
        val colorValue = ContextCompat.getColor(context, colorRest)
        backgroundPaint.color = colorValue
        invalidate()
    }

    fun setProgress(valueProgress: Int) {
        // The setter first sets currentPercentage to the final value; the animator then sets it
        // back near zero and climbs to the value over one second.
        progress = valueProgress.toFloat()
        animateProgress(valueProgress)
    }

    private fun updateRect() {
        // The bounds are inset by the stroke width on each side; for diameter 200 and stroke 10
        // the rect is (10, 10, 190, 190).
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
        return (MAX_ANGLE / maxProgress) * angle
    }

    private fun setProgressColourAsGradient(
        colorFill: Int,
        colorFill2: Int
    ): LinearGradient {
        // The coordinates use rect as it is at call time; after onSizeChanged the start point sits
        // at the ring's horizontal centre, with the end fixed at (0, 200).
        return LinearGradient(
            rect.centerX(), 0f, 0f, 200f, colorFill, colorFill2, Shader.TileMode.CLAMP
        )
    }

    private fun animateProgress(progress: Int) {
        val progress1 = PropertyValuesHolder.ofFloat(
            PERCENTAGE_VALUE_HOLDER, START_PROGRESS, progress.toFloat()
        )

        // Only currentPercentage changes while this runs; progress keeps its final value
        // throughout.
        ValueAnimator().apply {
            setValues(progress1)
            duration = 1000
            addUpdateListener {
                val percentage = it.getAnimatedValue(PERCENTAGE_VALUE_HOLDER) as Float
                currentPercentage = percentage.toInt()
                invalidate()
            }
            start()
        }
    }
}
