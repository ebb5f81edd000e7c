/*
 * Declares the contract for reading affiliate information and uploading an image with an optional
 * cell phone, each suspend call returning an MDataResult. The upload comes in two flavors:
 * overloads taking a file name plus encoded content, and File-based overloads that are deprecated
 * only at warning level.
 */
package com.renrotix.mmodules.maffiliate.api

import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import java.io.File

interface MAffiliateRepository {
    suspend fun getInfo(): MDataResult<MAffiliateInfo>
    suspend fun updateImageAndInfo(fileName: String, fileEncoded: String, cellPhone: String = ""): MDataResult<String>
    suspend fun getUpdateAffiliate(fileName: String, fileEncoded: String, cellPhone: String = ""): MDataResult<String>
    @Deprecated("Replace with updateImageAndInfo()", ReplaceWith("updateImageAndInfo()"), DeprecationLevel.WARNING)
    suspend fun updateImageAndInfo(file: File, cellPhone: String = ""): MDataResult<String>
    @Deprecated("Replace with getUpdateAffiliate()", ReplaceWith("getUpdateAffiliate()"), DeprecationLevel.WARNING)
    suspend fun getUpdateAffiliate(file: File, cellPhone: String = ""): MDataResult<String>
    /**
     * Not suspend, unlike the other members; the argument defaults to an empty string.
     */
    fun setCustomUrl(urlBase: String = "")
}
