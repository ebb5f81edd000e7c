/*
 * Builds a RecyclerView adapter for pharmacy tiles that show only an image and pass taps back to
 * the caller. getAdapter returns an anonymous MRecyclerViewAdapter that starts with no items,
 * inflates row_m_pharmacy_aon for every view type and wraps each row in
 * StayHomeAonPharmacyViewHolder with the same callback. The holder looks up its views once and, in
 * its single-argument bind, loads the image and sets the click listener.
 */
package com.renrotix.app.modules.stayhome.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.stayhome.R
import com.renrotix.app.shared.common.data.stayhomeaon.MStayHomeAonPharmacy
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MPharmacyAonAdapter {

    /**
     * Every holder this adapter creates shares the one action lambda, so the caller tells taps
     * apart only by the item passed in.
     */
    fun getAdapter(action: (MStayHomeAonPharmacy) -> Unit): MRecyclerViewAdapter<MStayHomeAonPharmacy> {
        return object : MRecyclerViewAdapter<MStayHomeAonPharmacy>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_m_pharmacy_aon
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return StayHomeAonPharmacyViewHolder(view, action)
            }
        }
    }

    inner class StayHomeAonPharmacyViewHolder constructor(private val rowView: View,
                                                          val action: (MStayHomeAonPharmacy) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MStayHomeAonPharmacy> {

        /**
         * Views are resolved once per holder rather than on every bind, because a holder is reused
         * for many items.
         */
        private val ivImg: ImageView = rowView.findViewById(R.id.ivImg)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)

        override fun bind(entity: MStayHomeAonPharmacy) {
            MAppImageLoader.load(ivImg, pbImg, entity.image)
            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows rather than the one it first showed.
            rowView.setOnClickListener { action(entity) }
        }

        override fun bind(entity: MStayHomeAonPharmacy, position: Int) {
        }
    }
}
