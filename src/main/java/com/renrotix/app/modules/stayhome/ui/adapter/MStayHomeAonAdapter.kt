/*
 * Builds a RecyclerView adapter for stay-home tiles showing a title and an icon, with taps passed
 * back to the caller. getAdapter returns an anonymous MRecyclerViewAdapter that starts with no
 * items, uses row_m_stay_home_aon whatever the view type and creates a StayHomeAonViewHolder
 * carrying the caller's action. The holder finds its title, icon and progress views at
 * construction, then fills them and sets the click listener in the single-argument bind.
 */
package com.renrotix.app.modules.stayhome.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.stayhome.R
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAon
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MStayHomeAonAdapter {

    fun getAdapter(action: (MStayHomeAon) -> Unit): MRecyclerViewAdapter<MStayHomeAon> {
        return object : MRecyclerViewAdapter<MStayHomeAon>(emptyList()) {
            /**
             * The viewType argument is ignored, so all rows share one layout and one holder class.
             */
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_stay_home_aon
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return StayHomeAonViewHolder(view, action)
            }
        }
    }

    inner class StayHomeAonViewHolder constructor(private val rowView: View,
                                                  val action: (MStayHomeAon) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MStayHomeAon> {

        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)

        override fun bind(entity: MStayHomeAon) {
            // Title and image are set on every bind, so a recycled row never keeps text or an icon
            // from an earlier item.
            tvTitle.setText(entity.title)
            MAppImageLoader.load(ivIcon, pbImg, entity.image)
            // The lambda captures this bind's entity and replaces the previous listener, so a tap
            // always reports the item currently shown.
            rowView.setOnClickListener { action(entity) }
        }

        /**
         * This overload leaves the row untouched; only the single-argument bind fills it.
         */
        override fun bind(entity: MStayHomeAon, position: Int) {
        }
    }
}
