/*
 * Builds the RecyclerView adapter for news rows and its view holder, which shows one MNew per row.
 * getAdapter captures two callbacks, opening a row and liking it, and hands them to every holder
 * it creates. Each holder finds its views once, then bind fills them and sets the listeners for
 * the entity shown.
 */
package com.renrotix.mmodules.news.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.news.R
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MNewAdapter {

    fun getAdapter(
        goToItemView: (MNew) -> Unit,
        actionLike: (MNew) -> Unit
    ): MRecyclerViewAdapter<MNew> {
        // The adapter starts with an empty list. Every view type uses the same row layout.
        return object : MRecyclerViewAdapter<MNew>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_new

            override fun getViewHolder(
                view: View,
                viewType: Int
            ): RecyclerView.ViewHolder = MNewViewHolder(view, goToItemView, actionLike)
        }
    }

    inner class MNewViewHolder(
        private val rowView: View,
        val goToItemView: (MNew) -> Unit,
        val actionLike: (MNew) -> Unit
    ): MViewHolder(rowView), MViewHolder.Binder<MNew> {

        private val ivNew: AppCompatImageView = rowView.findViewById(R.id.ivNew)
        private val pbImgNew: ProgressBar = rowView.findViewById(R.id.pbImgNew)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        private val ivLike: AppCompatImageView = rowView.findViewById(R.id.ivLike)
        private val tvNumberLike: TextView = rowView.findViewById(R.id.tvNumberLike)

        /**
         * Both listeners are set again on each bind, so a recycled row reports the entity it shows
         * now, not the one bound before.
         */
        override fun bind(entity: MNew) {
            MAppImageLoader.load(ivNew, pbImgNew, entity.imgPreview)
            tvTitle.text = entity.tittle
            tvNumberLike.text = "${entity.likes}"

            // The icon is set in both branches so a recycled row never keeps the previous item's
            // heart. For example, like == 1 shows ic_m_heart_like, while 0 or -1 shows
            // ic_m_heart_dislike.
            if(entity.isLikeAffiliate()) {
                ivLike.setImageResource(R.drawable.ic_m_heart_like)
            } else {
                ivLike.setImageResource(R.drawable.ic_m_heart_dislike)
            }

            rowView.setOnClickListener {
                goToItemView.invoke(entity)
            }

            ivLike.setOnClickListener {
                actionLike.invoke(entity)
            }
        }

        override fun bind(entity: MNew, position: Int) { }

    }

}
