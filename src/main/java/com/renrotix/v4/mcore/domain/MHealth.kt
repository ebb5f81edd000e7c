/*
 * Declares a default identifier of -1, private to this file.
 */
package com.renrotix.v4.mcore.domain

private const val DEFAULT_ID = -1L
