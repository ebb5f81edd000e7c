/*
 * Shows one FAQ's question and answer, read from the fragment's arguments, under a title taken
 * from the activity's arguments. onViewCreated must call verifyExtras before setUpUI, because the
 * UI reads the fields that verifyExtras fills. The view binding exists only from onCreateView to
 * onDestroyView.
 */
package com.renrotix.mmodules.faq

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.faq.databinding.FragmentMFaqDetailBinding
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MFaqDetailFragment : RenrotixFragment() {

    private var _binding: FragmentMFaqDetailBinding? = null
    private val binding: FragmentMFaqDetailBinding get() = _binding!!

    private var mFaq: MFaq? = null
    private var mFunctionalityName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMFaqDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        verifyExtras()
        setUpUI()
    }


    private fun verifyExtras() {
        mFaq = if (arguments != null) {
            // The class-typed getSerializable exists only from API 33. Older versions use the
            // untyped call, where as? turns a value of any other type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("faq_arg", MFaq::class.java)
            } else {
                arguments?.getSerializable("faq_arg") as? MFaq
            }
        } else {
            null
        }

        // A missing bundle and a missing key both end as an empty string, which setTitle treats as
        // having no name.
        mFunctionalityName = if (mActivityArguments != null ) {
            mActivityArguments?.getString("functionality_name_arg")
        } else {
            ""
        } ?: ""

    }

    private fun setUpUI() {
        setTitle()
        if (mFaq != null) {
            binding.tvQuestion.text = mFaq?.question
            binding.tvAnswer.text = mFaq?.answer
        }
    }

    private fun setTitle() {
        if (mFunctionalityName.isNotEmpty()) {
            setCustomTitle(mFunctionalityName)
        } else {
            setCustomTitle("Preguntas frecuentes")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment holds no views after they are destroyed. Reading
        // binding before the next onCreateView throws.
        _binding = null
    }
}
