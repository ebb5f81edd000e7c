/*
 * Shows a survey screen. When the view is created, it asks the view model for the survey, and a
 * valid result fills a container with one widget per survey item, chosen by the item's type code.
 * The send button hands that container to the view model to check. The save result, an invalid
 * survey, errors, the loading flag and sign-off all come back through LiveData observers. The
 * title comes from the activity arguments, which are read in onCreate before the view exists.
 */
package com.renrotix.app.modules.qualifyaon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.app.modules.qualifyaon.components.MAONLayoutAdviser
import com.renrotix.app.modules.qualifyaon.components.MAONLayoutCommentary
import com.renrotix.app.modules.qualifyaon.databinding.FragmentMQualifyAonLandingBinding
import com.renrotix.app.modules.qualifyaon.viewmodel.MQualifyAonViewModel
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAon
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonRepository
import com.renrotix.app.shared.common.data.qualifyaon.MQualifyAonSurvey
import com.renrotix.app.shared.common.dialog.MMessageDialog
import com.renrotix.app.shared.common.dialog.MMessageDialogListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MQualifyAonLandingFragment : RenrotixFragment(), MMessageDialogListener {

  private val viewModel: MQualifyAonViewModel by viewModels { createFactory(MQualifyAonViewModel(
          MQualifyAonRepository()
  )) }
  private var mFunctionalityId: Long? = null
  private var mFunctionalityName: String = ""

  private var _binding: FragmentMQualifyAonLandingBinding? = null
  /**
   * Throws IllegalStateException outside the span between onCreateView and onDestroyView, so it
   * may only be used while the view exists.
   */
  private val binding: FragmentMQualifyAonLandingBinding
    get() = checkNotNull(_binding)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    verifyExtras()
  }

  private fun verifyExtras() {
    // Bundle.getLong returns 0 when the key is absent, so the id stays null only when there are no
    // activity arguments at all.
    mFunctionalityId = mActivityArguments?.getLong(
            "functionality_id_arg"
    )
    mFunctionalityName = mActivityArguments?.getString(
            "functionality_name_arg"
    ) ?: String()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    _binding = FragmentMQualifyAonLandingBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are bound to viewLifecycleOwner and registered before getSurvey runs, so they stop
    // with the view and never reach a cleared binding.
    setUpObservers()
    setUpUI()
    setUpEvents()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun setUpObservers() {
    viewModel.retrieveSurvey.observe(viewLifecycleOwner) {
      it?.let {
        onValidateSurvey(it)
      }
    }
    viewModel.retrieveSaveSurvey.observe(viewLifecycleOwner) {
      it?.let {
        showDialogMessage(it)
      }
    }
    viewModel.mOnMessageError.observe(viewLifecycleOwner) {
      it?.let {
        mShowBaseError(it)
      }
    }
    viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
      // A null loading value counts as not loading, which hides the progress bar.
      binding.pb.isVisible = it == true
    }
    viewModel.mLogout.observe(viewLifecycleOwner) {
      if (it != null) {
        mSignOff()
      }
    }
  }

  private fun setUpUI() {
    setCustomTitle(mFunctionalityName)
    viewModel.getSurvey()
  }

  private fun setUpEvents() {
    binding.btSend.setOnClickListener {
      val lyContentItems = binding.lyContentItems
      viewModel.validateFields(lyContentItems)
    }
  }

  private fun onValidateSurvey(qualify: MQualifyAon) {
    if (qualify.isValidate) {
      loadDataParameter(qualify)
    } else {
      showDialogMessage(qualify.message)
    }
  }

  private fun loadDataParameter(qualify: MQualifyAon) {
    // Clearing first makes a repeated survey result replace the widgets rather than add to them.
    binding.lyContentItems.removeAllViews()
    for (survey: MQualifyAonSurvey in qualify.survey) {
      when (survey.type) {
        // Types 0 and 1 build the same widget, and type 0 differs only by setting required to
        // false. Any other type code adds no view, so that item is skipped.
        0 -> {
          val context = requireContext()
          binding.lyContentItems.addView(MAONLayoutAdviser(context).apply {
            loadWidget(survey)
            required = false
          })
        }
        1 -> {
          val ctx = requireContext()
          binding.lyContentItems.addView(MAONLayoutAdviser(ctx).apply {
            loadWidget(survey)
          })
        }
        2 -> {
          val ctx = requireContext()
          binding.lyContentItems.addView(MAONLayoutCommentary(ctx).apply {
            loadWidget(survey)
          })
        }
      }
    }
  }

  private fun showDialogMessage(message: String) {
    MMessageDialog().newInstance(
      message = message
    ).apply {
      show(this@MQualifyAonLandingFragment.childFragmentManager, MMessageDialog.TAG)
      setListener(this@MQualifyAonLandingFragment)
    }
  }

  /**
   * The code is ignored, so accepting any dialog this screen shows finishes the activity, whether
   * it held a save result or an invalid-survey message.
   */
  override fun onAcceptMMessage(code: Int) {
    requireActivity().finish()
  }
}
