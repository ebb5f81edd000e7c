/*
 * Shows a list of contacts in a RecyclerView. When its view is created, it wires an adapter,
 * observes the view model's contact list, loading flag and error message, then asks the view model
 * to fetch contacts. Each row shows the name, an optional text line, an optional email and the
 * phone numbers. The first number gets a call icon and opens WhatsApp when tapped. Any other
 * numbers are added below as extra rows. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.renrotix.mmodules.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.contacts.databinding.FragmentMContactsBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCapitalizeLocale
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mOpenWhatsApp
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder
import com.renrotix.mmodules.contacts.data.MContactRepository

class MContactsFragment : RenrotixFragment() {

    private var _binding: FragmentMContactsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running while the
     * view exists may use it.
     */
    private val binding get() = _binding!!

    private val viewModel: MContactsViewModel by viewModels {
        MContactsViewModel(MContactRepository()).createFactory()
    }
    /**
     * Assigned in onViewCreated before any observer that calls update on it is registered.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MContact>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Contactos")

        // 1. Configuración del Adapter
        adapter = object : MRecyclerViewAdapter<MContact>(listOf()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_contact
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = MContactsViewHolder(view)
        }
        binding.recyclerView.adapter = adapter
        // The decoration is added to the RecyclerView inflated for this view.
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(8))

        // 2. Observadores
        viewModel.contactList.observe(viewLifecycleOwner) { data ->
            adapter.update(data)
        }

        // 3. Estado de carga y errores
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }
        }

        // Null messages are skipped; non-null ones are shown against the root container.
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { msg ->
            msg?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }

        // Runs every time a view is created, such as returning from the back stack, so contacts
        // are fetched again even if the view model already holds a list.
        viewModel.retrieveContact()
    }

    /**
     * Inner so it can call the fragment's goToCall, goToWhatsApp and getTextViewPhone.
     */
    inner class MContactsViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MContact> {
        private val textViewName: TextView = rowView.findViewById(R.id.textViewName)
        private val textViewPosition: TextView = rowView.findViewById(R.id.textViewPosition)
        private val textViewPhone: TextView = rowView.findViewById(R.id.textViewPhone)
        private val textViewEmail: TextView = rowView.findViewById(R.id.textViewEmail)
        private val imageView: ImageView = rowView.findViewById(R.id.imageView)
        private val ivCellPhone: ImageView= rowView.findViewById(R.id.ivCellPhone)
        private val lyPhone: LinearLayout = rowView.findViewById(R.id.lyPhone)
        private val pbImg: ProgressBar = rowView.findViewById(R.id.pbImg)

        override fun bind(entity: MContact) {
            // Carga de imagen
            MAppImageLoader.load(imageView, pbImg, entity.img)
            textViewName.text = entity.name.mCapitalizeLocale().toString()
            // Stays empty when the contact has no numbers, and both click listeners then pass the
            // empty string.
            var cellPhone = ""
            val listPhone = entity.getListNumber()
            // Recycled rows keep the extra phone views of the contact they showed before, so these
            // are cleared first.
            lyPhone.removeAllViews()
            // Resets the text a recycled row may still show from another contact.
            textViewPhone.text = cellPhone
            if(listPhone.isNotEmpty()) {
                cellPhone = listPhone.first()
                textViewPhone.text = cellPhone
                val lastIndex = listPhone.size
                // Skips index 0, which is already shown above. With three numbers, indices 1 and 2
                // become extra rows.
                for(index in 1 until lastIndex){
                    lyPhone.addView(getTextViewPhone(listPhone[index], lyPhone))
                }
            }


            if (entity.text.isNotEmpty()) {
                textViewPosition.text = entity.text
                textViewPosition.visibility = View.VISIBLE
            } else {
                textViewPosition.visibility = View.GONE
            }

            if (entity.email.isNotEmpty()) {
                textViewEmail.text = entity.email
                textViewEmail.visibility = View.VISIBLE
            } else {
                textViewEmail.visibility = View.GONE
            }

            // The lambdas capture the variable itself, so a click reads the value it held when
            // bind finished.
            ivCellPhone.setOnClickListener { goToCall(cellPhone) }
            textViewPhone.setOnClickListener { goToWhatsApp(cellPhone) }
        }

        /**
         * This overload leaves the row unchanged; all binding happens in the single-argument bind.
         */
        override fun bind(entity: MContact, position: Int) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so binding cannot reach it
        // afterwards.
        _binding = null
    }

    private fun goToCall(entity: String){
        context?.mOpenCall(entity)
    }
    private fun goToWhatsApp(entity: String){
        context?.mOpenWhatsApp(entity, "")
    }
    
    fun getTextViewPhone(value: String, viewContainer: LinearLayout): View{
        // Passing the container supplies its layout params, but attachToRoot is false because the
        // caller adds the view itself.
        val phoneView = LayoutInflater.from(context).inflate(R.layout.m_row_phone, viewContainer, false)
        val tvPhone = phoneView.findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = value
        tvPhone.mAutoLink()
        return phoneView
    }
}
