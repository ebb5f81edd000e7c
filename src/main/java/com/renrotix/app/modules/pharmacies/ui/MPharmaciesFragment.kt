/*
 * Shows the sub-functionalities of the functionality whose id and name arrive in the hosting
 * activity's arguments, and opens a list screen for two of them. onCreate reads those arguments,
 * and onViewCreated sets the title, registers observers and, when needed, builds the adapter and
 * asks the view model for the sub-list. The view model's LiveData then fills the adapter, toggles
 * the progress bar, shows errors and triggers sign-off. The list observer calls adapter.update, so
 * the adapter must be assigned before a list is delivered.
 */
package com.renrotix.app.modules.pharmacies.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.app.modules.pharmacies.R
import com.renrotix.app.modules.pharmacies.adapter.MFunctionalitiesPharmaciesAdapter
import com.renrotix.app.modules.pharmacies.databinding.FragmentMPharmaciesBinding
import com.renrotix.app.modules.pharmacies.viewmodel.MPharmaciesViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MPharmaciesFragment : RenrotixFragment() {
  /**
   * Null only when there are no activity arguments.
   */
  private var mFunctionalityId: Long? = null
  private var mFunctionalityName: String = String()

  private var _binding: FragmentMPharmaciesBinding? = null
  /**
   * Throws if read while _binding is still null, that is, before onCreateView.
   */
  private val binding get() = _binding!!
  private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
  private val viewModel: MPharmaciesViewModel by viewModels { MPharmaciesViewModel(requireContext(), MFunctionalityRepository(), MJsonRepository(), MLocalRepository()).createFactory() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    verifyExtras()
  }

  private fun verifyExtras() {
    // Bundle.getLong gives 0 when the arguments exist but lack this key, so the id can be 0 rather
    // than null.
    mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
    mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // An existing binding is reused, so a recreated view keeps its earlier layout and state.
    if (_binding == null) _binding = FragmentMPharmaciesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setCustomTitle(mFunctionalityName)
    setUpObservers()
    // The adapter is created and the list requested only while the view model's flag is set or
    // this fragment instance has no adapter yet, so returning here does not reload the data.
    if (viewModel.isReloadView || !::adapter.isInitialized) {
      setUpUI()
      viewModel.isReloadView = false
    }
  }

  private fun setUpUI() {
    adapter = MFunctionalitiesPharmaciesAdapter().getAdapter { goToItemView(it) }
    binding.rvSubFunctionalities.adapter = adapter
    // No request is made without an id; an id of 0 is still requested.
    mFunctionalityId?.also { viewModel.retrieveSubFunctionalityList(it) }
  }

  private fun goToItemView(entity: MFunctionality) {
    try {
      // Only these two sub-functionalities have a list screen; the rest are not available yet
      when(entity.idFunctionality.toInt()){
        1763, 1764 -> {
          // Uses the same keys that verifyExtras reads, carrying the tapped item's id and name.
          val bundle = bundleOf(
            "functionality_id_arg" to entity.idFunctionality,
            "functionality_name_arg" to entity.name
          )
          navigation.goToView(this.findNavController(), R.id.action_MPharmaciesFragment_to_MListPharmaciesFragment, bundle)
        } else -> mShowBaseError("Próximamente")
      }
    }catch (e: Exception){
      e.printStackTrace()
    }
  }

  private fun setUpObservers(){
    viewModel.retrieveSubFunctionalities.observe(viewLifecycleOwner) { list -> list?.also { adapter.update(it) } }
    viewModel.mOnMessageError.observe(viewLifecycleOwner) { message -> message?.also { mShowBaseError(it) } }
    // A null value counts as not loading and hides the bar.
    viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading -> binding.pb.isVisible = isLoading == true }
    // Any non-null value signs the user off.
    viewModel.mLogout.observe(viewLifecycleOwner){ it?.also { mSignOff() } }
  }
}
