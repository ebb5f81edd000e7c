/*
 * Home screen that binds view-model data to a greeting, a plan-analysis card, a news pager, a
 * notification icon and a grid of functionality shortcuts, and sends taps to other screens.
 * onViewCreated registers every observer and the section adapter, then asks the view model for the
 * location check and the functionality list. onResume requests news and notification status each
 * time the screen comes back. A main-looper Handler moves the news pager; each news list restarts
 * that loop and onPause stops it. Navigation errors are caught and logged, so they do not crash
 * the screen.
 */
package com.renrotix.mmodules.home.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.renrotix.mmodules.home.R
import com.renrotix.mmodules.home.databinding.FragmentMHomeBinding
import com.renrotix.mmodules.home.ui.adapters.MImagePagerAdapter
import com.renrotix.mmodules.home.ui.adapters.SectionAdapter
import com.renrotix.mmodules.home.viewmodel.MHomeViewModel
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.mmodules.notifications.data.MNotificationRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.mCurrencySymbol
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MHomeFragment : RenrotixFragment() {

    /**
     * Set in onCreateView; binding throws if read before the view is inflated.
     */
    private var _binding: FragmentMHomeBinding? = null
    private val binding get() = _binding!!

    private var preferences : MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    /**
     * viewModels resolves this lazily on first use, and the lambda builds the view model with new
     * repository instances through the factory from createFactory.
     */
    private val viewModel: MHomeViewModel by viewModels {
        MHomeViewModel(
            MFunctionalityRepository(),
            MHealthPlanRepository(),
            MNewRepository(),
            MNotificationRepository(),
            MLocalRepository()
        ).createFactory()
    }
    /**
     * Assigned near the end of setUpUI, after the observers are registered. Observers tied to
     * viewLifecycleOwner only get values once the view is at least started, so filterFunctionality
     * runs after this is set.
     */
    private lateinit var adapterSection: MRecyclerViewAdapter<MFunctionality>

    /**
     * Stays null until the first news list starts the pager loop.
     */
    private var newsHandler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setUpEvents()
    }

    private fun setUpUI(){
        // Tapping a news item opens its detail screen with the item's id under "new_id_arg". The
        // second callback does nothing.
        binding.ivPagerNew.setAdapter(
            MImagePagerAdapter().getAdapter(
                { news ->
                    goToViewId("renrotix.news.detail", bundleOf("new_id_arg" to news.idNews))
                },{
                }
            )
        )

        viewModel.retrieveAverageCovered.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            // toInt drops any fraction, so 87.6 shows as 87 on the progress circle and as "87%".
            val covered = it.toInt()
            binding.pbCircle.setProgress(covered)
            binding.tvProgress.text = "$covered%"
        }

        viewModel.retrieveAverageQuery.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            val simbol = viewModel.mCurrencyAnalyzePlan.mCurrencySymbol()
            // Shows a range over two lines. With symbol "$" and the pair (10, 20) the text is "$10
            // a", then "$20" on the next line.
            binding.tvAverageQuery.text = "${simbol}${it.first} a\n${simbol}${it.second}"
        }

        viewModel.retrieveTotalClinic.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            binding.tvTotalClinics.text = "$it"
        }

        viewModel.newList.observe(viewLifecycleOwner){
            if(it == null) return@observe
            binding.ivPagerNew.setupImages(it)
            // Clears any pending step before starting a new one, so only one loop advances the
            // pager.
            newsHandler?.removeCallbacksAndMessages(null)
            startNewsMovement()
        }

        viewModel.retrieveStatusNotification.observe(viewLifecycleOwner){
            if(it == null) return@observe
            changeStatusNotification(it)
        }
        // For Ecuador the analysis card is hidden and the sections use a 4-column grid. Otherwise
        // the analysis plan is requested, and its results reach the observers above.
        viewModel.isEcuador.observe(viewLifecycleOwner){
            if(it == null) return@observe
            if (it) {
                binding.ivHeader.setImageResource(R.drawable.ic_m_shape_medium_oval_rectangle)
                binding.cvAnalyze.visibility = View.GONE
                binding.rvSections.layoutManager = GridLayoutManager(requireContext(),4)
                binding.tvTitleSection.text = "Mi plan de salud"
                binding.tvTitleSection.setPadding(0, 40.mPx, 0, 0)
            } else {
                viewModel.getAnalyzePlan()
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            mShowBaseError(it)
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            binding.pb.visibility = if(it) View.VISIBLE else View.GONE
        }
        viewModel.functionalityList.observe(viewLifecycleOwner){
            if(it == null) return@observe
            filterFunctionality(it)
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if(it == null) return@observe
            mSignOff()
        }
        // Tapping a section hands its functionality to goToFunctionality.
        adapterSection = SectionAdapter().getAdapter {
            goToFunctionality(it)
        }
        binding.rvSections.adapter = adapterSection

        // These two requests fill isEcuador and functionalityList, whose observers are already
        // registered above.
        viewModel.validateLocationEcuador()
        viewModel.retrieveFunctionalities()
        // The session name is capitalized with the locale helper before it goes into the greeting.
        binding.tvUserName.text = "Hola, ${preferences.session()?.name?.mCapitalizeLocale()}"
    }

    private fun setUpEvents() {
        binding.tvMoreNew.setOnClickListener { goToViewId("renrotix.news") }
        binding.ivNotification.setOnClickListener { goToViewId("renrotix.notification") }
        binding.btPlanAnalysis.setOnClickListener { goToViewId("renrotix.health.analysis") }
    }

    /**
     * navigation errors, such as an unknown id, are logged and swallowed, so the tap just does
     * nothing.
     */
    private fun goToViewId(idFunctionality: String, bundle: Bundle? = null) {
        try {
            navigation.goToActivity(requireContext(), bundle, idFunctionality, false)
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    private fun startNewsMovement() {

        // Built once on the main looper, so the posted steps run on the UI thread and can touch
        // the views.
        if(newsHandler == null) {
            newsHandler = Handler(Looper.getMainLooper())
        }

        // Advance to the next news item every 5 seconds
        newsHandler?.postDelayed(
            {
                binding.ivPagerNew.nextNew()
                // Each step posts the next one, so the pager keeps advancing every 5 seconds until
                // onPause removes the callbacks. Each newList emission replaces the running chain.
                startNewsMovement()
            },
            5000L
        )
    }

    private fun changeStatusNotification(status: Int) {
        // Any positive status shows the active icon. Zero or a negative value shows the plain one.
        if (status > 0) binding.ivNotification.setImageResource(R.drawable.ic_m_icon_home_notification_activate)
        else binding.ivNotification.setImageResource(R.drawable.ic_m_icon_home_notification)
    }

    /**
     * Only functionalities with group id 1 appear in the home grid. The rest of the list is
     * dropped.
     */
    private fun filterFunctionality(list: List<MFunctionality>) {
        adapterSection.update(
            list.filter {
                it.idGroup == 1L
            }
        )
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            // A redirection opens its link as a web page. Any other item opens a screen by its
            // numeric id, and its id, name and initial-view flag go into the bundle.
            if(functionality.isRedirection) {
                requireContext().mOpenWebPage(functionality.link)
            } else {
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        "functionality_id_arg" to functionality.idFunctionality,
                        "functionality_name_arg" to functionality.name,
                        "functionality_ini_view_arg" to functionality.hasIniView,
                    ),
                    functionality.idFunctionality.toInt(),
                    false
                )
            }
        } catch (e: Exception) {
            // Any failure is logged and the user sees a "Próximamente" error, anchored on the root
            // container.
            mLog.e(e.toString())
            mShowBaseError(
                "Próximamente",
                binding.rlContainer
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the news loop while the screen is not in front. On resume, retrieveNew makes a new
        // list, and its observer restarts the loop.
        newsHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so news and the notification icon are refreshed after
        // returning from another screen.
        viewModel.retrieveNew()
        viewModel.getStatusNotification()
    }
}
