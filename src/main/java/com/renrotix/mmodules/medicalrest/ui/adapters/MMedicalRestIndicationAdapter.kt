/*
 * Builds a RecyclerView adapter for read-only indication rows, each pairing an image with a text.
 * getAdapter takes no callback, so these rows set no click listener. The anonymous
 * MRecyclerViewAdapter starts empty, inflates the indication row layout and creates one holder per
 * row.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRestIndication
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestIndicationAdapter {
    fun getAdapter(): MRecyclerViewAdapter<MMedicalRestIndication> {
        return object : MRecyclerViewAdapter<MMedicalRestIndication>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int  = R.layout.row_m_medical_rest_indication
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder  = MMedicalRestIndicationViewHolder(view)
        }
    }

    inner class MMedicalRestIndicationViewHolder(rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MMedicalRestIndication> {
        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val tvDescription = rowView.findViewById<TextView>(R.id.tvDescription)

        override fun bind(entity: MMedicalRestIndication) {
            // The image is loaded without a progress bar, unlike functionality rows.
            MAppImageLoader.load(ivImg,entity.image)
            // The view named for a description shows the item's title field.
            tvDescription.text = entity.title

        }

        override fun bind(entity: MMedicalRestIndication, position: Int) {

        }

    }
}
