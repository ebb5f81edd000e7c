/*
 * Lists the archive entries of one claim category and opens an entry's URL as a web page when it
 * is tapped. The category is read from the fragment arguments in onCreate. The list is bound in
 * onViewCreated, after the view exists. The binding is kept in a nullable field that onCreateView
 * fills only once.
 */
package com.renrotix.app.modules.claimaon.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.app.modules.claimaon.databinding.FragmentMClaimAonArchiveBinding
import com.renrotix.app.modules.claimaon.ui.adapter.MClaimAonArchiveAdapter
import com.renrotix.app.shared.common.data.claimaon.MClaimAonArchive
import com.renrotix.app.shared.common.data.claimaon.MClaimAonCategory
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MClaimAonArchiveFragment : RenrotixFragment() {

    private var _binding: FragmentMClaimAonArchiveBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var mClaimAonCategory: MClaimAonCategory? = null
    private lateinit var adapter: MRecyclerViewAdapter<MClaimAonArchive>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    /**
     * On API 33 and above the typed getSerializable overload is used. Older versions use the
     * untyped call with a safe cast, so a value of another type gives null instead of a crash.
     * Missing arguments or a missing claim_category_arg entry also leave the category null.
     */
    private fun verifyExtras() {
        mClaimAonCategory = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("claim_category_arg", MClaimAonCategory::class.java)
            } else {
                it.getSerializable("claim_category_arg") as? MClaimAonCategory
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only on the first call; later calls return the root of the binding made then.
        if (_binding == null) {
            _binding = FragmentMClaimAonArchiveBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Elegir Formulario")
        setUpUI()
    }

    private fun setUpUI() {
        // Each tap opens the tapped archive's url. requireContext throws if the fragment is no
        // longer attached at that moment.
        adapter = MClaimAonArchiveAdapter().getAdapter {
            requireContext().mOpenWebPage(it.url)
        }
        binding.rvClaimArchive.adapter = adapter
        // With no category the adapter stays attached but shows no items.
        mClaimAonCategory?.let {
            adapter.update(it.archive)
        }
    }
}
