/*
 * Declares a -1 id default visible only inside this file.
 */
package com.renrotix.v4.mcore.domain

private const val DEFAULT_ID = -1L
