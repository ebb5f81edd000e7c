/*
 * Shows a history list fed by a view model. On view creation it builds the adapter and asks the
 * view model to load the history. It then observes the view model's signals for results, errors,
 * loading state and logout.
 */
package com.renrotix.app.modules.virtualpointservice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.renrotix.app.modules.virtualpointservice.adapter.MHistoryAdapter
import com.renrotix.app.modules.virtualpointservice.databinding.FragmentMHistoryVirtualPointServiceBinding
import com.renrotix.app.modules.virtualpointservice.viewmodel.MVirtualPointServiceViewModel
import com.renrotix.app.shared.common.data.virtualpointservice.MHistoryVirtualPoint
import com.renrotix.app.shared.common.data.virtualpointservice.MVirtualPointServiceRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MHistoryVirtualPointServiceFragment : RenrotixFragment() {
    private var _binding: FragmentMHistoryVirtualPointServiceBinding? = null
    private val binding get() = _binding!!
    /**
     * The factory lambda builds the view model with fresh repository instances the first time it
     * is needed.
     */
    private val viewModel: MVirtualPointServiceViewModel by viewModels {
        MVirtualPointServiceViewModel(
            MVirtualPointServiceRepository(), MLocalRepository()
        ).createFactory()
    }

    /**
     * Assigned in setUpUi, which must run before setUpObservers reads it in the history callback.
     */
    private lateinit var adapter:MRecyclerViewAdapter<MHistoryVirtualPoint>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept and reused when the view is created again
        if (_binding == null) {
            _binding = FragmentMHistoryVirtualPointServiceBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUi()
        setUpObservers()
    }

    private fun setUpUi() {
        setCustomTitle("Historial")
        adapter = MHistoryAdapter().getAdapter()
        binding.rvHistory.adapter = adapter
        // The load starts before the observers are added; a LiveData still hands its latest value
        // to an observer registered afterward.
        viewModel.getHistoryVirtualPointFinish()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers end with the view and are added
     * again for each new view while the binding is reused.
     */
    private fun setUpObservers() {
        // The emitted value only signals completion; the list itself is read from
        // mListHistoryFinish, and a null emission changes nothing.
        viewModel.retrieveHistoryFinish.observe(viewLifecycleOwner){
            it?.let{
                adapter.update(viewModel.mListHistoryFinish)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let{ binding.pb.isVisible = it }
        }

        viewModel.mLogout.observe(viewLifecycleOwner){
            it?.let{ mSignOff() }
        }
    }
}
