/*
 * Shows a list of string pairs as key/value rows. The first element fills the title view and the
 * second fills the value view. The element-level bind overloads cast the element and pass it on to
 * the typed overloads.
 */
package com.renrotix.mmodules.profile.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.profile.R
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class PairAdapter {

    fun getAdapter(): MRecyclerViewAdapter<Pair<String, String>> {
        // The adapter is created with an empty list, so it has no rows at first.
        return object :
            MRecyclerViewAdapter<Pair<String, String>>(data = listOf()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_m_profile_key_value
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return PairViewHolder(view)
            }
        }
    }

    inner class PairViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<Any> {
        /**
         * The cast is unchecked, so every element must be a Pair. Any other type fails here with a
         * ClassCastException.
         */
        override fun bind(objectElement: Any) {
            bind(objectElement as Pair<String, String>)
        }

        override fun bind(objectElement: Any, position: Int) {
            bind(objectElement as Pair<String, String>, position)
        }

        fun bind(entity: Pair<String, String>) {
            // Both views are looked up again on every bind, because the holder does not cache
            // them.
            rowView.findViewById<TextView>(R.id.tvTitle).text = entity.first
            rowView.findViewById<TextView>(R.id.tvValue).text = entity.second
        }

        fun bind(entity: Pair<String, String>, position: Int) {

        }
    }

}
