/*
 * Shows the sub-functionalities of the functionality named in the hosting activity's arguments as
 * a list, and opens a chosen entry either as a web page or as another activity. The id and name
 * are read in onCreate. The title and LiveData observers are set on each new view. The list is
 * requested from MNutritionViewModel only when the adapter is not built yet or the view model's
 * isReloadView flag is set. The list, error messages, a loading flag and a logout signal all come
 * back from the view model through observers bound to the view lifecycle.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMNutritionBinding
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MNutritionFunctionalityAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MNutritionFragment : RenrotixFragment() {

    /**
     * Built in setUpUI; the list observer calls update on it, so it must exist before the view
     * model delivers a list.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation;
     * the factory builds it from four new repository instances.
     */
    private val viewModel: MNutritionViewModel by viewModels {
            MNutritionViewModel(MFunctionalityRepository(), MNutritionRepository(), MJsonRepository(), MLocalRepository()).createFactory() }
    /**
     * Null only when the activity arguments are missing; Bundle.getLong returns 0 for an absent
     * key, so a missing id still reaches the view model as 0.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private var _binding: FragmentMNutritionBinding? = null
    /**
     * Throws if read while _binding is null; this fragment never clears it, so it stays valid
     * after the first onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before any view exists, so onViewCreated can already use the name for
        // the title.
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Inflated only on the first call; later calls return the same root, which keeps the
        // retained adapter attached to its RecyclerView.
        if (_binding == null)
            _binding = FragmentMNutritionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // Observers are added for every new view and removed with that view's lifecycle; LiveData
        // delivers values only once the view is started, after setUpUI below has built the
        // adapter.
        setUpObservers()
        // The list is requested and the adapter attached once per fragment instance. Later views
        // reuse the retained binding and adapter.
        if(viewModel.isReloadView || !::adapter.isInitialized){
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObservers() {
        viewModel.functionalityList.observe(viewLifecycleOwner){ list -> list?.let { adapter.update(it) } }
        viewModel.mOnMessageError.observe(viewLifecycleOwner){ message -> message?.let { mShowBaseError(it, binding.clContainer) } }
        // A null loading value hides the progress bar, the same as false.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){ isLoading -> binding.pb.visibility = if(isLoading == true) View.VISIBLE else View.GONE }
        viewModel.mLogout.observe(viewLifecycleOwner) { logout ->
            logout?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        adapter = MNutritionFunctionalityAdapter().getAdapter(::goToFunctionality)
        binding.rvSubFunctionality.adapter = adapter
        // No request is made when the id is null, so the list stays empty.
        mFunctionalityId?.let { viewModel.retrieveSubFunctionalityList(it) }
    }

    private fun goToFunctionality(functionality: MFunctionality){
        try {
            // Redirection entries open their link as a web page instead of navigating inside the
            // app.
            if(functionality.isRedirection){
                requireContext().mOpenWebPage(functionality.link)
            }else{
                // Passes the same two argument keys that verifyExtras reads, so the next screen
                // can repeat this lookup; the id is also passed converted to Int.
                navigation.goToActivity(
                    requireContext(),
                    bundleOf("functionality_id_arg" to functionality.idFunctionality,
                        "functionality_name_arg" to functionality.name), functionality.idFunctionality.toInt(), false)
            }
        }catch (e: Exception){
            // A failure in either branch is logged and shown as a generic message in the
            // container.
            mLog.e(e.toString())
            mShowBaseError("Próximamente", binding.clContainer)
        }
    }
}
