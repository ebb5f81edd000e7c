/*
 * A spinner adapter that lists services by name. The closed spinner and its drop-down share
 * createItemView, so both use the same row layout. Rows are recycled through a view holder stored
 * in each view's tag. update swaps in a new list and asks the spinner to redraw.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.v4.mcore.domain.MService

class MServiceFilterAdapter(objects: List<MService>) : BaseAdapter(), SpinnerAdapter {

    private var objects: List<MService> = objects

    override fun getItem(position: Int): MService = objects[position]

    /**
     * The item id is the position, not the service's own id, so it changes when the list is
     * replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = objects.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    private fun createItemView(
        inflater: LayoutInflater,
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view: View
        val holder: MServiceFilterViewHolder?
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_m_spinner, parent, false)
            holder = MServiceFilterViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // If the tag is not this holder type, as? yields null, binding is skipped, and the
            // reused view keeps its previous text.
            holder = view.tag as? MServiceFilterViewHolder
        }
        holder?.bind(objects[position])
        return view
    }

    fun update(data: List<MService>) {
        objects = data
        // This makes the spinner query getCount and getView again against the new list.
        notifyDataSetChanged()
    }

    inner class MServiceFilterViewHolder(view: View) {
        private val textView = view.findViewById<TextView>(R.id.textView)

        fun bind(entity: MService) {
            textView.text = entity.name
        }
    }
}
