@file:JvmName("MDoctorsFragmentKt")

package com.renrotix.mmodules.mhealth.doctors

/**
 * Value sent for any filter or query that is unset.
 */
const val DEFAULT_ARG = "-1"
