/*
 * Full-size overlay that inflates the progress-bar layout into itself and consumes taps on it, so
 * the views below receive none.
 */
package com.renrotix.v4.mcore.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.renrotix.v4.mcore.ui.databinding.MLayoutProgressBarBinding

class MProgressBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: MLayoutProgressBarBinding? = null
    /**
     * This throws if read while _binding is null; init assigns it before any use.
     */
    private val binding get() = _binding!!

    init {
        _binding = MLayoutProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Consumes clicks so they don't reach the views underneath
        binding.lyProgressBar.setOnClickListener { }
    }
}
