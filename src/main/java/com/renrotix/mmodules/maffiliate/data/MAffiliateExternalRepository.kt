/*
 * Talks to a remote affiliate service to fetch the affiliate's info and to upload a profile image
 * together with a cell phone number. It builds on MRemoteRepository, using its appInfo,
 * preferences, secureRemoteExternal, urlExternal and requiredSessionParameters. The base URL is
 * resolved in init, and the endpoint service is created lazily on first use. The upload methods
 * send a request map through processService and then call getInfo again, so a successful update
 * also refreshes the user info saved in preferences. Errors come back as MDataResult.Failure
 * rather than being thrown.
 */
package com.renrotix.mmodules.maffiliate.data

import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.mEncodeBase64
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.File

class MAffiliateExternalRepository @JvmOverloads constructor(urlBase: String = "") : MRemoteRepository(), MAffiliateRepository{

    /**
     * Keys of the request map; the image entry is itself a map holding FILE_NAME_KEY and
     * BASE64_KEY.
     */
    private companion object {
        const val FILE_NAME_KEY = "filename"
        const val BASE64_KEY = "base64"
        const val IMAGE_KEY = "image"
        const val CEL_KEY = "cel"
    }

    /**
     * Runs at construction, so urlExternal is set before the lazy service below is first used.
     */
    init {
        processCustomUrl(urlBase)
    }

    /**
     * Lazy, so the service is created on the first call that needs it, not during construction.
     */
    private val service: MAffiliateEndPoints by lazy { secureRemoteExternal.createService(MAffiliateEndPoints::class.java) }

    override fun setCustomUrl(urlBase: String) {
        processCustomUrl(urlBase)
    }

    // An empty URL falls back to the white-label admin URL from the app info
    private fun processCustomUrl(urlBase: String) {
        if (urlBase.isEmpty()) {
            urlExternal = appInfo.apiUrls.wlAdminURL
        } else {
            urlExternal = urlBase
        }
    }

    /**
     * Two try blocks split the failures: the first catches errors raised by the call itself, the
     * second catches errors while reading the body or saving to preferences.
     */
    override suspend fun getInfo(): MDataResult<MAffiliateInfo> = withContext(Dispatchers.IO){
        var response: Response<MObjectResponse<MAffiliateInfoDTO>>
        try{
            response = service.getAffiliateInfo(requiredSessionParameters())
        }catch (e: Exception){
            return@withContext MDataResult.Failure(e)
        }
        try{
            return@withContext if (response.isSuccessful) {
                // Only 200 counts as success, so another 2xx code such as 204 ends as
                // MRemoteException.
                if (response.code() == 200) {
                    val body = response.body()
                    when (body?.status) {
                        MResponseStatus.SUCCESS.code -> {
                            // A SUCCESS status with null data still succeeds, using a
                            // default-built DTO, and that result is what gets saved.
                            val affiliateDto = body.data ?: MAffiliateInfoDTO()
                            val affiliate = affiliateDto.toAffiliateInfo()
                            // The info is cached in preferences before Success is returned, so
                            // callers that read preferences see the new values.
                            this@MAffiliateExternalRepository.preferences.saveUserInfo(affiliate)
                            MDataResult.Success(affiliate)
                        }
                        // An expired token gets its own exception type, so callers can tell it
                        // apart from other server errors.
                        MResponseStatus.TOKEN_EXPIRED.code -> {
                            MDataResult.Failure(MTokenRemoteException(body.message))
                        }
                        else -> {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        }catch (e: Exception){
            return@withContext MDataResult.Failure(e)
        }
    }

    /**
     * Uploads first and fetches info only if the upload succeeded. The upload's message is
     * returned, but a failed info refresh turns the whole result into that failure even though the
     * upload went through.
     */
    override suspend fun updateImageAndInfo(file: File, cellPhone: String): MDataResult<String> = withContext(Dispatchers.IO){
        val affiliateResult = getUpdateAffiliate(file, cellPhone)
        return@withContext when (affiliateResult) {
            is MDataResult.Success -> {
                val affiliateInfo = getInfo()
                when (affiliateInfo) {
                    is MDataResult.Success -> MDataResult.Success(affiliateResult.data)
                    is MDataResult.Failure -> MDataResult.Failure(affiliateInfo.e)
                }
            }
            is MDataResult.Failure -> MDataResult.Failure(affiliateResult.e)
        }
    }

    /**
     * Same flow as the File overload, but the image arrives already base64-encoded.
     */
    override suspend fun updateImageAndInfo(fileName: String, fileEncoded: String, cellPhone: String): MDataResult<String> = withContext(Dispatchers.IO){
        var affiliateResult: MDataResult<String> = getUpdateAffiliate(fileName, fileEncoded, cellPhone)
        return@withContext when (affiliateResult) {
            is MDataResult.Success -> {
                val affiliateInfo = getInfo()
                when (affiliateInfo) {
                    is MDataResult.Success -> MDataResult.Success(affiliateResult.data)
                    is MDataResult.Failure -> MDataResult.Failure(affiliateInfo.e)
                }
            }
            is MDataResult.Failure -> MDataResult.Failure(affiliateResult.e)
        }
    }

    /**
     * Maps the update response like getInfo, but a SUCCESS status returns the server message, or
     * an empty string when it is null.
     */
    private suspend fun processService(raw: Map<String, Any?>): MDataResult<String> {
        var response: Response<MObjectResponse<Any>>
        try{
            response = service.getUpdateAffiliate(raw)
        }catch (e: Exception){
            e.printStackTrace()
            return MDataResult.Failure(e)
        }
        try{
            return if (response.isSuccessful) {
                if (response.code() == 200) {
                    val body = response.body()
                    when (body?.status) {
                        MResponseStatus.SUCCESS.code -> {
                            MDataResult.Success(body.message?: "")
                        }
                        MResponseStatus.TOKEN_EXPIRED.code -> {
                            MDataResult.Failure(MTokenRemoteException(body.message))
                        }
                        else -> MDataResult.Failure(Exception(body?.message))
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        }catch (e: Exception){
            e.printStackTrace()
            return MDataResult.Failure(e)
        }
    }

    override suspend fun getUpdateAffiliate(file: File, cellPhone: String): MDataResult<String> = withContext(Dispatchers.IO){
        // Session parameters go in first, so IMAGE_KEY or CEL_KEY would overwrite a session entry
        // that has the same name.
        val args: MutableMap<String, Any?> = LinkedHashMap()
        args.putAll(requiredSessionParameters())
        // The image is sent as a nested map holding the file name and its base64 content.
        args[IMAGE_KEY] = mFileAttach(file)
        args[CEL_KEY] = cellPhone
        return@withContext processService(args)
    }

    override suspend fun getUpdateAffiliate(fileName: String, fileEncoded: String, cellPhone: String): MDataResult<String> = withContext(Dispatchers.IO){
        val args: MutableMap<String, Any?> = LinkedHashMap()
        args.putAll(requiredSessionParameters())
        args[IMAGE_KEY] = fileEncodedAttach(fileName, fileEncoded)
        args[CEL_KEY] = cellPhone
        return@withContext processService(args)
    }

    /**
     * If either argument is null, both entries are sent as empty strings instead of being left
     * out.
     */
    private fun fileEncodedAttach(fileName: String?, fileEncoded: String?): HashMap<String, Any> {
        val resultParams = HashMap<String, Any>()
        if (fileName != null && fileEncoded != null) {
            resultParams[FILE_NAME_KEY] = fileName
            resultParams[BASE64_KEY] = fileEncoded
        } else {
            resultParams[FILE_NAME_KEY] = ""
            resultParams[BASE64_KEY] = ""
        }
        return resultParams
    }

    private fun mFileAttach(file: File?): HashMap<String, Any> {
        val resultParams = HashMap<String, Any>()
        if (file != null) {
            resultParams[FILE_NAME_KEY] = file.name
            // The base64 content comes from mEncodeBase64, which is given the file's absolute
            // path.
            resultParams[BASE64_KEY] = file.mEncodeBase64(file.absolutePath)
        } else {
            resultParams[FILE_NAME_KEY] = ""
            resultParams[BASE64_KEY] = ""
        }
        return resultParams
    }
}
