/*
 * Draws a five-star rating picker. Each container click stores its star number, then
 * changeStartSelected recolours the images from that number, and selectedRating exposes it to
 * parent views.
 */
package com.renrotix.app.modules.qualifyaon.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.renrotix.app.modules.qualifyaon.R
import com.renrotix.app.modules.qualifyaon.databinding.LayoutMAonRatingBarStarBinding

class MAONLayoutRatingBarStar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMAonRatingBarStarBinding? = null
    private val binding get() = _binding!!

    /**
     * Order must match star numbers, since changeStartSelected colours by list index.
     */
    private var listStart = listOf<ImageView>()
    /**
     * 0 means no star chosen yet; clicks only set 1 to 5, so the score never returns to 0.
     */
    private var startSelected = 0

    init {
        _binding = LayoutMAonRatingBarStarBinding.inflate(LayoutInflater.from(context), this, true)
        listStart = listOf(
            binding.iStart1,
            binding.iStart2,
            binding.iStart3,
            binding.iStart4,
            binding.iStart5
        )

        binding.lyStart1.setOnClickListener {
            // Tapping the star already chosen skips the repaint.
            if (startSelected != 1) {
                startSelected = 1
                changeStartSelected()
            }
        }

        binding.lyStart2.setOnClickListener {
            if (startSelected != 2) {
                startSelected = 2
                changeStartSelected()
            }
        }

        binding.lyStart3.setOnClickListener {
            if (startSelected != 3) {
                startSelected = 3
                changeStartSelected()
            }
        }

        binding.lyStart4.setOnClickListener {
            if (startSelected != 4) {
                startSelected = 4
                changeStartSelected()
            }
        }

        binding.lyStart5.setOnClickListener {
            if (startSelected != 5) {
                startSelected = 5
                changeStartSelected()
            }
        }
    }

    /**
     * Stars before the selected count turn yellow and the rest grey: with 3 selected, indices 0 to
     * 2 are yellow and 3 and 4 grey. Not run in init, so the starting look comes from the layout.
     */
    private fun changeStartSelected() = listStart.forEachIndexed { index, imageView ->
        if (index < startSelected) {
            imageView.setImageResource(R.drawable.ic_m_app_start_yellow)
        } else {
            imageView.setImageResource(R.drawable.ic_m_app_start_grey)
        }
    }

    val selectedRating get() = startSelected
}
