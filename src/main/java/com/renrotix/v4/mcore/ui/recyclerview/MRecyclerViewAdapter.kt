/*
 * Base list adapter that keeps a replaceable item list and inflates each row from a layout chosen
 * by the subclass. It wraps that view in a holder the subclass also builds, and binds items
 * through MViewHolder.Binder. update and reset replace the whole list and redraw every row.
 */
package com.renrotix.v4.mcore.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class MRecyclerViewAdapter<T> (
    var data : List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MViewHolder.Binder<T>)?.apply {
            bind(data[position])
            // Both bind overloads run for every row, and holders that do not implement Binder are
            // left unbound.
            bind(data[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return getViewHolder(view, viewType)
    }

    fun update(mData: List<T>) {
        data = mData
        notifyDataSetChanged()
    }

    fun reset() {
        data = emptyList()
        notifyDataSetChanged()
    }

    fun isEmpty() = data.isEmpty()

    protected abstract fun getLayoutId(viewType: Int): Int

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder
}
