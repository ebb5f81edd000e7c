/*
 * Builds the contact rows used in search results. getAdapter returns a generic adapter that starts
 * with no contacts, inflates the contact row layout and creates ContactsViewHolder, which
 * AllViewAdapter also reuses. The holder loads the contact's image and shows its name, text and
 * phone. It then takes the contact's number list: the first number fills the main phone field, and
 * each further number gets its own inflated row inside lyPhone. Tapping the main number opens
 * WhatsApp and tapping the phone icon starts a call, both with that first number.
 */
package com.renrotix.mmodules.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mOpenWhatsApp
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder
import androidx.recyclerview.widget.RecyclerView

class ContactAdapter() {
    fun getAdapter() : MRecyclerViewAdapter<MContact> {
        val list = emptyList<MContact>()
        return object : MRecyclerViewAdapter<MContact>(list) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_contact_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ContactsViewHolder(view)
            }
        }
    }

    class ContactsViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MContact> {
        /**
         * Views are looked up once when the holder is created, so each bind only sets values on
         * them.
         */
        private val ivContact: ImageView = rowView.findViewById(R.id.ivContact)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)
        private val textViewName: TextView = rowView.findViewById(R.id.textViewName)
        private val textViewPosition: TextView = rowView.findViewById(R.id.textViewPosition)
        private val textViewPhone: TextView = rowView.findViewById(R.id.textViewPhone)
        private val ivCellPhone: ImageView = rowView.findViewById(R.id.ivCellPhone)
        private var lyPhone: LinearLayout = rowView.findViewById<LinearLayout>(R.id.lyPhone)

        override fun bind(entity: MContact) {
            MAppImageLoader.load(ivContact, pbImg, entity.img)
            textViewName?.text = entity.name.mCapitalizeLocale().toString()
            textViewPosition?.text = entity.text
            textViewPhone?.text = entity.number

            // Starts as entity.number, so WhatsApp and the call still have a target when the
            // number list is empty.
            var phoneWhatsApp: String = textViewPhone.text.toString()
            // Holders are recycled, so lyPhone is cleared first. Without this, extra numbers from
            // a previously bound contact would remain under this one.
            entity.getListNumber().let { list ->
                lyPhone.removeAllViews()
                if (list.isNotEmpty()) {
                    // For a list of "111", "222" and "333", "111" becomes the main number and the
                    // action target, and the other two are added as two extra rows.
                    phoneWhatsApp = list.first()
                    textViewPhone.text = phoneWhatsApp
                    if (list.size > 1) {
                        // Starts at 1 because the number at index 0 is already shown in
                        // textViewPhone.
                        for (sequence in 1 until list.size) {
                            (list[sequence]).apply {
                                lyPhone.addView(getTextViewPhone(this, lyPhone))
                            }
                        }
                    }
                }
            }

            // Listeners are replaced on every bind and capture phoneWhatsApp as resolved for this
            // contact, so a recycled row never acts on an earlier contact's number.
            textViewPhone.setOnClickListener {
                textViewPhone.context?.let { ctx -> ctx.mOpenWhatsApp(phoneWhatsApp, "") }
            }

            ivCellPhone.setOnClickListener {
                // The call uses the same first number as WhatsApp and takes its context from
                // textViewPhone rather than from the icon.
                textViewPhone.context?.let { ctx -> ctx.mOpenCall(phoneWhatsApp, "") }
            }
        }

        /**
         * This overload does nothing, and AllViewAdapter calls only the single-argument bind.
         */
        override fun bind(entity: MContact, position: Int) {}

        private fun getTextViewPhone(value: String, viewContainer: LinearLayout): View {
            // Inflated with the container as parent so it gets matching layout params, but not
            // attached, because the caller adds it with addView.
            val view = LayoutInflater.from(viewContainer.context).inflate(R.layout.m_row_phone_search, viewContainer, false)
            view.findViewById<TextView>(R.id.tvPhone).apply {
                text = value
                mAutoLink()
            }
            return view
        }
    }
}
