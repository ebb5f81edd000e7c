/*
 * Shows the user's notifications, leaves out the ones they dismissed, marks the ones they opened,
 * and sends both id lists back through the view model. Data is requested once in onCreate, and the
 * observers set in onViewCreated pass each list or status into loadData. loadData rebuilds the
 * hidden and seen id lists from the status and filters the list for the adapter. Taps go to action
 * or actionDelete, which edit those lists, refresh the host's unread counter and push the lists
 * with the status record id.
 */
package com.renrotix.mmodules.notifications.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.data.MNotificationRepository
import com.renrotix.mmodules.notifications.data.MNotificationStatus
import com.renrotix.mmodules.notifications.data.MNotificationTypeEnum
import com.renrotix.mmodules.notifications.databinding.FragmentMNotificationBinding
import com.renrotix.mmodules.notifications.ui.adapters.MNotificationAdapter
import com.renrotix.mmodules.notifications.utils.MNotificationListener
import com.renrotix.mmodules.notifications.viewmodel.MNotificationViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.interfaces.MMenuListener
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MNotificationFragment : RenrotixFragment() {

    private val viewModel: MNotificationViewModel by viewModels { createFactory(MNotificationViewModel(MNotificationRepository(), MLocalRepository())) }
    private var _binding: FragmentMNotificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentMNotificationBinding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<MNotification>
    private var menuListener: MMenuListener? = null
    private var notificationsListener: MNotificationListener? = null
    /**
     * Last status received from the view model; its idReg and notificationStatus feed every status
     * update and every loadData run.
     */
    private var mNotificationStatus = MNotificationStatus()
    /**
     * Ids of opened notifications, replaced by loadData whenever it gets a non-empty list and
     * appended to in action.
     */
    private var mListNotificationStatus: MutableList<Int> = mutableListOf()
    /**
     * Ids of dismissed notifications, replaced by loadData whenever it gets a non-empty list and
     * appended to in actionDelete.
     */
    private var mListNotificationHidden: MutableList<Int> = mutableListOf()
    private var mListNotification: MutableList<MNotification> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested here rather than in onViewCreated, so a recreated view observes data the view
        // model already holds.
        viewModel.getDataNotification()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setObservers()
        setUpEvents()

    }

    private fun setObservers() {
        viewModel.apply {
            retrieveNotification.observe(viewLifecycleOwner) { list ->
                list?.let { loadData(it) }
            }

            // loadData reads whatever status is stored here, and runs again on the current list
            // when the status arrives. The hidden and seen ids come only from this value.
            retrieveNotificationStatus.observe(viewLifecycleOwner) { status ->
                status?.let {
                    mNotificationStatus = status
                    retrieveNotification.value?.let { list -> loadData(list) }
                }
            }

            mOnMessageError.observe(viewLifecycleOwner) { error ->
                error?.let { mShowBaseError(it, binding.clContainer) }
            }

            mIsViewLoading.observe(viewLifecycleOwner) { isLoad ->
                isLoad?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }
            }

            logout.observe(viewLifecycleOwner) {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        adapter = MNotificationAdapter().getAdapter({ action(it) }, { actionDelete(it) })
        binding.rvNotification.adapter = adapter
    }

    private fun setUpEvents(){
        binding.ivMenu.setOnClickListener {
            menuListener?.onOpenMenu()
        }
        binding.ivMenuEnd.setOnClickListener {
            menuListener?.onOpenMenu()
        }
    }

    /**
     * Its id joins the hidden list, the item leaves the shown list, and the unread count is taken
     * from what remains. Both lists are sent together, so the stored status keeps the seen ids as
     * well.
     */
    private fun actionDelete(item: MNotification){
        mListNotificationHidden.add(item.idNotification)
        mListNotification.remove(item)
        adapter.update(mListNotification)
        adapter.notifyDataSetChanged()
        //Update counter
        notificationsListener?.updateNotificationCounter(adapter.data.count { !it.statusView })
        viewModel.updateNotificationStatus(mNotificationStatus.idReg, mListNotificationStatus, mListNotificationHidden)
    }

    /**
     * An unseen item is first marked seen, both locally and through the view model, and then its
     * payload action picks the destination. For example, tapping one of two unseen items out of
     * three sends a counter of 1 to the host. An item that has already been seen goes straight to
     * navigation.
     */
    private fun action(item: MNotification){

        if (!item.statusView){
            mListNotificationStatus.add(item.idNotification)
            val itemPosition = adapter.data.indexOf(item)
            adapter.data[itemPosition].statusView = true
            adapter.notifyItemChanged(itemPosition)
            //Update counter
            notificationsListener?.updateNotificationCounter(adapter.data.count { !it.statusView })
            //Actualiza notificaciones vistas
            viewModel.updateNotificationStatus(mNotificationStatus.idReg, mListNotificationStatus, mListNotificationHidden)
        }

        // A payload action that matches none of the three types gets only the seen update.
        when(item.payload.action){
            MNotificationTypeEnum.FUNCTIONALITY.action -> {
                // An id of zero or below is ignored and does not lead to any navigation.
                if (item.payload.idFunctionality > 0L){
                    goToItemView(item.payload.idFunctionality)
                }
            }
            MNotificationTypeEnum.NEW.action -> {
                goToNewDetail(item.payload.idNew)
            }
            MNotificationTypeEnum.LINK.action -> {
                requireContext().mOpenWebPage(item.payload.url)
            }
        }
    }

    /**
     * Copies the incoming items, derives the hidden and seen ids from the stored status, drops the
     * hidden items and flags the rest as seen where listed. An empty incoming list skips all of
     * this and leaves the adapter as it was.
     */
    private fun loadData(listItems: List<MNotification>) {
        mListNotification.clear()
        mListNotification.addAll(listItems)
        if (mListNotification.isNotEmpty()){
            mListNotificationStatus =  viewModel.getListNotificationStatus(mNotificationStatus.notificationStatus)
            mListNotificationHidden = viewModel.getListNotificationHidden(mNotificationStatus.notificationStatus)
            // The hidden items are dropped first, so the flagging below only walks items that will
            // be shown.
            mListNotification.removeAll { mListNotificationHidden.contains(it.idNotification) }

            if (mListNotificationStatus.isNotEmpty()) {
                // For example, items with ids 1, 2 and 3 and a seen list holding 2 set the flag
                // only on item 2.
                mListNotification.forEachIndexed { index, i ->
                    if (mListNotificationStatus.contains(i.idNotification)) {
                        mListNotification[index].statusView = true
                    }
                }

            }
            adapter.update(mListNotification)
        }
        // Checked after the hidden ones are dropped, so a list whose items are all hidden shows
        // the empty label too.
        if (mListNotification.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvNotification.visibility = View.GONE
        }
    }


    private fun goToItemView(idFun: Long) {
        mLog.e("goToItemView $idFun ")
        // If navigation fails, the exception is logged rather than thrown.
        try {
            navigation.goToActivity(
                requireContext(),
                bundle = bundleOf("functionality_id_arg" to idFun),
                functionality = idFun.toInt(),
                false
            )
        } catch (
            e: Exception
        ) {
            mLog.e(e.toString())
        }
    }

    private fun goToNewDetail(idNew: Int){
        try {
            navigation.goToActivity(
                requireContext(),
                bundle = bundleOf("new_id_arg" to idNew),
                view = "renrotix.news.detail",
                false
            )
        } catch (
            e: Exception
        ) {
            mLog.e(e)
        }
    }

    /**
     * The host activity must implement both interfaces for the counter and the menu buttons to
     * work; otherwise this is only logged, and later calls through the null listeners are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MNotificationListener) {
            notificationsListener = context
        } else {
            mLog.e("$context must implement NotificationsListener")
        }
        if (context is MMenuListener){
            menuListener = context

        }else{
            mLog.e("$context ust implement MMenuListener")
        }
    }

    /**
     * Cleared so the fragment keeps no reference to the activity after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        notificationsListener = null
        menuListener = null
    }
}
