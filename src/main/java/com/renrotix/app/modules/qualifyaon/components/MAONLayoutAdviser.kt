/*
 * Shows one survey question as a header image, title and star rating, choosing its layout from the
 * entry's type. loadWidget fills the view and keeps the entry, which getWidget hands back
 * alongside the star count read through rating.
 */
package com.renrotix.app.modules.qualifyaon.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renrotix.app.modules.qualifyaon.databinding.LayoutMAonAdviserBinding
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonSurvey
import com.renrotix.v4.mcore.core.media.MAppImageLoader

class MAONLayoutAdviser @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ADVISER = 0
        private const val INSURANCE = 1
    }

    private var _binding: LayoutMAonAdviserBinding? = null
    /**
     * Inflation runs in the constructor, so this is non-null from then on; the !! would throw only
     * if read earlier.
     */
    private val binding get() = _binding!!

    private var mSurvey = MQualifyAonSurvey()
    var required = true

    init {
        _binding = LayoutMAonAdviserBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadWidget(entity: MQualifyAonSurvey) {
        mSurvey = entity
        binding.tvTitle.text = entity.text
        // Any type other than these two leaves only the title set and the images untouched.
        when (entity.type) {
            ADVISER -> {
                MAppImageLoader.load(binding.ivHeader, binding.pbHeader, entity.logoAON)
                MAppImageLoader.load(binding.ivUser, binding.pbUser, entity.image, true, false)
                binding.tvName.text = mSurvey.name
            }
            INSURANCE -> {
                MAppImageLoader.load(binding.ivHeader, binding.pbHeader, entity.image)
                // Insurance entries show just the header image, so the user photo and name take no
                // space.
                binding.ivUser.visibility = View.GONE
                binding.tvName.visibility = View.GONE
            }
        }
    }

    /**
     * Read live from the lrStart child on each access; nothing is cached here.
     */
    val rating get() = binding.lrStart.selectedRating

    fun getWidget() = mSurvey
}
