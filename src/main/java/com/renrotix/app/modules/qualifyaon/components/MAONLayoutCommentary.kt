/*
 * Shows a survey question title above a free-text box and returns the typed comment along with the
 * entry passed to loadWidget.
 */
package com.renrotix.app.modules.qualifyaon.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.app.modules.qualifyaon.databinding.LayoutMAonCommentaryBinding
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonSurvey

class MAONLayoutCommentary @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMAonCommentaryBinding? = null
    private val binding get() = _binding!!

    private var mSurvey = MQualifyAonSurvey()

    init {
        _binding = LayoutMAonCommentaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadWidget(entity: MQualifyAonSurvey) {
        mSurvey = entity
        binding.tvTitle.text = mSurvey.text
    }

    /**
     * Null or empty text gives an empty string; other text is trimmed, so "  fine " returns
     * "fine".
     */
    val commentary get() = binding.etCommentary.text?.let {
        if (it.isNotEmpty()) it.toString().trim() else ""
    }.orEmpty()
    
    /**
     * Before loadWidget runs this is a default-constructed survey entry.
     */
    val widget get() = mSurvey
}
