/*
 * Shows one claim's web page in a WebView. The claim is taken from the fragment arguments in
 * onCreate, and its URL is loaded once the view exists. The binding is held through a
 * view-lifecycle delegate and is set anew on each onCreateView.
 */
package com.renrotix.app.modules.claimaon.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.app.modules.claimaon.databinding.FragmentMClaimAonDetailBinding
import com.renrotix.app.shared.common.data.claimaon.MClaimAon
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.extensions.mWebViewClient
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MClaimAonDetailFragment : RenrotixFragment() {

    private var binding by viewLifecycle<FragmentMClaimAonDetailBinding>()
    private var mClaimAon: MClaimAon? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    /**
     * Reads the arguments the same way as the archive screen, but with the claim_arg key. It uses
     * the typed lookup on API 33 and up and a safe cast below, and gives null when the entry is
     * missing or of another type.
     */
    private fun verifyExtras() {
        mClaimAon = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("claim_arg", MClaimAon::class.java)
            } else {
                it.getSerializable("claim_arg") as? MClaimAon
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMClaimAonDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Procesos de reclamaci\u00f3n")
        setUpUI()
    }

    private fun setUpUI() {
        // Without a claim nothing is configured and the WebView stays blank. The client is set
        // before loadUrl, so the first page already goes through it. The chrome client is bound to
        // pbWv after the load has started.
        mClaimAon?.let {
            binding.wvDetail.mWebViewClient(requireContext())
            binding.wvDetail.loadUrl(it.url)
            binding.wvDetail.mWebChromeClient(binding.pbWv)
        }
    }
}
