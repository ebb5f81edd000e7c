/*
 * Turns an MAnalyzePlan's clinic, coverage and deductible data into averages, min-to-max ranges
 * and a clinic count for display. Each average skips values that are zero or negative and divides
 * through calculateValue, so entries with no data never pull an average down.
 * mCalculateProgressStatistics packs these results into display cards, while the other functions
 * return single figures from averageCovered, averageDeductibles and totalClinics. Currency text
 * comes only from the first averageClinics entry.
 */
package com.renrotix.mmodules.mhealthplan.data.utils

import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.renrotix.v4.mcore.ui.extensions.mCurrencySymbol
import kotlin.math.roundToInt

/**
 * Returns five cards in fixed order: province coverage, Lima coverage, province consult cost, Lima
 * consult cost, total clinics. When averageClinics is null or empty, every average and range stays
 * zero, but the clinics card still shows totalClinics.size.
 */
fun MAnalyzePlan.mCalculateProgressStatistics(): List<MAverageAnalyzePlan> {
    val clinics = averageClinics
    var avgCoveredLima = 0
    var avgCoveredProv = 0
    var avgDeductibleLima = 0
    var avgDeductibleProv = 0
    var avgDeductibleLimaRange = Pair(0, 0)
    var avgDeductibleProvRange = Pair(0, 0)
    if (!clinics.isNullOrEmpty()) {
        // Only positive values count toward both sum and divisor: 80, 0, 65 gives 145 / 2 = 72.5,
        // rounded to 73.
        avgCoveredLima = calculateValue(clinics.sumOf { if (it.avgCoveredLima > 0) it.avgCoveredLima else 0 },
            clinics.count { it.avgCoveredLima > 0 })
        avgCoveredProv = calculateValue(clinics.sumOf { if (it.avgCoveredProv > 0) it.avgCoveredProv else 0 },
            clinics.count { it.avgCoveredProv > 0 })
        avgDeductibleLima = calculateValue(clinics.sumOf { if (it.avgDeductibleLima > 0) it.avgDeductibleLima else 0 },
            clinics.count { it.avgDeductibleLima > 0 })
        avgDeductibleProv = calculateValue(clinics.sumOf { if (it.avgDeductibleProv > 0) it.avgDeductibleProv else 0 },
            clinics.count { it.avgDeductibleProv > 0 })
        // Lowest minimum and highest maximum over the non-empty [min, max] ranges
        avgDeductibleLimaRange = clinics.mapNotNull {
            // Clinics whose minMax list is empty are dropped. Element 0 is read as the minimum and
            // element 1 as the maximum, so a one-element list adds 0 as its maximum. For example,
            // [50, 120] and [30, 90] give (30, 120).
            it.avgDeductibleLimaNew.minMax.ifEmpty { null }
        }.ifEmpty { null }.let { ranges ->
            Pair(ranges?.minOfOrNull { it.firstOrNull() ?: 0 } ?: 0,
                ranges?.maxOfOrNull { it.getOrNull(1) ?: 0 } ?: 0
            )
        }
        avgDeductibleProvRange = clinics.mapNotNull {
            it.avgDeductibleProvNew.minMax.ifEmpty { null }
        }.ifEmpty { null }.let { ranges ->
            Pair(ranges?.minOfOrNull { it.firstOrNull() ?: 0 } ?: 0,
                ranges?.maxOfOrNull { it.getOrNull(1) ?: 0 } ?: 0
            )
        }
    }
    // The lambda parameter shadows the totalClinics property with its size.
    return totalClinics.size.let { totalClinics ->
        val currency = mCurrency()
        // The two cost cards show the average in percentage and the range in text, which reads
        // "symbol min, a, symbol max" across three lines.
        listOf(
            MAverageAnalyzePlan(
                title = "Cobertura total\nProvincias",
                subTitle = "Promedio",
                percentage = avgCoveredProv,
                type = MTypeProgressEnum.PERCENTAGE.type,
                currency = "",
                color1 = "#4cff8d",
                color2 = "#10c176",
                isProgressAll = false
            ),
            MAverageAnalyzePlan(
                title = "Cobertura total\nLima",
                subTitle = "Promedio",
                percentage = avgCoveredLima,
                type = MTypeProgressEnum.PERCENTAGE.type,
                currency = "",
                color1 = "#4cff8d",
                color2 = "#10c176",
                isProgressAll = false
            ),
            MAverageAnalyzePlan(
                title = "Costo consultas\nProvincias",
                subTitle = "Promedio",
                percentage = avgDeductibleProv,
                type = MTypeProgressEnum.TEXT.type,
                currency = currency,
                color1 = "#43c9ff",
                color2 = "#62b3ff",
                isProgressAll = true,
                text = "${currency.mCurrencySymbol()}${avgDeductibleProvRange.first}\na\n${currency.mCurrencySymbol()}${avgDeductibleProvRange.second}"
            ),
            MAverageAnalyzePlan(
                title = "Costo consultas\nLima",
                subTitle = "Promedio",
                percentage = avgDeductibleLima,
                type = MTypeProgressEnum.TEXT.type,
                currency = currency,
                color1 = "#43c9ff",
                color2 = "#62b3ff",
                isProgressAll = true,
                text = "${currency.mCurrencySymbol()}${avgDeductibleLimaRange.first}\na\n${currency.mCurrencySymbol()}${avgDeductibleLimaRange.second}"
            ),
            MAverageAnalyzePlan(
                title = "Total de\nclínicas",
                subTitle = "",
                percentage = totalClinics,
                type = MTypeProgressEnum.NONE.type,
                currency = "",
                color1 = "#fd847d",
                color2 = "#ff6058",
                isProgressAll = true
            )
        )
    }
}

/**
 * Rounded average of the positive avgCovered values. It is 0 for a null or empty list, or when no
 * value is positive.
 */
fun MAnalyzePlan.mCalculateAverageTotalCoverage(): Int {
    val covered = averageCovered
    return if (!covered.isNullOrEmpty()) {
        calculateValue(covered.sumOf { if (it.avgCovered > 0) it.avgCovered else 0 },
            covered.count { it.avgCovered > 0 })
    } else 0
}

/**
 * Uses the same positive-only averaging over avgDeductible.
 */
fun MAnalyzePlan.mCalculateAverageQuery(): Int {
    val deductibles = averageDeductibles
    return if (!deductibles.isNullOrEmpty()) {
        calculateValue(deductibles.sumOf { if (it.avgDeductible > 0) it.avgDeductible else 0 },
            deductibles.count { it.avgDeductible > 0 })
    } else 0
}

/**
 * Uses the same range rule as the cost cards. It gives (0, 0) when the list is null or empty, or
 * when every deductibleNew.minMax is empty.
 */
fun MAnalyzePlan.mCalculateAverageQueryRange(): Pair<Int, Int> {
    val deductibles = averageDeductibles
    return if (!deductibles.isNullOrEmpty()) {
        deductibles.mapNotNull {
            it.deductibleNew.minMax.ifEmpty { null }
        }.ifEmpty { null }.let { ranges ->
            Pair(ranges?.minOfOrNull { it.firstOrNull() ?: 0 } ?: 0,
                ranges?.maxOfOrNull { it.getOrNull(1) ?: 0 } ?: 0
            )
        }
    } else Pair(0, 0)
}

fun MAnalyzePlan.mCalculateTotalClinics(): Int {
    return totalClinics.size
}

fun MAnalyzePlan.mCurrency(): String {
    // Other entries' currencies are ignored. The result is an empty string when averageClinics has
    // no entries.
    return averageClinics.firstOrNull()?.currency ?: ""
}

// Rounded average; zero when there is nothing to divide by
fun calculateValue(dividend: Int, divider: Int): Int {
    // For example, 7 and 2 give 3.5, rounded to 4. A divider of zero or below gives 0 instead of a
    // division by zero.
    return if (divider > 0) (dividend.toDouble() / divider).roundToInt() else 0
}
