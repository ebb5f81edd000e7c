package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.renrotix.v4.mcore.ui.R
import java.util.Locale

class MTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialTextView(context, attrs) {

    private var isJustify = false
    /**
     * Tracked here because the justified path draws the text itself and must apply caps by hand.
     */
    private var mAllCaps = false

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MTextView, 0, 0)
            isJustify = ta.getBoolean(R.styleable.MTextView_justification, false)
            ta.recycle()
        }
    }

    override fun setAllCaps(allCaps: Boolean) {
        mAllCaps = allCaps
        super.setAllCaps(allCaps)
    }

    override fun onDraw(canvas: Canvas) {
        if (!isJustify) {
            super.onDraw(canvas)
            return
        }
        // Justified drawing replaces super.onDraw entirely, so the layout's own text rendering is
        // skipped.
        justificationTextCanvas(canvas)
    }

    private var mFirstLineTextHeight = 0
    private val mLineBounds = Rect()

    private fun justificationTextCanvas(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val text = if (mAllCaps) text.toString().uppercase(Locale.getDefault())
        else text.toString() // The text content.
        val yLine = lineHeight.toFloat() // The Y-axis coordinate of each line of text
        val drawableWidth = getDrawableWidth() // The width of the TextView,
        // is used to determine when to change lines
        if (text.indexOf(' ') == -1) {
            // If there is no space in the entire text
            flushWord(canvas, yLine + paddingTop, text)
        } else {
            // If there is a space in the entire text
            var start = 0 // The start of the current line
            var end = 0 // The end of the current section
            var number = 1 // the number of lines
            while (end >= 0) {
                // No space indicates the end of this paragraph
                end += 1
                // Each pass measures from the line start up to the next space to see if one more
                // word still fits.
                val next = text.indexOf(' ', end)
                if (next != -1) {
                    // Calculate the width of the current section, that is,
                    // the width of a string between two spaces
                    paint.getTextBounds(text, start, next, mLineBounds)
                    // On overflow the line ends before the word that overflowed, and that word
                    // begins the next line.
                    if (mLineBounds.width() >= drawableWidth) {
                        val line = text.substring(start, end)
                        flushLine(canvas, number++, line)
                        // After the sentence is output,
                        // jump to the next sentence to continue
                        start = end
                        // end now points at the space after the carried word, so the next pass
                        // continues from it.
                        end = next
                        continue
                    }
                } else {
                    paint.getTextBounds(text, start, text.length, mLineBounds)
                    // The last word overflows, so the rest is justified and the last word is drawn
                    // unstretched on its own line.
                    if (mLineBounds.width() >= drawableWidth) {
                        var line = text.substring(start, end)
                        flushLine(canvas, number++, line)
                        line = text.substring(end)
                        rawFlushLine(canvas, number, line)
                        // next is -1 here, which ends the loop.
                        end = next
                        continue
                    } else {
                        // A final line that fits is drawn left-aligned, not stretched.
                        var line = if (number == 1) {
                            text
                        } else {
                            text.substring(start)
                        }
                        rawFlushLine(canvas, number, line)
                    }
                }
                end = next
            }
        }
    }

    private fun getDrawableWidth(): Float {
        // Uses the measured width, so it has no meaningful value before measurement.
        return (measuredWidth - paddingLeft - paddingRight).toFloat()
    }

    private fun setFirstLineTextHeight(firstLine: String) {
        // Calculate the height of the line (actually the text)
        paint.getTextBounds(firstLine, 0, firstLine.length, mLineBounds)
        mFirstLineTextHeight = mLineBounds.height()
    }

    private fun rawFlushLine(canvas: Canvas, lineNum: Int, line: String) {
        if (lineNum == 1) {
            setFirstLineTextHeight(line)
        }
        // Draw text directly
        val y = (paddingTop + mFirstLineTextHeight + (lineNum - 1)
                * lineHeight).toFloat()
        canvas.drawText(line, paddingLeft.toFloat(), y, paint)
    }


    private fun flushLine(canvas: Canvas, lineNum: Int, line: String) {
        if (lineNum == 1) {
            setFirstLineTextHeight(line)
        }
        val y = (paddingTop + mFirstLineTextHeight + (lineNum - 1)
                * lineHeight).toFloat()
        var x = paddingLeft.toFloat()
        // A line passed from the wrap loop ends in a space; dropping the trailing empty piece
        // keeps it from counting as a word.
        val cuts = line.split(Regex("\\s+")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val builder = StringBuilder()
        for (s in cuts) {
            builder.append(s)
        }
        val charsLen = paint.measureText(builder.toString()) // Width of the line's words without spaces
        // Leftover width is shared equally between words. E.g. width 300, words 240 wide, 4 words:
        // each gap is 20.
        val space = (getDrawableWidth() - charsLen) / (cuts.size - 1)
        for (cut in cuts) {
            canvas.drawText(cut, x, y, paint)
            val cutWidth = paint.measureText(cut)
            x += cutWidth + space
        }
    }


    private fun flushWord(canvas: Canvas, yLine: Float, word: String) {
        var xLine = paddingLeft.toFloat() // Left border position of the next character
        // Calculate the width of all characters
        val charsLen = paint.measureText(word)
        // Leftover width is spread evenly between characters. E.g. width 100, text 70 wide, 4
        // characters: each gap is 10.
        val space = (getDrawableWidth() - charsLen) / (word.length - 1)
        // Calculate the average interval between each character
        for (i in 0 until word.length) {
            canvas.drawText(word, i, i + 1, xLine, yLine, paint)
            xLine += paint.measureText(word, i, i + 1) + space
        }
    }
}
