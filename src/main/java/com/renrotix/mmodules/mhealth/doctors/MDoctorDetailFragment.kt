/*
 * Shows a doctor's detail screen, starting from an MDoctor passed in the fragment arguments and
 * then refreshing it from the view model. The header is filled from the argument doctor, and a
 * detail request is sent by its id. Results come back through LiveData observers, which update the
 * like state, the comment count and the loading bar. The first detail result also adds the
 * schedule and map tabs. A like tap asks the view model to send the like, and the counter flips
 * only once sentLikeDoctor emits.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.mmodules.health.common.data.MCommonRepository
import com.renrotix.mmodules.health.common.data.enums.StateLikeEnum
import com.renrotix.mmodules.mhealth.doctors.adapter.MViewPagerAdapter
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorPagRepository
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorRepository
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorDetailBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.extensions.mVectorDrawable
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MDoctorDetailFragment : RenrotixFragment() {

    private var binding: FragmentMDoctorDetailBinding by viewLifecycle()

    /**
     * The factory builds the view model with its three repositories, and viewModels scopes it to
     * this fragment.
     */
    private val viewModel: MDoctorsViewModel by viewModels() {
        createFactory(MDoctorsViewModel(
            MDoctorRepository(), MDoctorPagRepository(), MCommonRepository()))
    }
    /**
     * Holds the argument doctor until the detail result replaces it; the call button, the like
     * button and the like toggle all read it.
     */
    private var mDoctor: MDoctor? = null
    private lateinit var mDoctorViewPagerAdapter: MViewPagerAdapter
    /**
     * Stops the two tabs from being added more than once to the current adapter.
     */
    private var tabsAdded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMDoctorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // verifyExtras must run first because setUpUI reads mDoctor to fill the header and request
        // the detail.
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // API 33+ offers a typed getSerializable; older versions need a safe cast
        mDoctor = arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("doctor_arg", MDoctor::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializable("doctor_arg") as? MDoctor
            }
        }
    }

    private fun setUpUI() {
        setCustomTitle("")
        viewModel.doctorDetail.observe(viewLifecycleOwner) {
            it?.let { loadDataDetail(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner, Observer {
            it?.let { mShowBaseError(it) }
        })
        viewModel.sentLikeDoctor.observe(viewLifecycleOwner, Observer {
            it?.let { changeStateLike() }
        })
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, Observer {
            it?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }
        })
        mDoctorViewPagerAdapter = MViewPagerAdapter(this)
        // Reset because each new view gets a new, empty adapter, so its tabs must be added again.
        tabsAdded = false
        binding.vpFragments.adapter = mDoctorViewPagerAdapter
        // With no doctor in the arguments, the header stays empty and no detail is requested.
        with(mDoctor) {
            if (this != null) {
                binding.tvDoctorName.text = "$name $lastName"
                binding.tvSpecialty.text = specialty
                binding.tvCmp.text = "CMP. $cmp"
                // The result arrives through the doctorDetail observer, which calls
                // loadDataDetail.
                viewModel.getDoctorDetail(idDoctor.toString())
            }
        }
    }

    private fun setUpEvents() {
        binding.btCallClinic.setOnClickListener {
            // Falls back to an empty number when there is no doctor or phone.
            requireContext().mOpenCall(mDoctor?.phone ?: "")
        }
        binding.tvLike.setOnClickListener {
            // The like display changes only when sentLikeDoctor emits and changeStateLike runs.
            viewModel.setLikeDoctor(mDoctor?.idDoctor.toString())
        }
    }

    private fun loadDataDetail(doctor: MDoctor) {
        this.mDoctor = doctor
        loadStateLike()
        binding.tvLike.visibility = View.VISIBLE
        binding.tvCommentary.text = doctor.countComments.mSingularOrPluralFormat("Comentario")
        // Later detail emissions refresh only the like and comment values, not the tabs.
        if (tabsAdded) return
        tabsAdded = true
        // Both tab fragments share one bundle holding the detailed doctor under the same key
        // verifyExtras reads.
        val bundle = Bundle().apply { putSerializable("doctor_arg", doctor) }
        val planFragment = MMedicalHoursFragment().apply { arguments = bundle }
        val agreementFragment = MDoctorMapFragment().apply { arguments = bundle }
        mDoctorViewPagerAdapter.addFragment(planFragment, "Horarios")
        mDoctorViewPagerAdapter.addFragment(agreementFragment, "Ubicación")
        mDoctorViewPagerAdapter.tabMediatorTitle(binding.tb, binding.vpFragments)
    }

    /**
     * Flips the like locally instead of refetching, based on isLikeAffiliate. For example, a liked
     * doctor with 5 ratings becomes DISLIKE with 4, then it is redrawn.
     */
    private fun changeStateLike() {
        this.mDoctor?.let {
            if (it.isLikeAffiliate) {
                it.ratingAffiliate = StateLikeEnum.DISLIKE.value
                it.ratings--
            } else {
                it.ratingAffiliate = StateLikeEnum.LIKE.value
                it.ratings++
            }
            loadStateLike()
        }
    }

    /**
     * Picks the blue or gray icon and text color from the like state and shows the rating count as
     * text.
     */
    private fun loadStateLike() {
        this.mDoctor?.let {
            if (it.isLikeAffiliate) {
                changeIconLike(R.drawable.ic_m_like_sky_blue, R.color.mColorLabelLightBlue00)
            } else {
                changeIconLike(R.drawable.ic_m_like_gray, R.color.mColorLabel50)
            }
            binding.tvLike.text = it.ratings.mSingularOrPluralFormat("Like")
        }
    }

    private fun changeIconLike(icon: Int, colorText: Int) {
        val startDrawable = requireContext().mVectorDrawable(icon)
        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
        binding.tvLike.setTextColor(requireContext().mColor(colorText))
    }
}
