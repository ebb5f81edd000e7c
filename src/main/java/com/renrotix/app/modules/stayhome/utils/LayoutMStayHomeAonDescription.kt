/*
 * Inflates its own binding and fills an optional image and a description text from an
 * MStayHomeAonSubDetail once loadWidget is called. The image appears only when a URL is given, and
 * tapping it opens the entry's link.
 */
package com.renrotix.app.modules.stayhome.utils

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.app.modules.stayhome.databinding.LayoutMStayHomeAonDescriptionBinding
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAonSubDetail
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage

class LayoutMStayHomeAonDescription @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var _binding: LayoutMStayHomeAonDescriptionBinding? = null
    /**
     * Non-null accessor, valid from construction on because init assigns _binding.
     */
    private val binding get() = _binding!!

    init {
        _binding = LayoutMStayHomeAonDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadWidget(entity: MStayHomeAonSubDetail) {
        // With an empty image, the image view's visibility and click listener stay as they were.
        if (entity.image.isNotEmpty()) {
            MAppImageLoader.load(binding.ivDescription, entity.image)
            binding.ivDescription.visibility = VISIBLE
            binding.ivDescription.setOnClickListener {
                context.mOpenWebPage(entity.link)
            }
        }

        // Type 1 appends the number, so title "Call" with number "123" shows "Call 123".
        binding.tvDescription.text = if (entity.type == 1) entity.title + " " + entity.number else entity.title
        binding.tvDescription.mAutoLink()
    }
}
