/*
 * Shows a list of functionalities in a RecyclerView and opens whichever one the user taps. In
 * onViewCreated it builds the adapter, subscribes to the view model's list, error, loading and
 * logout LiveData, and only then asks the view model to load, so the observers are in place before
 * any result arrives. Each row's click goes to goToItemView, which either opens a web link or
 * navigates to another screen, passing the item's id, name and initial-view flag in a bundle.
 */
package com.renrotix.mmodules.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.sections.databinding.FragmentMSectionsBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder
import com.renrotix.mmodules.sections.data.MFunctionalityRepository

class MSectionsFragment : RenrotixFragment() {

    /**
     * The view model is created lazily on first access, with its two repositories built here and
     * passed to createFactory; viewModels scopes it to this fragment so it outlives configuration
     * changes.
     */
    private val viewModel: MSectionsViewModel by viewModels {
        createFactory(
            MSectionsViewModel(
                MFunctionalityRepository(),
                MLocalRepository()
            )
        )
    }
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>

    companion object {
        @JvmStatic
        fun newInstance() = MSectionsFragment()
    }

    private var _binding: FragmentMSectionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMSectionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle("Secciones")

        // Starts empty and is filled by adapter.update when the list LiveData emits; each row
        // inflates row_m_functionality and is bound by MFunctionalityViewHolder.
        adapter = object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_m_functionality
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MFunctionalityViewHolder(view)
        }

        binding.recyclerView.adapter = adapter

        // Observers use viewLifecycleOwner so they are dropped when the view is destroyed and
        // never touch a cleared binding.
        viewModel.functionalityList.observe(viewLifecycleOwner) {
            adapter.update(it)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }

        // A null value counts as not loading, so the progress bar is hidden.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { show ->
            binding.pb.visibility = if (show == true) View.VISIBLE else View.GONE
        }


        // Any non-null value, even false, triggers sign-off.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }

        // Runs on every view creation, so coming back to this fragment reloads the list.
        viewModel.retrieveFunctionalities()

    }

    private fun goToItemView(entity: MFunctionality) {
        mLog.e("goToItemView ${entity.idFunctionality} ${entity}")
        try {
            // Redirection items open their link as a web page; the others go to an activity chosen
            // by the numeric form of the id.
            if (entity.isRedirection) {
                requireContext().mOpenWebPage(entity.link)
            } else {
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        "functionality_id_arg" to entity.idFunctionality,
                        "functionality_name_arg" to entity.name,
                        "functionality_ini_view_arg" to entity.hasIniView
                    ),
                    entity.idFunctionality.toInt(),
                    false
                )
            }
        } catch (ex: Exception) {
            // Any exception from opening the link or navigating is logged and shown as a generic
            // error instead of crashing the screen.
            mLog.e(ex.toString())
            mShowBaseError("Próximamente")
        }
    }

    inner class MFunctionalityViewHolder(private val rowView: View) :
        MViewHolder(rowView), MViewHolder.Binder<MFunctionality> {
        /**
         * Colours the row with entity.color once mValidColor turns it into a usable colour int,
         * sets the name, loads the image alongside its own progress view, and sends taps to
         * goToItemView.
         */
        override fun bind(entity: MFunctionality) {
            val color = entity.color
            val validColor = color.mValidColor(requireContext())
            rowView.findViewById<ConstraintLayout>(R.id.container)
                .setBackgroundColor(validColor)
            rowView.findViewById<TextView>(R.id.textView).text = entity.name

            MAppImageLoader.load(
                rowView.findViewById(R.id.imageView),
                rowView.findViewById(R.id.pbImg),
                entity.img
            )
            // The listener is replaced on every bind, so a recycled row always opens the entity it
            // currently shows.
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: MFunctionality, position: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // stays alive.
        _binding = null
    }

}
