/*
 * Lists the pharmacies carried by an MStayHomeAon argument stored under "stay_home_arg". A tap
 * forwards that same object, with the tapped pharmacy's image and detail copied in, to the detail
 * fragment. Arguments are read in onCreate. The binding is inflated once and reused for as long as
 * the fragment instance lives. The list is built only on the first onViewCreated, and isReloadView
 * guards against rebuilding it.
 */
package com.renrotix.app.modules.stayhome.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.stayhome.R
import com.renrotix.app.modules.stayhome.databinding.FragmentMPharmacyAonBinding
import com.renrotix.app.modules.stayhome.ui.adapter.MPharmacyAonAdapter
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAon
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAonPharmacy
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MPharmacyAonFragment : RenrotixFragment() {

    private var _binding: FragmentMPharmacyAonBinding? = null

    /**
     * This throws while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!

    private var mStayHomeAon: MStayHomeAon? = null
    /**
     * Stays true until setUpUI has run once, so returning to this fragment does not rebuild the
     * adapter.
     */
    private var isReloadView = true

    private lateinit var adapter : MRecyclerViewAdapter<MStayHomeAonPharmacy>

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
        // The binding is kept across view recreation, so the view hierarchy and its adapter
        // survive a round trip to the detail screen.
        if(_binding == null){
            _binding = FragmentMPharmacyAonBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to a fixed title when there is no argument.
        setCustomTitle(mStayHomeAon?.title ?: "Quédate en casa")
        if(isReloadView){
            setUpUI()
            isReloadView = false
        }
    }

    private fun setUpUI(){
        // Each tapped row is routed to goToDetail.
        adapter = MPharmacyAonAdapter().getAdapter { goToDetail(it) }
        binding.rvPharmacy.adapter = adapter
        // With no argument the list stays empty.
        mStayHomeAon?.let{
            adapter.update(it.pharmacy)
        }
    }

    private fun goToDetail(entity: MStayHomeAonPharmacy){
        mStayHomeAon?.let{
            // This mutates the fragment's own argument object, so the detail screen gets the
            // list-level fields plus this pharmacy's image and detail, and each later tap
            // overwrites them.
            it.image = entity.image
            it.detail = entity.detail
            // The object travels under the same key the detail fragment reads.
            goToView(R.id.action_MPharmacyAonFragment_to_MStayHomeAonDetailFragment, bundleOf(Pair("stay_home_arg", it)))
        }
    }

    private fun goToView(action: Int, bundle: Bundle){
        // Any exception from finding the NavController or navigating is logged and swallowed, and
        // the user stays on this screen.
        try {
            navigation.goToView(findNavController(), action, bundle)
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
}
