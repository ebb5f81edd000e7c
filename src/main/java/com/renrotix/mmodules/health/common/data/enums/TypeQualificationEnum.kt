/*
 * Who a qualification targets: the provider is coded 0 and the doctor is coded 1.
 */
package com.renrotix.mmodules.health.common.data.enums

enum class TypeQualificationEnum(val type: Int) {
	PROVIDER(0),
	DOCTOR(1);
}
