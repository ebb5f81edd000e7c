package com.renrotix.mmodules.mhealth.providers

/**
 * Default serviceId for provider queries in this package when the caller passes none.
 */
const val DEFAULT_SERVICE_ID: Long = -1L
