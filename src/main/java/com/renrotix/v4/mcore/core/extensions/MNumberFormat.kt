/*
 * Formats a Double with grouping separators and exactly two or three decimals, using the default
 * locale's symbols.
 */
package com.renrotix.v4.mcore.core.extensions

import java.text.DecimalFormat

fun Double.mTwoDecimal() = DecimalFormat("#,###,##0.00").format(this).toString()

fun Double.mThreeDecimal() = DecimalFormat("#,###,##0.000").format(this).toString()
