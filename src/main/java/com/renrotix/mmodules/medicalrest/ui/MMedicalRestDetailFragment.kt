/*
 * Shows the details of one medical rest record. onCreate reads the MMedicalRest passed as a
 * serializable argument. When the view is created, the fragment first registers observers on the
 * view model and then runs setUpUI, which builds the document list and, if a record was passed,
 * asks for its detail by id. The detail that comes back fills the text fields and the list through
 * loadData. Other LiveData values drive the progress bar, error messages and sign-off.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.mmodules.medicalrest.data.MMedicalRestDocument
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestDetailBinding
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestDocumentAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestDetailFragment : RenrotixBaseFragment() {

    /*

        VIEW BINDING

     */
    private var _binding: FragmentMMedicalRestDetailBinding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView; reading it outside that
     * span throws.
     */
    private val binding get() = _binding!!


    /*

        ADAPTERS

     */
    private lateinit var adapter: MRecyclerViewAdapter<MMedicalRestDocument>


    /*

        VIEWMODEL

     */
    private val viewModel: MMedicalRestViewModel by viewModels {
        // viewModels runs this lambda only on first access, so the four repositories are created
        // only when the view model itself is first built.
        createFactory(
            MMedicalRestViewModel(
                MFunctionalityRepository(),
                MJsonRepository(),
                MMedicalRestRepository(),
                MLocalRepository(),
            )
        )
    }


    /*

        OVERRIDE METHODS

     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here so that mMMedicalRest is set before setUpUI uses its id.
        verifyExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMMedicalRestDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached before setUpUI starts the detail request.
        setUpObservers()
        setUpUI()
    }



    /*

        METHODS FOR USE IN THIS CLASS

    */


    private var mMMedicalRest: MMedicalRest? = null

    private fun verifyExtras() {
        mMMedicalRest = arguments?.run {
            // API 33 and later use the typed lookup. Older versions cast the result, which gives
            // null when the stored value is not an MMedicalRest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
               getSerializable(ARG_DATA_MEDICAL_REST, MMedicalRest::class.java)
            }else{
                getSerializable(ARG_DATA_MEDICAL_REST) as? MMedicalRest
            }
        }
    }

    private fun setUpUI(){
        setCustomTitle("Bandeja de solicitud")
        // Tapping a document passes its file value to mOpenWebPage.
        adapter = MMedicalRestDocumentAdapter().getAdapter { document ->
            requireContext().mOpenWebPage(document.file)
        }
        binding.rvDocument.adapter = adapter
        // Without a passed record no request is made, and the fields keep their layout defaults.
        mMMedicalRest?.let {
            viewModel.getDetailMedicalRest(it.id)
        }
    }

    private fun setUpObservers(){

        // Null detail values are ignored.
        viewModel.retrieveDetailMedicalRest.observe(viewLifecycleOwner){ data ->
            data?.let {
                loadData(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner){ message ->
            message?.let {
                mShowBaseError(it, binding.nsContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner){ loading ->
            binding.pb.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        // Any non-null value signs the user off.
        viewModel.mLogout.observe(viewLifecycleOwner){ loging ->
            loging?.let {
                mSignOff()
            }
        }
    }

    private fun loadData(entity: MMedicalRest){
        // mFormatDate converts the stored pattern into the display pattern; tvDateEnd below uses
        // the same pair.
        binding.tvDateStart.text = entity.dateStart.mFormatDate("yyyy-MM-dd hh:mm:ss","dd/MM/yyy")
        binding.tvDateEnd.text = entity.dateEnd.mFormatDate("yyyy-MM-dd hh:mm:ss","dd/MM/yyy")
        // The day count is shown with the word "Día", in singular or plural form chosen by
        // mSingularOrPluralFormat.
        binding.tvDays.text = entity.days.mSingularOrPluralFormat("Día")
        binding.tvDiagnosis.text = entity.diagnosis
        binding.tvSupplier.text = entity.supplier
        binding.tvDoctor.text = entity.doctor
        binding.tvEmail.text = entity.email
        binding.tvPhone.text = entity.phone
        // An empty reject reason hides the whole reason group instead of showing a blank label.
        if (entity.rejectReason.length > 0){
            binding.tvReason.text = entity.rejectReason
        }else{
            binding.groupReason.visibility = View.GONE
        }

        // The list shows this record's documents.
        adapter.update(entity.documents)
    }


    /*

        COMPANION OBJECT

     */
    companion object {
        /**
         * The argument key under which a caller must store the serializable MMedicalRest.
         */
        const val ARG_DATA_MEDICAL_REST = "data_medical_rest_arg"
    }

}
