/*
 * Renders one MStayHomeAon received under "stay_home_arg". It shows a description that starts with
 * a bold title, an optional header image and optional terms. Below these come an expandable list
 * built from listOne and one custom row for each listTwo entry. Arguments are read in onCreate.
 * The binding is inflated once and reused. The content is filled only on the first onViewCreated,
 * and isReloadView guards against filling it again.
 */
package com.renrotix.app.modules.stayhome.ui

import android.os.Build
import android.os.Bundle
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.app.modules.stayhome.databinding.FragmentMStayHomeAonDetailBinding
import com.renrotix.app.modules.stayhome.ui.adapter.MStayHomeAonDetailAdapter
import com.renrotix.app.modules.stayhome.utils.LayoutMStayHomeAonDescription
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAon
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAonDetail
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MStayHomeAonDetailFragment : RenrotixFragment() {

    private var _binding: FragmentMStayHomeAonDetailBinding? = null

    /**
     * This throws while _binding is null, so it is only valid after onCreateView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MStayHomeAonDetail>

    private var mStayHomeAon: MStayHomeAon? = null
    private var isReloadView = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    @Suppress("DEPRECATION")
    private fun verifyExtras(){
        // The typed getSerializable overload exists from API 33 on
        mStayHomeAon = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("stay_home_arg", MStayHomeAon::class.java)
            } else {
                it.getSerializable("stay_home_arg") as? MStayHomeAon
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reusing the binding keeps the filled views when the fragment's view is recreated.
        if(_binding == null){
            _binding = FragmentMStayHomeAonDetailBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mStayHomeAon?.title ?: "Quédate en casa")
        if(isReloadView){
            setUpUI()
            isReloadView = false
        }
    }

    private fun setUpUI(){
        // A tap flips isExpandable on the item at pos and redraws only that row; the lambda reads
        // adapter at tap time, after it has been assigned.
        adapter = MStayHomeAonDetailAdapter().getAdapter { entity, pos ->
            adapter.data[pos].isExpandable = !entity.isExpandable
            adapter.notifyItemChanged(pos)
        }
        binding.rvDetail.adapter = adapter
        mStayHomeAon?.let{ aon ->
            if(aon.detail.title.isNotEmpty() && aon.detail.description.isNotEmpty()){
                // For title "Hours" and description "9 to 5", the text is "Hours 9 to 5" and both
                // spans cover 0 to 5, the title alone.
                val spannableString = SpannableString(StringBuilder("${aon.detail.title} ${aon.detail.description}"))
                // INCLUSIVE_EXCLUSIVE extends the style to text inserted at the start of the range
                // but not at its end.
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, aon.detail.title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(15.mPx), 0, aon.detail.title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.tvDescription.text = spannableString
            }else{
                // If either the title or the description is empty, the whole description view is
                // hidden.
                binding.tvDescription.visibility = View.GONE
            }

            // The header needs a non-empty image and a type other than 10; binding.pb is passed to
            // the loader together with the image view.
            if(aon.image.isNotEmpty() && aon.type != 10){
                MAppImageLoader.load(binding.ivHeader, binding.pb, aon.image)
            }else{
                binding.ivHeader.visibility = View.GONE
            }

            // The terms text goes straight into the conditions title; when it is empty that view
            // is hidden.
            if(aon.detail.terms.isNotEmpty()){
                binding.tvConditionsTitle.text = aon.detail.terms
            }else{
                binding.tvConditionsTitle.visibility = View.GONE
            }

            adapter.update(aon.detail.listOne)
            // Clearing first keeps rows from piling up if this block runs again on the reused
            // layout.
            binding.lyContainer.removeAllViews()
            aon.detail.listTwo.forEach {
                // Each listTwo entry becomes its own LayoutMStayHomeAonDescription, added in list
                // order; requireContext needs the fragment to be attached.
                val weightLayout = LayoutMStayHomeAonDescription(requireContext())
                weightLayout.loadWidget(it)
                binding.lyContainer.addView(weightLayout)
            }
        }

    }

}
