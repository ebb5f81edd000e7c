/*
 * Holds one coverage line for display, with a mutable isExpandable flag; the no-argument
 * constructor sets empty strings and false.
 */
package com.renrotix.app.shared.common.data.coveragesaon

import java.io.Serializable

data class MCoverageAonDetail(
	val amount: String,
	val service: String,
	val detail: String,
	var isExpandable: Boolean
) : Serializable {

	constructor() : this("", "", "", false)

}
