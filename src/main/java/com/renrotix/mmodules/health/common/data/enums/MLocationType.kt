/*
 * Location levels from country down to district, each with an integer code.
 */
package com.renrotix.mmodules.health.common.data.enums

enum class MLocationType(val type: Int) {
	COUNTRY(0),
	DEPARTMENT(1),
	PROVINCE(2),
	DISTRICT(3);
}
