@file:JvmName("MProviderPagDataSourceKt")

package com.renrotix.mmodules.mhealth.providers.data

/**
 * Pages are numbered from 1. This page gets no previous key.
 */
internal const val INITIAL_PAGE = 1

/**
 * Sent as "sizep" on every load, whatever the pager's pageSize is.
 */
internal const val SIZE = 100
