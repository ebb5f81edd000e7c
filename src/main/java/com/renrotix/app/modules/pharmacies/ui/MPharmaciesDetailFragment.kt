/*
 * Shows one pharmacy's details. onCreate reads the pharmacy from the fragment arguments before any
 * view exists. onCreateView inflates the binding, and onViewCreated fills the image, texts and
 * contacts list and then wires the call button. If no pharmacy arrived, the views keep their
 * inflated state, the contacts list stays empty and the call button does nothing.
 */
package com.renrotix.app.modules.pharmacies.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.app.modules.pharmacies.adapter.MPharmaciesContactAdapter
import com.renrotix.app.modules.pharmacies.databinding.FragmentMPharmaciesDetailBinding
import com.renrotix.app.shared.common.data.pharmacy.MPharmacy
import com.renrotix.app.shared.common.data.pharmacy.MPharmacyContact
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MPharmaciesDetailFragment : RenrotixFragment() {

    private var _binding: FragmentMPharmaciesDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding may only be used while
     * the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MPharmacyContact>
    private var mPharmacy: MPharmacy? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // On API 33 and up this uses the typed getSerializable overload. Older versions use the
        // untyped call with a safe cast, so a missing key or a value of another type gives null
        // instead of an exception.
        mPharmacy = if(arguments != null){
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("pharmacy_arg", MPharmacy::class.java)
            } else {
                (arguments?.getSerializable("pharmacy_arg")) as? MPharmacy
            }
        }else null
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMPharmaciesDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment itself stays
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setupEvents()
    }

    private fun setUpUI() {
        adapter = MPharmaciesContactAdapter().getAdapter()
        binding.rvContact.adapter = adapter

        mPharmacy?.let {
            MAppImageLoader.load(binding.ivPharmacy, binding.pbImg, it.image)
            binding.tvTitle.text = it.mark
            binding.tvAddress.text = it.direction
            binding.tvDistribution.text = it.distribution
            binding.tvPhone.text = "Teléfono: ${it.telephone}"

            // Contacts are pushed only after the adapter is attached to rvContact.
            adapter.update(it.contacts)
        }
    }

    private fun setupEvents() {
        binding.btCall.setOnClickListener {
            mPharmacy?.telephone?.let { requireContext().mOpenCall(it) }
        }
    }

}
