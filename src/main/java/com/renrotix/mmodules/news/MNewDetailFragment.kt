/*
 * Shows one news item. It reads the item's id from the arguments, asks MNewsViewModel for the
 * detail, and shows the like count, the like icon and the item's content in a WebView. The view
 * model's LiveData drive the screen: newDetail fills it, sentLikeNew flips the like state locally,
 * and the error and loading streams show a message and the progress bar. Tapping the like label
 * sends a like for whichever item is stored in mNew at that moment.
 */
package com.renrotix.mmodules.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.mmodules.news.data.StateLikeEnum
import com.renrotix.mmodules.news.databinding.FragmentMNewDetailBinding
import com.renrotix.mmodules.news.viewmodel.MNewsViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebViewClient
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MNewDetailFragment : RenrotixFragment() {

    private var _binding: FragmentMNewDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared.
     */
    private val binding get() = _binding!!

    private val viewModel: MNewsViewModel by viewModels {
        MNewsViewModel(
            MNewRepository(), MLocalRepository()
        ).createFactory()
    }

    private var mNewID: Int = -1
    /**
     * An empty MNew until newDetail delivers the real item, so a tap before then sends this
     * placeholder's idNews.
     */
    private var mNew: MNew = MNew()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMNewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // Bundle.getInt gives 0 when the key is absent but arguments exist, so -1 results only
        // when arguments is null.
        mNewID = arguments?.getInt("new_id_arg") ?: -1
    }

    private fun setUpUI() {
        setCustomTitle("Noticias")
        // Observers are bound to viewLifecycleOwner so they stop at onDestroyView, before binding
        // would throw.
        viewModel.newDetail.observe(viewLifecycleOwner) { if (it != null) loadDataNew(it) }
        // The emitted value isn't read; any non-null result counts as a successful like toggle.
        viewModel.sentLikeNew.observe(viewLifecycleOwner) { if (it != null) changeStateLike() }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) mShowBaseError(it, binding.rlContainer)
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            if (it != null) binding.pb.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.retrieveNewDetail(mNewID)
    }

    private fun setUpEvents() {
        binding.tvLike.setOnClickListener { viewModel.sendLike(mNew.idNews) }
    }

    private fun loadDataNew(mNew: MNew) {
        this.mNew = mNew
        binding.tvLike.text = mNew.likes.toString()
        binding.tvLike.setVisibility(View.VISIBLE)

        if (mNew.isLikeAffiliate()) {
            changeIconLike(R.drawable.ic_m_heart_like)
        } else {
            changeIconLike(R.drawable.ic_m_heart_dislike)
        }

        // The default settings come first so the wide viewport, overview mode and zoom control
        // settings below apply on top of them.
        binding.wvNewDetail.mSettingsDefault()
        binding.wvNewDetail.settings.useWideViewPort = true
        binding.wvNewDetail.settings.loadWithOverviewMode = true
        binding.wvNewDetail.settings.displayZoomControls = false

        binding.wvNewDetail.mWebViewClient(requireContext())
        binding.wvNewDetail.mLoadData(mNew.content)
    }

    private fun changeStateLike() {
        // Toggles locally without re-fetching: a liked item with 5 likes becomes disliked with 4,
        // and the icon switches to match.
        if (mNew.isLikeAffiliate()) {
            mNew.like = StateLikeEnum.DISLIKE.value
            mNew.likes = mNew.likes -1
            changeIconLike(R.drawable.ic_m_heart_dislike)
        } else {
            mNew.like = StateLikeEnum.LIKE.value
            mNew.likes = mNew.likes +1
            changeIconLike(R.drawable.ic_m_heart_like)
        }
        binding.tvLike.text = mNew.likes.toString()
    }

    private fun changeIconLike(icon: Int) {
        // The drawable is placed at the label's start, at its intrinsic size.
        val drawableImage = AppCompatResources.getDrawable(requireContext(), icon)
        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(drawableImage, null, null, null)
    }
}
