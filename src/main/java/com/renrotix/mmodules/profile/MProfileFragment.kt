/*
 * Shows the signed-in user's profile: the name and health plan are read directly from stored
 * preferences, while dependents arrive later through the view model's LiveData. onViewCreated
 * registers observers, then creates and fills the adapters, then asks for dependents, so that the
 * observer and adapterDependent exist before any result arrives. The settings gear opens
 * MProfileSettingsDialog, which reports back through MProfileSettingsCallback to either clear the
 * session and sign off or open the user plans screen.
 */
package com.renrotix.mmodules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.mmodules.profile.adapter.PairAdapter
import com.renrotix.mmodules.profile.data.model.MDependents
import com.renrotix.mmodules.profile.data.model.MProfileRepository
import com.renrotix.mmodules.profile.databinding.FragmentMProfileBinding
import com.renrotix.mmodules.profile.viewmodel.MProfileViewModel
import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.plugin.MPluginManager
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MProfileFragment : RenrotixFragment(), MProfileSettingsCallback {

    /**
     * Tied to the view lifecycle, so it is only valid between onCreateView and the destruction of
     * the view.
     */
    private var binding: FragmentMProfileBinding by viewLifecycle()

    /**
     * Assigned in setUpUI, so loadData and loadDataDependent only work after setUpUI has run.
     */
    private lateinit var adapter : MRecyclerViewAdapter<Pair<String,String>>
    private lateinit var adapterDependent : MRecyclerViewAdapter<Pair<String,String>>

    /**
     * The factory lambda runs on first access and builds the view model with its three
     * repositories.
     */
    private val viewModel : MProfileViewModel by viewModels {
        MProfileViewModel(MProfileRepository(), MLocalRepository(), MPluginManager.get(MAffiliateRepository::class.java)).createFactory()
    }
    private var preferences : MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMProfileBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers go first and adapters are created next, so a value delivered at once by
        // LiveData has an adapter ready to receive it.
        setObservers()
        setUpUI()
        setUpEvents()

        // The result comes back through the dependentList observer, which passes it to
        // loadDataDependent.
        viewModel.retrieveDependent()

    }

    private fun setObservers() {
        viewModel.dependentList.nonNullObserve(viewLifecycleOwner) { lis ->
            loadDataDependent(lis)
        }

        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) {
            // A null message is shown as an empty string.
            mShowBaseError(it ?: "")
        }

        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner) {}
        // A logout event from the view model signs off without clearing preferences here, unlike
        // onLogout.
        viewModel.logout.nonNullObserve(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpUI(){
        setCustomTitle("Mi Perfil")

        adapter = PairAdapter().getAdapter()
        adapterDependent = PairAdapter().getAdapter()

        binding.rvDataUser.adapter = adapter
        binding.rvDependents.adapter = adapterDependent

        val affiliate = preferences.session()
        // Name parts are joined with single spaces; with no session, the text keeps whatever the
        // layout sets.
        affiliate?.let {
            binding.tvUserName.text = "${it.name} ${it.lastName} ${it.motherLastName}"
        }

        // With no stored plan, the plan title and the data list stay empty.
        preferences.healthPlan()?.let {
            binding.tvNamePlan.text = it.plan
            loadData(it)
        }
    }

    private fun setUpEvents() {
        binding.btContacts.setOnClickListener {
            try {
                navigation.goToActivity(requireContext(), "renrotix.modules.contacts", false);
            } catch (e: Exception) {
                // Navigation failures are only logged, so the button silently does nothing.
                mLog.e(e)
            }

        }
        binding.ivSettings.setOnClickListener {
            val dialog = MProfileSettingsDialog()
            // This fragment becomes the callback, so the dialog's buttons reach onLogout and
            // onUserPlans.
            dialog.setCallBack(this)
            dialog.show(childFragmentManager, "MProfileSettingsDialog")
        }
    }

    private fun loadData(plan: MPlan) {
        MAppImageLoader.load(binding.ivCompany, plan.companyImg)
        MAppImageLoader.load(binding.ivInsurance, plan.img)
        MAppImageLoader.load(binding.ivBroker, plan.brokerImg)
        // Each row is a label/value pair, shown in insertion order.
        val list = ArrayList<Pair<String,String>>()

        list.add(Pair("Empresa :", plan.company))
        list.add(Pair("Aseguradora :", plan.insurer))
        list.add(Pair("Plan :", plan.plan))

        // The certificate row is added only for the Ecuador location; without a session the value
        // is empty.
        if(plan.businessIdLocation == MBusinessLocationEnum.ECUADOR.id){
            val certificate = preferences.session()?.certificateNum ?: ""
            list.add(Pair("Número de certificado :", certificate))
        }

        // "0000-00-00" is treated as no date and becomes an empty string, so if both dates are
        // unset the row reads " - ".
        val dateStart = if (plan.dateStart != "0000-00-00") plan.dateStart.mFormatDate(MDate.yyyyMMDD.value,"dd.MM.yyyy") else ""
        val dateEnd =  if (plan.dateEnd != "0000-00-00") plan.dateEnd.mFormatDate(MDate.yyyyMMDD.value,"dd.MM.yyyy") else ""
        list.add(Pair("Vigencia del plan:", "$dateStart - $dateEnd"))

        adapter.update(list)


    }

    private fun loadDataDependent(listData: List<MDependents>) {
        // The title becomes visible whenever a list is delivered, even an empty one.
        binding.tvTitleDependent.visibility = View.VISIBLE
        val list = listData.map {
            // Each dependent becomes a row such as "nick :" paired with the full name.
            Pair("${it.getNick()} :",it.getCompleteName())
        }
        adapterDependent.update(list)
    }

    override fun onLogout() {
        // Stored session data is cleared before sign-off.
        MDataInjector.providePreferences().clearSession()
        mSignOff()
    }

    override fun onUserPlans() {
        try {
            navigation.goToActivity(requireContext(), "renrotix.userplans", true);
        } catch (e: Exception) {
            mLog.e("onUserPlans $e")
        }
    }

}
