/*
 * Supplies a RecyclerView adapter for adviser rows. getAdapter returns an MRecyclerViewAdapter
 * that starts with an empty list, inflates row_m_adviser and wraps each row in MAdviserViewHolder.
 * The holder fills in the name, text and image, and passes the tapped entity to the caller's
 * action lambda. Highlighting comes from each entity's colorSelect flag, so changing it means
 * updating the entity and binding again.
 */
package com.renrotix.app.modules.virtualpointservice.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.virtualpointservice.R
import com.renrotix.app.modules.virtualpointservice.databinding.RowMAdviserBinding
import com.renrotix.app.shared.common.data.virtualpointservice.MAdviserVirtualPoint
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MAdviserAdapter {

    inner class MAdviserViewHolder(private val rowView: View, val action: (entity: MAdviserVirtualPoint) -> Unit) :
        MViewHolder(rowView),
        MViewHolder.Binder<MAdviserVirtualPoint> {

        private val binding = RowMAdviserBinding.bind(rowView)

        override fun bind(entity: MAdviserVirtualPoint) {
            binding.tvName.text = entity.name
            binding.tvPosition.text = entity.text

            MAppImageLoader.load(
                binding.ivIcon,
                binding.pbImg,
                entity.image
            )
            // Both branches set a background, so a recycled row never keeps the border of the
            // entity it showed before.
            if (entity.colorSelect) binding.clContainer.setBackgroundResource(R.drawable.ic_m_rectangle_border_green)
            else binding.clContainer.setBackgroundResource(R.drawable.ic_m_rectangle_border_grey)

            // The listener is replaced on every bind, so a recycled row reports the entity
            // currently bound to it.
            rowView.setOnClickListener {
                action(entity)
            }
        }

        override fun bind(entity: MAdviserVirtualPoint, position: Int) {
        }

    }


    fun getAdapter(action: (entity: MAdviserVirtualPoint) -> Unit) = object : MRecyclerViewAdapter<MAdviserVirtualPoint>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_m_adviser;
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return MAdviserViewHolder(view, action)
        }

    }
}
