/*
 * Supplies a display-only adapter for past MHistoryVirtualPoint entries. getAdapter ties
 * row_m_history_virtual_point to MHistoryViewHolder and, unlike the agenda and adviser adapters,
 * takes no click action. Each bound row shows the name, text, a formatted date, a start and end
 * hour range and the entity image.
 */
package com.renrotix.app.modules.virtualpointservice.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.virtualpointservice.R
import com.renrotix.app.modules.virtualpointservice.databinding.RowMHistoryVirtualPointBinding
import com.renrotix.app.shared.common.data.virtualpointservice.MHistoryVirtualPoint
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MHistoryAdapter {

    inner class MHistoryViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MHistoryVirtualPoint> {

        private val binding = RowMHistoryVirtualPointBinding.bind(rowView)

        override fun bind(entity: MHistoryVirtualPoint) {
            binding.tvName.text = entity.name
            binding.tvPosition.text = entity.text

            // The input is parsed with the MDate.yyyyMMDD pattern and shown as abbreviated
            // weekday, day of month, the word de and abbreviated month. The quotes keep de from
            // being read as pattern letters.
            binding.tvDate.text = entity.date
                .mFormatDate(MDate.yyyyMMDD.value, "EEE dd 'de' MMM")

            // Uses the same formatting as the agenda row: two HH:mm times joined by a dash, with
            // the hrs. suffix.
            binding.tvHour.text =
                "${entity.iniHour.mFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm")} - " +
                "${entity.endHour.mFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm")} hrs."

            MAppImageLoader.load(
                binding.ivIcon,
                binding.pbImg,
                entity.image
            )
            // The label is fixed rather than read from entity.state, so every row shows the same
            // status.
            binding.tvStatus.text = "Finalizado"
        }

        override fun bind(entity: MHistoryVirtualPoint, position: Int) {
        }

    }


    fun getAdapter() = object : MRecyclerViewAdapter<MHistoryVirtualPoint>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_m_history_virtual_point;
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return MHistoryViewHolder(view)
        }

    }
}
