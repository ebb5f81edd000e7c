/*
 * Backs a spinner with a mutable list of provider locations, and shows each one's location text in
 * both the closed field and the drop-down through one shared row builder. The list can be swapped
 * with update or emptied with reset, and both tell the attached spinner to redraw.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.v4.mcore.domain.MProviderLocation

class MLocationFilterAdapter(private var objects: MutableList<MProviderLocation>): BaseAdapter(), SpinnerAdapter {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    /**
     * Keeps the given list itself rather than a copy, so a later reset also clears the list the
     * caller passed in.
     */
    fun update(data: MutableList<MProviderLocation>) {
        objects = data
        notifyDataSetChanged()
    }

    fun reset() {
        objects.clear()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int) = objects[position]

    /**
     * Positions double as ids, so an item's id changes whenever the list above it changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = objects.size

    private fun createItemView(inflater: LayoutInflater, position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: MLocationFilterViewHolder?
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_m_spinner, parent, false)
            holder = MLocationFilterViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled view whose tag is not a holder keeps its old text, because bind is then
            // skipped.
            holder = view.tag as? MLocationFilterViewHolder
        }
        holder?.bind(objects[position])
        return view
    }

    inner class MLocationFilterViewHolder(view: View) {

        private val textView = view.findViewById<TextView>(R.id.textView)

        fun bind(entity: MProviderLocation) {
            textView.text = entity.location
        }
    }
}
