/*
 * Supplies the adapter for agenda rows of MHistoryVirtualPoint. getAdapter hands the caller's
 * action lambda to every MAgendaViewHolder. Each row shows the name, text, day number, weekday,
 * start and end time range, image and a status badge chosen from the entity's state. The hours are
 * reformatted from the pattern yyyy-MM-dd HH:mm:ss, so input in another layout will not format as
 * intended.
 */
package com.renrotix.app.modules.virtualpointservice.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.app.modules.virtualpointservice.R
import com.renrotix.app.modules.virtualpointservice.databinding.RowMAgendaVirtualPointBinding
import com.renrotix.app.shared.common.data.virtualpointservice.MHistoryVirtualPoint
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.extensions.mGetDay
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MAgendaAdapter {

	inner class MAgendaViewHolder(
		private val rowView: View,
		val action: (entity: MHistoryVirtualPoint) -> Unit
	) :
		MViewHolder(rowView), MViewHolder.Binder<MHistoryVirtualPoint> {

		private val binding = RowMAgendaVirtualPointBinding.bind(rowView)

		override fun bind(entity: MHistoryVirtualPoint) {
			binding.tvName.text = entity.name
			binding.tvPosition.text = entity.text

			// The day number is taken from the same date string that the weekday label below is
			// built from.
			binding.tvNumber.text = entity.date.mGetDay().toString()

			// Both ends are cut down to HH:mm and joined with a dash, followed by the hrs. suffix.
			binding.tvHour.text =
				"${entity.iniHour.mFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm")} - " +
						"${entity.endHour.mFormatDate("yyyy-MM-dd HH:mm:ss", "HH:mm")} hrs."

			MAppImageLoader.load(
				binding.ivIcon,
				binding.pbImg,
				entity.image
			)

			// The date is parsed with the MDate.yyyyMMDD pattern, formatted as an abbreviated
			// weekday name ("EEE") and then capitalized.
			binding.tvDay.text = entity.date
				.mFormatDate(MDate.yyyyMMDD.value, "EEE")
				.mCapitalize()

			// Only states 0 and 1 get their own label and colors, and every other value falls to
			// the third label. Each branch sets the text, the tint and the text color, so a
			// recycled row never shows part of an older badge.
			when (entity.state.toInt()) {
				0 -> {
					binding.tvStatus.text = "Pendiente"
					binding.tvStatus.background.setTint(Color.parseColor("#d8d8d8"))
					binding.tvStatus.setTextColor(Color.parseColor("#50585d"))
				}

				1 -> {
					binding.tvStatus.text = "Aprobado"
					binding.tvStatus.background.setTint(Color.parseColor("#92ffb4"))
					binding.tvStatus.setTextColor(Color.parseColor("#00c389"))
				}

				else -> {
					binding.tvStatus.text = "Finalizado"
					binding.tvStatus.background.setTint(Color.parseColor("#4f00afe9"))
					binding.tvStatus.setTextColor(Color.parseColor("#00b0ff"))
				}
			}

			// Only the cancel view reports the entity; a tap elsewhere on the row triggers nothing
			// here.
			binding.tvCancel.setOnClickListener {
				action(entity)
			}
		}

		override fun bind(entity: MHistoryVirtualPoint, position: Int) {
		}
	}


	fun getAdapter(action: (entity: MHistoryVirtualPoint) -> Unit) =
		object : MRecyclerViewAdapter<MHistoryVirtualPoint>(emptyList()) {
			override fun getLayoutId(viewType: Int): Int {
				return R.layout.row_m_agenda_virtual_point;
			}

			override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
				return MAgendaViewHolder(view, action)
			}

		}
}
