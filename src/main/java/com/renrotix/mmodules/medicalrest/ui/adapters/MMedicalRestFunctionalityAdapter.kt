/*
 * Builds a RecyclerView adapter for the functionality tiles of the medical rest module. Each row
 * is tinted with the item's colour, titled with its name and shows its image. getAdapter returns
 * an anonymous MRecyclerViewAdapter that starts from an empty list, inflates the functionality row
 * layout and creates a holder per row, passing in the click callback. Binding sets the background,
 * title and image, then sends taps on the row to the callback with the bound item.
 */
package com.renrotix.mmodules.medicalrest.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MMedicalRestFunctionalityAdapter {
    fun getAdapter( action: (MFunctionality) -> Unit): MRecyclerViewAdapter<MFunctionality> {
        return object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int  = R.layout.row_m_medical_rest_functionality
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder  = MMedicalRestFunctionalityViewHolder(view,action)
        }
    }

    inner class MMedicalRestFunctionalityViewHolder(private val rowView: View, val action: (MFunctionality) -> Unit, ) : MViewHolder(rowView),
        MViewHolder.Binder<MFunctionality> {
        private val container = rowView.findViewById<ConstraintLayout>(R.id.container)
        private val ivImg = rowView.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = rowView.findViewById<ProgressBar>(R.id.pbImg)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)

        override fun bind(entity: MFunctionality) {
            // The stored colour goes through mValidColor with the row's context, and its int
            // result is used as the row background.
            container.setBackgroundColor(entity.color.mValidColor(rowView.context))
            tvTitle.text = entity.name
            // This loader call also receives the row's progress bar, unlike the image-only call
            // used for indication rows.
            MAppImageLoader.load(ivImg,pbImg,entity.img)
            rowView.setOnClickListener{
                action(entity)
            }

        }

        override fun bind(entity: MFunctionality, position: Int) {

        }

    }
}
