/*
 * Builds a RecyclerView adapter for rows of MNew items. Each row shows a preview image, a title, a
 * like count and a heart icon. getAdapter returns an anonymous MRecyclerViewAdapter that starts
 * with an empty list, inflates m_row_home_new and wraps each row in an MNewViewHolder that carries
 * the two callbacks. The holder looks up its views once, when it is constructed. On bind, it fills
 * those views and attaches click listeners that pass the bound entity to the callbacks.
 */
package com.renrotix.mmodules.home.ui.adapters

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.home.R
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MImagePagerAdapter {

    fun getAdapter(
        goToItemView: (entity: MNew) -> Unit,
        actionLike: (entity: MNew) -> Unit
    ) = object : MRecyclerViewAdapter<MNew>(emptyList()) {

        override fun getLayoutId(viewType: Int) = R.layout.m_row_home_new

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return MNewViewHolder(
                view,
                goToItemView,
                actionLike
            )
        }
    }

    inner class MNewViewHolder(
        private val rowView: View,
        val goToItemView: (entity: MNew) -> Unit,
        val actionLike: (entity: MNew) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MNew> {

        private val ivNew = rowView.findViewById<AppCompatImageView>(R.id.ivNew)
        private val pbImgNew = rowView.findViewById<ProgressBar>(R.id.pbImgNew)
        private val tvTitle = rowView.findViewById<TextView>(R.id.tvTitle)
        private val ivLike = rowView.findViewById<AppCompatImageView>(R.id.ivLike)
        private val tvNumberLike = rowView.findViewById<TextView>(R.id.tvNumberLike)

        /**
         * This two-argument overload does nothing, so only the single-argument bind fills the row.
         */
        override fun bind(entity: MNew, position: Int) = Unit

        override fun bind(entity: MNew) {
            MAppImageLoader.load(ivNew, pbImgNew, entity.imgPreview)
            tvTitle.text = entity.tittle
            tvNumberLike.text = "${entity.likes}"

            // Both branches set the icon, so a recycled row never keeps the heart state of the
            // item it showed before.
            if (entity.isLikeAffiliate()) {
                ivLike.setImageResource(R.drawable.ic_m_heart_like)
            } else {
                ivLike.setImageResource(R.drawable.ic_m_heart_dislike)
            }

            // Listeners are replaced on every bind, so a click always reports the entity most
            // recently bound to this row.
            rowView.setOnClickListener { goToItemView(entity) }
            ivLike.setOnClickListener { actionLike(entity) }
        }

    }
}
