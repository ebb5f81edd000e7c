/*
 * Shows the detail screen for one health provider read from the hosting activity's intent extras.
 * It asks the view model to reload that provider, then fills the header views and two tabs that
 * share one RecyclerView: coverages and specialties. The provider field is shared state, set first
 * from the intent and then replaced by each provider the view model emits. verifyIntent has to run
 * before the detail request, and the binding is only valid between onCreateView and onDestroyView.
 */
package com.renrotix.mmodules.mhealth.providers

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.mmodules.mhealth.providers.databinding.FragmentMProviderDetailBinding
import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MDividerItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MProviderDetailFragment : RenrotixBaseFragment() {
    private var _binding: FragmentMProviderDetailBinding? = null
    /**
     * The non-null assertion throws if views are touched before onCreateView or after
     * onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * The specialties tab reads this field for its id, so it can hold a newer provider than the
     * one populate last received.
     */
    private var provider: MProvider? = null
    /**
     * The factory wraps a new repository instance, and the view model is scoped to this fragment.
     */
    private val viewModel by viewModels<MProviderDetailViewModel> {
        createFactory(MProviderDetailViewModel(MProviderRepository()))
    }
    /**
     * Both adapters start empty and are filled through update. Being lazy singletons, each keeps
     * its data while the tabs swap which one is attached.
     */
    private val coverageAdapter by lazy {
        object :
            MRecyclerViewAdapter<MCoverage>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_coverage
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MCoverageViewHolder(view)
            }
        }
    }

    private val specialtyAdapter by lazy {
        object :
            MRecyclerViewAdapter<MSpecialty>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_specialty
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MSpecialtyViewHolder(view)
            }
        }
    }

    /**
     * It is lazy because requireContext only works once the fragment is attached. A single
     * instance lets removeItemDecoration find and drop the exact divider that was added.
     */
    private val itemDecoration by lazy {
        MDividerItemDecoration(requireContext(), LinearLayout.VERTICAL, R.drawable.ic_m_line)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentMProviderDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun verifyIntent() {
        // This reads the activity's intent, not the fragment arguments. With no extras, a missing
        // key or a value of another type, provider stays null and no detail request is made.
        val extras = requireActivity().intent.extras
        provider = extras?.let {
            // The typed getSerializable overload exists from API 33. Older versions use the
            // untyped call with a safe cast, so a value of the wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("MPROVIDER", MProvider::class.java)
            } else {
                it.getSerializable("MPROVIDER") as? MProvider
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the request below, because that request depends on the provider it
        // sets.
        verifyIntent()
        setCustomTitle("Clínicas")

        // The coverage tab is the initial one, shown without a divider.
        binding.recyclerView.adapter = coverageAdapter

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it)
            }
        }

        // A null emission also clears the provider field, which stops later specialty requests,
        // but the views keep what was drawn before.
        viewModel.provider.observe(viewLifecycleOwner) {
            provider = it
            it?.run {
                populate(it)
            }
        }

        viewModel.specialties.observe(viewLifecycleOwner) {
            specialtyAdapter.update(it)
        }

        // The request runs only when the intent supplied a provider. The refreshed detail comes
        // back through the provider observer above.
        provider?.run {
            viewModel.retrieveProviderDetail(provider!!.idSupplier.toInt())
        }
    }

    private fun populate(mProvider: MProvider) {
        binding.apply {
            // The supplier name is preferred, and the clinic name is used when supplier is an
            // empty string.
            titleTextView.text =
                if (mProvider.supplier.isEmpty()) mProvider.clinic else mProvider.supplier
            addressTextView.text = mProvider.address
            // Only a rating of exactly 1 gets the singular label; for example, 0 shows "0 Likes"
            // and 5 shows "5 Likes".
            rateTextView.text = if (mProvider.rating == 1) "1 Like" else "${mProvider.rating} Likes"
            webButton.setOnClickListener {
                requireActivity().mOpenWebPage(mProvider.url)
            }

            // When the phone is empty, the phone view keeps whatever text the layout gave it.
            if (mProvider.phone.isNotEmpty()) {
                phoneTextView.text = "Llamar: ${mProvider.phone}"
                phoneTextView.mAutoLink()
            }

            coverageAdapter.update(mProvider.coverages)

            MAppImageLoader.load(providerImageView, mProvider.image)

            // Each populate call sets these listeners again, replacing the previous ones.
            coverageTabTextView.setOnClickListener {
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.adapter = coverageAdapter
                coverageView.isVisible = true
                specialtiesView.isVisible = false

                coverageTabTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                specialtiesTabTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mColorLabel50
                    )
                )
            }

            // Each tap on this tab attaches the divider and the specialty adapter, then requests
            // specialties again.
            specialtiesTabTextView.setOnClickListener {
                // Avoid stacking the same divider when the tab is tapped again
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.adapter = specialtyAdapter
                coverageView.isVisible = false
                specialtiesView.isVisible = true

                specialtiesTabTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
                coverageTabTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mColorLabel50
                    )
                )

                // The results arrive through the specialties observer, which updates
                // specialtyAdapter while it is attached.
                provider?.run {
                    viewModel.retrieveSpecialties(providerId = provider!!.idSupplier.toInt())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the view hierarchy once it is destroyed; the binding getter
        // throws after this point.
        _binding = null
    }

    inner class MCoverageViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MCoverage> {
        /**
         * The location is read once, when the holder is constructed, and every later bind of that
         * recycled holder reuses it.
         */
        val location = viewModel.currentPlan()?.businessIdLocation
        override fun bind(entity: MCoverage) {
            rowView.findViewById<TextView>(R.id.titleTextView).text = entity.type
            rowView.findViewById<TextView>(R.id.coverageTextView).text =
                "Cubre : ${entity.coverageFormat()}"
            // The "Fee :" label is used only when a plan location exists, equals the ECUADOR id
            // and the row's serviceId is the string "148". Every other row, including rows shown
            // without a current plan, uses "Deducible :".
            val hint = if(location != null && location == MBusinessLocationEnum.ECUADOR.id && entity.serviceId == "148"){
                "Fee :"
            }else{
                "Deducible :"
            }
            rowView.findViewById<TextView>(R.id.deducibleTextView).text =
                "$hint ${entity.deducibleFormat()}"
        }
    }

    inner class MSpecialtyViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MSpecialty> {
        override fun bind(entity: MSpecialty) {
            rowView.findViewById<TextView>(R.id.specialtyTextView).text = entity.specialty
            // Tapping a specialty row opens the activity registered under the given route name and
            // passes the specialty in the bundle.
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }
    }

    /**
     * Navigation failures are only logged, so the user sees no message; this screen is kept.
     */
    private fun goToItemView(entity: MSpecialty) {
        try {
            // The specialty travels under the "speciality_arg" key, so the receiving screen must
            // read that same key.
            navigation.goToActivity(
                requireActivity(),
                bundleOf(
                    Pair(
                        "speciality_arg",
                        entity
                    )
                ),
                "renrotix.modules.doctors",
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
