/*
 * Builds a RecyclerView adapter for nutritional diagnosis rows, each showing an IMC value, a
 * reformatted date and a colored classification label. getAdapter returns an anonymous
 * MRecyclerViewAdapter that starts with an empty list, inflates row_m_nutritional_diagnosis and
 * creates a view holder per row, passing along the caller's action. Each holder looks up its views
 * once and then fills them from the entity on bind. It also wires the delete icon to the action.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.nutrition.R
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.enums.ClassificationIMCEnum
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MNutritionalDiagnosisAdapter {

    fun getAdapter(
        action: (MNutritionalDiagnosis) -> Unit
    ): MRecyclerViewAdapter<MNutritionalDiagnosis> =
        object : MRecyclerViewAdapter<MNutritionalDiagnosis>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_m_nutritional_diagnosis
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MNutritionalDiagnosisViewHolder(view, action)
            }
        }

    inner class MNutritionalDiagnosisViewHolder(
        rowView: View,
        val action: (MNutritionalDiagnosis) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MNutritionalDiagnosis> {

        private val tvQualification: TextView = rowView.findViewById(R.id.tvQualification)
        private val tvDate: TextView = rowView.findViewById(R.id.tvDate)
        private val tvImc: TextView = rowView.findViewById(R.id.tvImc)
        private val ivDelete: ImageView = rowView.findViewById(R.id.ivDelete)

        override fun bind(entity: MNutritionalDiagnosis) {
            tvImc.text = entity.imc
            tvDate.text = entity.date.mFormatDate("yyyy-MM-dd hh:mm:ss", "dd/MM/yyyy")

            // Picks a label and hex color by matching the entity's level against each
            // ClassificationIMCEnum type. A level that matches none yields an empty label and the
            // gray fallback color #50585d.
            val (qualification, colorHex) = when (entity.level) {
                ClassificationIMCEnum.UNDERWEIGHT.type -> Pair("Bajo peso", "#ffed33")
                ClassificationIMCEnum.NORMAL.type -> Pair("Normal", "#6edf13")
                ClassificationIMCEnum.OVERWEIGHT.type -> Pair("Sobrepeso", "#ffa225")
                ClassificationIMCEnum.OBESITY.type -> Pair("Obesidad", "#ff2915")
                else -> Pair("", "#50585d")
            }
            tvQualification.text = qualification
            // The hex string is turned into a color value using the view's context before it is
            // applied to the text.
            val displayColor = colorHex.mValidColor(tvQualification.context)
            tvQualification.setTextColor(displayColor)

            // The listener is set again on every bind, so a recycled row passes the entity it
            // currently shows, not one from an earlier bind.
            ivDelete.setOnClickListener {
                action(entity)
            }
        }

        /**
         * This overload does nothing, so rows are filled only by the single-argument bind.
         */
        override fun bind(entity: MNutritionalDiagnosis, position: Int) {}
    }

}
