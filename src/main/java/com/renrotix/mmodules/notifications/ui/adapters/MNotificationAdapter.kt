/*
 * Builds the RecyclerView adapter for notification rows. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list, uses m_row_notification for every view type
 * and wraps each row in MNotificationViewHolder. The holder receives the tap and delete callbacks.
 * Its bind fills the message, elapsed time, icon and text style from one MNotification, and routes
 * the row tap to action and the delete icon to actionDelete.
 */
package com.renrotix.mmodules.notifications.ui.adapters

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.notifications.R
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.databinding.MRowNotificationBinding
import com.renrotix.v4.mcore.core.extensions.mCalculateTimeAgo
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Holds no state of its own, and each getAdapter call creates a new adapter.
 */
class MNotificationAdapter {

    fun getAdapter(
        action: (MNotification) -> Unit,
        actionDelete: (MNotification) -> Unit
    ): MRecyclerViewAdapter<MNotification> {
        // The adapter starts with no rows; rows appear only once it is given notifications.
        return object : MRecyclerViewAdapter<MNotification>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_notification

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MNotificationViewHolder(view, action, actionDelete)
        }
    }

    /**
     * An unseen notification shows the active icon and bold text; a seen one the plain icon.
     */
    inner class MNotificationViewHolder(
        rowView: View,
        val action: (MNotification) -> Unit,
        val actionDelete: (MNotification) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MNotification> {

        /**
         * The binding is built once per holder and reused for every entity the row is recycled to
         * show.
         */
        private val binding = MRowNotificationBinding.bind(rowView)

        override fun bind(entity: MNotification) {
            binding.tvNotification.text = entity.message
            binding.tvTime.text = entity.createdAt.mCalculateTimeAgo()
            binding.ivIcon.setImageResource(
                if (entity.statusView) R.drawable.ic_m_icon_home_notification
                else R.drawable.ic_m_icon_home_notification_activate
            )
            binding.tvNotification.setTypeface(null, if (entity.statusView) Typeface.NORMAL else Typeface.BOLD)
            // The listeners are replaced on each bind, so a recycled row calls back with the
            // entity it now shows, not an earlier one.
            binding.rlContentNotification.setOnClickListener { action(entity) }
            binding.ivDelete.setOnClickListener { actionDelete(entity) }
        }

        /**
         * This positional overload leaves the row untouched, so only the entity form fills it.
         */
        override fun bind(entity: MNotification, position: Int) {}
    }
}
