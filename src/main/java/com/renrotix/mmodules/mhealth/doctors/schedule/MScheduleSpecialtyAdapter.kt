/*
 * Lists specialties with a check icon and lets the user toggle up to three of them, keeping the
 * choices in specialtySelected for the caller to read. A tap adds or removes that specialty and
 * then refreshes just its row, so the icon follows membership in the selection. update swaps the
 * whole list and redraws every row, while clear empties the selection without notifying any row.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowSpecialtyScheduleBinding
import com.renrotix.v4.mcore.domain.MSpecialty

class MScheduleSpecialtyAdapter(var specialties: List<MSpecialty>) :
    RecyclerView.Adapter<MScheduleSpecialtyAdapter.MScheduleSpecialtyHolder>() {


    /**
     * Once this many are selected, a tap on an unselected specialty changes nothing.
     */
    private val maxSelected = 3
    /**
     * The getter hands out the live mutable list, so callers see each toggle at once; only the
     * adapter can reassign it.
     */
    var specialtySelected: MutableList<MSpecialty> = mutableListOf()
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MScheduleSpecialtyHolder {
        val binding = MRowSpecialtyScheduleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MScheduleSpecialtyHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MScheduleSpecialtyHolder, position: Int) {
        holder.bind(specialties[position])
    }

    override fun getItemCount(): Int = specialties.size

    fun update(specialties: List<MSpecialty>) {
        this.specialties = specialties
        notifyDataSetChanged()
    }

    /**
     * Rows already on screen keep their checked icons until they are rebound, since no change is
     * notified here.
     */
    fun clear() {
        specialtySelected.clear()
    }

    inner class MScheduleSpecialtyHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val textViewSpecialty: TextView = itemView.findViewById(R.id.textViewSpecialty)
        private val textViewRate: TextView = itemView.findViewById(R.id.textViewRate)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        private fun update(mSpecialty: MSpecialty) {
            imageView.setImageResource(
                if (specialtySelected.contains(mSpecialty))
                    R.drawable.ic_mschedule_check_selected
                else R.drawable.ic_mschedule_check
            )
        }

        fun bind(mSpecialty: MSpecialty) {
            textViewTitle.text = mSpecialty.specialty
            textViewSpecialty.visibility = View.GONE
            textViewRate.visibility = View.GONE

            update(mSpecialty)

            itemView.setOnClickListener {
                // Membership relies on MSpecialty equality; indexOf finds the item's current index
                // in specialties so the right row is refreshed.
                if (specialtySelected.contains(mSpecialty)) {
                    specialtySelected.remove(mSpecialty)
                } else if (specialtySelected.size < maxSelected) {
                    specialtySelected.add(mSpecialty)
                }
                notifyItemChanged(specialties.indexOf(mSpecialty))
            }
        }

    }


}
