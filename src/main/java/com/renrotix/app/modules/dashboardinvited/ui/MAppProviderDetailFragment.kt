/*
 * Shows one provider's detail. onCreate reads a serialized MProvider from the host activity's
 * intent. onViewCreated then asks the view model for that provider's detail by idSupplier. When
 * the view model's provider emits, the fragment replaces its own copy and fills the views. Extras
 * must be read before setUpUI runs, or no request is made.
 */
package com.renrotix.app.modules.dashboardinvited.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.app.modules.dashboardinvited.databinding.FragmentMAppProviderDetailBinding
import com.renrotix.app.modules.dashboardinvited.viewmodel.MAppProviderDetailViewModel
import com.renrotix.mmodules.mhealth.providers.data.MProviderInvitedRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment

class MAppProviderDetailFragment : RenrotixBaseFragment() {
    private var _binding: FragmentMAppProviderDetailBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<MAppProviderDetailViewModel> { MAppProviderDetailViewModel(MProviderInvitedRepository()).createFactory() }

    /**
     * Starts as the intent extra and is then overwritten by each provider the view model emits.
     */
    private var provider: MProvider? = null

    companion object {
        /**
         * Key of the serialized provider in the host activity's intent, not in the fragment
         * arguments.
         */
        const val ARG_PROVIDER = "provider_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        val bundle = requireActivity().intent.extras

        provider = bundle?.let {
            // Android 13 and later use the typed overload. Older releases cast with as?, so a
            // missing or differently typed extra becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_PROVIDER, MProvider::class.java)
            } else {
                it.getSerializable(ARG_PROVIDER) as? MProvider
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated only when no binding exists; onDestroyView nulls it, so a recreated view
        // inflates again.
        if (_binding == null) _binding = FragmentMAppProviderDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Clínicas")

        setUpObservers()
        setUpUI()
    }

    private fun setUpObservers() {
        viewModel.apply {
            mOnMessageError.observe(viewLifecycleOwner) {
                it?.let { e ->
                    mShowBaseError(e)
                }
            }
            mIsViewLoading.observe(viewLifecycleOwner) {
                it?.let { isLoading ->
                    binding.pb.visibility = (if (isLoading) View.VISIBLE else View.GONE)
                }
            }
            // Inside apply, provider resolves to the view model's observable, so the fragment's
            // own field needs the qualified receiver below.
            provider.observe(viewLifecycleOwner) {
                this@MAppProviderDetailFragment.provider = it
                // A null emission clears the stored provider but leaves the views as they were.
                this@MAppProviderDetailFragment.provider?.let { p -> populate(p) }
            }
        }
    }

    private fun setUpUI() {
        provider?.let {
            // With no provider in the extras nothing is requested, so populate never runs.
            viewModel.retrieveProviderDetail(it.idSupplier.toInt())
        }
    }

    private fun populate(mProvider: MProvider) {
        binding.apply {
            rlContainer.visibility = View.VISIBLE

            // Falls back to the clinic name when the supplier name is empty.
            titleTextView.text = if (mProvider.supplier.isEmpty()) mProvider.clinic else mProvider.supplier
            addressTextView.text = mProvider.address
            // Only a rating of exactly 1 is singular; 0 gives "0 Likes" and 3 gives "3 Likes".
            rateTextView.text = if (mProvider.rating == 1) "1 Like" else "${mProvider.rating} Likes"

            webButton.setOnClickListener {
                requireActivity().mOpenWebPage(mProvider.url)
            }

            phoneTextView.also {
                // An empty phone leaves the view's text and link handling untouched.
                if (mProvider.phone.length > 0) {
                    it.text = "Llamar: ${mProvider.phone}"
                    it.mAutoLink()
                }
            }

            MAppImageLoader.load(providerImageView, mProvider.image)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
