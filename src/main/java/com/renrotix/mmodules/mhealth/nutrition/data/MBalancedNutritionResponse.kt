/*
 * Carries a balanced-nutrition reply: the shared status and message plus an optional nutrition
 * DTO.
 */
package com.renrotix.mmodules.mhealth.nutrition.data

import com.renrotix.v4.mcore.data.remote.model.MResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key externaldata fills external, kept untyped as Any.
 */
@JsonClass(generateAdapter = true)
class MBalancedNutritionResponse(
    status: Int,
    message: String?,
    val data: MBalancedNutritionDTO?,
    @param:Json(name = "externaldata") val external: Any?,
) : MResponse(status, message)
