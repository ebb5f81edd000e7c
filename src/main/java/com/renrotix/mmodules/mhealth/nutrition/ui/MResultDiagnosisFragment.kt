/*
 * Shows a nutritional diagnosis result passed as a serializable MNutritionalDiagnosis argument:
 * the IMC value with a level label, minimum and maximum weights, a face icon, and a marker placed
 * horizontally. The argument is read in onCreate, the binding is created for each view and dropped
 * in onDestroyView, and setUpUI fills the views each time a view is created. The marker position
 * comes from the IMC text, parsed to a number and mapped onto a 0 to 1 constraint bias.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.graphics.Typeface.BOLD
import android.os.Build
import android.os.Bundle
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMResultDiagnosisBinding
import com.renrotix.mmodules.mhealth.nutrition.enums.ClassificationIMCEnum
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import java.util.Locale

class MResultDiagnosisFragment : RenrotixFragment() {

    private var _binding: FragmentMResultDiagnosisBinding? =null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stays null if the argument is missing or is not an MNutritionalDiagnosis; then only the
     * title and description are filled.
     */
    private var mResultDiagnosis: MNutritionalDiagnosis? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mResultDiagnosis = arguments?.let {
            // API 33 adds the typed getSerializable; older versions use the deprecated untyped
            // call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getSerializable(ARG_DATA_RESULT_DIAGNOSIS, MNutritionalDiagnosis::class.java)
            }else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_DATA_RESULT_DIAGNOSIS) as? MNutritionalDiagnosis
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentMResultDiagnosisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI(){
        setCustomTitle("Diagnóstico nutricial")
        val myString = "Accede a la seccio\u0301n \u201cPlanes de alimentacio\u0301n\u201d y podra\u0301s encontrar uno para ti. Recuerda siempre ir al nutricionista para confirmar que es el plan ideal."
        val spannable = SpannableString(myString)
        // Offsets count each combining accent as its own char: index 20 is the space before the
        // opening quote and 46 is just past the closing quote, so the quoted section name is bold.
        spannable.setSpan(StyleSpan(BOLD), 20, 46, SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvDescription.text = spannable
        mResultDiagnosis?.let { diagnosis ->
            var result = diagnosis.imc
            var imgResource = R.drawable.ic_m_face_normal_imc
            // A level matching none of the four types keeps only the IMC text and the normal face.
            when(diagnosis.level){
                ClassificationIMCEnum.UNDERWEIGHT.type -> {
                    result += "\nBajo peso"
                    imgResource = R.drawable.ic_m_face_sad_imc
                }
                ClassificationIMCEnum.NORMAL.type -> {
                    result += "\nNormal"
                    imgResource = R.drawable.ic_m_face_normal_imc
                }
                ClassificationIMCEnum.OVERWEIGHT.type -> {
                    result += "\nSobrepeso"
                    imgResource = R.drawable.ic_m_face_serious_imc
                }
                ClassificationIMCEnum.OBESITY.type -> {
                    result += "\nObesidad"
                    imgResource = R.drawable.ic_m_face_sad_imc
                }
            }
            // Uppercased with the device locale, e.g. "24.5\nNormal" becomes "24.5\nNORMAL".
            binding.tvResult.text = result.uppercase(Locale.getDefault())
            binding.tvWeightMin.text = diagnosis.weightMin
            binding.tvWeightMax.text = diagnosis.weightMax
            binding.ivFace.setImageResource(imgResource)
            // The IMC is scaled so that 50 lands at the right end; e.g. "25" gives 0.5, "31.2"
            // gives 0.624, and unparseable text gives 0.
            var bias = resultParseDouble(diagnosis.imc) / 50
            // Clamped to the 0 to 1 range that ConstraintLayout uses for a bias, so any IMC of 50
            // or more sits at the right edge.
            if(bias <= 0) bias = 0.0 else if (bias >= 1) bias = 1.0
            // Both views get the same bias, so they move together.
            reloadBias(binding.ivRadial, bias.toFloat())
            reloadBias(binding.ivFace, bias.toFloat())
            binding.ivRadial.visibility = View.VISIBLE
            binding.ivFace.visibility = View.VISIBLE
        }
    }
    /**
     * Tries integer parsing, then decimal parsing, and falls back to 0.0 for empty or non-numeric
     * text.
     */
    private fun resultParseDouble(number: String): Double {
        val number2 = number.toIntOrNull()
        if (number2 != null) return number2.toDouble()
        val number3 = number.toDoubleOrNull()
        if (number3 != null) return number3
        return 0.0
    }

    /**
     * The view must be a direct child of a ConstraintLayout, or the cast throws; assigning
     * layoutParams back makes the view lay out again with the new bias.
     */
    private fun reloadBias(view: View, result: Float){
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = result
        view.layoutParams = params
    }

    companion object{
        /**
         * Key under which callers must put the serializable MNutritionalDiagnosis.
         */
        const val ARG_DATA_RESULT_DIAGNOSIS = "data_result_diagnosis_arg"
    }
}
