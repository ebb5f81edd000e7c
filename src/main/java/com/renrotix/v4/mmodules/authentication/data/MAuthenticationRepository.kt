/*
 * Signs users in against a remote authentication service and runs the one-time code, password
 * update and account block requests that go with it. Each public call is a suspend function that
 * moves to Dispatchers.IO, builds a string map of form fields and calls the lazily created
 * service. It turns every outcome into an MDataResult instead of throwing: a failed transport, a
 * code other than 200, a missing body, a non-success status or a thrown exception. The sign-in
 * calls chain a second request, getAffiliate, with the returned token, and write session data to
 * preferences only when that affiliate has at least one plan. The block-after-repeated-failures
 * path keeps a per-instance count of unauthorized replies for the last document number seen.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extends MRemoteRepository, which supplies remote, appInfo, preferences and requiredParameters.
 * The two mutable fields make each instance stateful, so the attempt count lasts as long as the
 * instance does.
 */
class MAuthenticationRepository : MRemoteRepository() {

    /**
     * Counts USER_UNAUTHORIZED replies for mUserDoc in getAccessTokenBlockUser; at 3 or more the
     * block request is sent. Only that method changes it.
     */
    private var mAttemptCounter = 0
    /**
     * Document number the attempt counter belongs to. It stays empty until the first unauthorized
     * reply.
     */
    private var mUserDoc = ""
    /**
     * The service is built on first access, so nothing is created until a request runs; every
     * later call reuses the same instance.
     */
    private val service by lazy { remote.createService(MAuthenticationEndPoints::class.java) }

    /**
     * Fetches the affiliate for a freshly issued token, sending it as a bearer header with the os
     * as the only body field. It returns null on any failure instead of a result type, so each
     * sign-in method decides how to report that.
     */
    private suspend fun getAffiliate(token: String): MAffiliateDTO? {
        val result = service.getAffiliate(
            token = "Bearer $token",
            body = HashMap<String, String>().apply {
                put("so", appInfo.os.toString())
            })

        // Both checks must hold: the response must be successful and its code exactly 200.
        if (result.isSuccessful &&
            result.code() == 200) {
            // Because also is inline, the return inside these lambdas leaves getAffiliate itself.
            // A null body or null data falls through to the null below.
            result.body()?.also { response ->
                response.data?.also { dto ->
                    return dto
                }
            }
        }

        return null
    }

    /**
     * Password sign-in by document number. It succeeds with the token only after the token
     * request, the affiliate request and the plan check all pass, with the session stored along
     * the way.
     */
    suspend fun getAccessToken(
        dni: String,
        password: String,
        tokenFCM: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            // The owner id and os come from appInfo, and tokenFCM is sent under the iddevice key.
            val params = HashMap<String, String>().apply {
                put("dni", dni)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            val result = service.getAccessToken(params)

            // A failed transport and any code other than 200 both map to MRemoteException, which
            // carries no server message.
            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())

            // A null body skips this block and reaches the Failure with a null message at the end
            // of the try.
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    var tokenExternal = ""
                    // A missing data payload gives an empty token. It is still passed to
                    // getAffiliate, which then sends "Bearer " with nothing after it.
                    val auth = response.data
                    val token = auth?.token.orEmpty()

                    // A null affiliate, from a failed request or missing data, skips this block
                    // and gives MRemoteException below; preferences are not written in that case.
                    getAffiliate(token)?.also { affiliateDTO ->
                        val affiliate = affiliateDTO.toMAffiliate()

                        // Session, token and external token are stored only for an affiliate with
                        // at least one plan. With no plans, nothing is saved and the failure
                        // carries a fixed message.
                        if (affiliate.plans.isNotEmpty()) {
                            preferences.saveSession(affiliate)
                            preferences.saveToken(token)

                            tokenExternal = auth?.tokenExternal ?: ""
                            preferences.saveTokenExternal(tokenExternal)
                            // Example: with two plans, the session and tokens are saved but no
                            // health plan is; with exactly one plan, that plan is saved too.
                            if (affiliate.plans.size == 1) {
                                preferences.saveHealthPlan(affiliate.plans.first())
                            }

                            return@withContext MDataResult.Success(token)
                        } else {
                            return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                        }
                    }

                    return@withContext MDataResult.Failure(MRemoteException())
                }

                // Any status other than SUCCESS returns the server message as the failure text.
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Sends the same request as getAccessToken, but it runs the affiliate and session steps only
     * when the server reports passwordChanged as 0.
     */
    suspend fun getAccessValidateToken(
        dni: String,
        password: String,
        tokenFCM: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String, String>().apply {
                put("dni", dni)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            val result = service.getAccessToken(params)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())

            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    // When data is null, passwordChanged is null, which is not 0, so the early
                    // return is taken as well. Example: passwordChanged 1 gives Success("") with
                    // nothing saved; 0 continues into the normal sign-in.
                    val isPasswordChange = response.data?.passwordChanged == 0
                    if (!isPasswordChange) {
                        // On this path the caller gets Success with an empty string instead of a
                        // token, and preferences stay untouched.
                        return@withContext MDataResult.Success("")
                    }

                    var tokenExternal = ""
                    val auth = response.data
                    val token = auth?.token.orEmpty()

                    getAffiliate(token)?.also { affiliateDTO ->
                        val affiliate = affiliateDTO.toMAffiliate()

                        if (affiliate.plans.isNotEmpty()) {
                            preferences.saveSession(affiliate)
                            preferences.saveToken(token)

                            tokenExternal = auth?.tokenExternal ?: ""
                            preferences.saveTokenExternal(tokenExternal)
                            if (affiliate.plans.size == 1) {
                                preferences.saveHealthPlan(affiliate.plans.first())
                            }

                            return@withContext MDataResult.Success(token)
                        } else {
                            return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                        }
                    }

                    return@withContext MDataResult.Failure(MRemoteException())
                }

                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Signs in with a document number and a code instead of a password, through its own endpoint,
     * and sends no device token. After a SUCCESS status it runs the same affiliate and preferences
     * steps as getAccessToken.
     */
    suspend fun getValidationLogin(
        dni: String,
        code: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String, String>().apply {
                put("dni", dni)
                put("code", code)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
            }
            val result = service.getValidationLogin(params)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())

            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    var tokenExternal = ""
                    val auth = response.data
                    val token = auth?.token.orEmpty()

                    // The failure outcomes match getAccessToken: a null affiliate gives
                    // MRemoteException, and an affiliate with no plans gives the fixed message.
                    getAffiliate(token)?.also { affiliateDTO ->
                        val affiliate = affiliateDTO.toMAffiliate()

                        if (affiliate.plans.isNotEmpty()) {
                            preferences.saveSession(affiliate)
                            preferences.saveToken(token)

                            tokenExternal = auth?.tokenExternal ?: ""
                            preferences.saveTokenExternal(tokenExternal)
                            if (affiliate.plans.size == 1) {
                                preferences.saveHealthPlan(affiliate.plans.first())
                            }

                            return@withContext MDataResult.Success(token)
                        } else {
                            return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                        }
                    }

                    return@withContext MDataResult.Failure(MRemoteException())
                }

                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Password sign-in that also counts unauthorized replies and asks the server to block the
     * account after repeated failures. isSavePlan controls whether a single plan is stored.
     */
    suspend fun getAccessTokenBlockUser(
        dni: String,
        password: String,
        tokenFCM: String,
        isSavePlan: Boolean = true,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String, String>().apply {
                put("dni", dni)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            val result = service.getAccessToken(params)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())

            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    val auth = response.data
                    val token = auth?.token.orEmpty()

                    // An empty token, from missing data or a missing token field, ends in
                    // MTokenRemoteException before getAffiliate is called.
                    if (token.isNotEmpty()) {

                        getAffiliate(token)?.also { affiliateDTO ->
                            val affiliate = affiliateDTO.toMAffiliate()

                            if (affiliate.plans.isNotEmpty()) {
                                preferences.saveSession(affiliate)
                                preferences.saveToken(token)

                                val tokenExternal = auth?.tokenExternal ?: ""
                                preferences.saveTokenExternal(tokenExternal)
                                // With isSavePlan false, no health plan is saved even when there
                                // is exactly one; the session and tokens are still stored.
                                if (isSavePlan && affiliate.plans.size == 1) {
                                    preferences.saveHealthPlan(affiliate.plans.first())
                                }

                                return@withContext MDataResult.Success(token)
                            } else {
                                return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                            }
                        }

                        return@withContext MDataResult.Failure(MRemoteException())
                    } else {
                        return@withContext MDataResult.Failure(MTokenRemoteException())
                    }
                } else if (response.status == MResponseStatus.USER_UNAUTHORIZED.code) {
                    // When no document is recorded yet, the first unauthorized reply adopts this
                    // dni, so the check below counts it and the counter becomes 1.
                    if (mUserDoc.isEmpty()) {
                        mUserDoc = dni
                    }

                    // Trace for one dni: its failures give 1, 2 and 3, and the third reaches the
                    // block call. Switching to another dni resets the counter to 0 without
                    // counting, so that dni reaches the block call on its fourth failure: 0, 1, 2,
                    // 3.
                    if (mUserDoc == dni) {
                        mAttemptCounter++
                    } else {
                        mAttemptCounter = 0
                        mUserDoc = dni
                    }
                    // Below 3 the server message is returned as an ordinary failure. Only a
                    // different dni lowers the counter, so once it reaches 3, each further
                    // unauthorized reply for the same dni sends the block request again.
                    if (mAttemptCounter < 3) {
                        return@withContext MDataResult.Failure(Exception(response.message))
                    }

                    // requiredParameters gives the base map, and only dni is added to it.
                    val paramBlock = requiredParameters().apply {
                        put("dni", dni)
                    }
                    val resultBlock = service.sendBlockUser(paramBlock)

                    if (!resultBlock.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
                    if (resultBlock.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
                    resultBlock.body()?.also { responseBlock ->
                        if (responseBlock.status == MResponseStatus.SUCCESS.code) {
                            // A successful block returns Success with the server message, so on
                            // this path the success value is a message and not a token.
                            return@withContext MDataResult.Success(responseBlock.message ?: "")
                        }
                        return@withContext MDataResult.Failure(Exception(responseBlock.message))
                    }
                    return@withContext MDataResult.Failure(Exception(null as String?))
                }
                // Statuses other than SUCCESS and USER_UNAUTHORIZED return the server message as
                // the failure.
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Same flow as getAccessToken, but the user is identified by email and isSavePlan can skip
     * storing a single plan. It uses the same getAccessToken endpoint as the document-number
     * sign-ins.
     */
    suspend fun getAccessTokenByEmail(
        email: String,
        password: String,
        tokenFCM: String,
        isSavePlan: Boolean = true,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String, String>().apply {
                put("email", email)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            val result = service.getAccessToken(params)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())

            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    val auth = response.data
                    val token = auth?.token.orEmpty()

                    // An empty token is not checked here; it goes to getAffiliate as an empty
                    // bearer value.
                    getAffiliate(token)?.also { affiliateDTO ->
                        val affiliate = affiliateDTO.toMAffiliate()

                        if (affiliate.plans.isNotEmpty()) {
                            preferences.saveSession(affiliate)
                            preferences.saveToken(token)

                            val tokenExternal = auth?.tokenExternal ?: ""
                            preferences.saveTokenExternal(tokenExternal)
                            if (isSavePlan && affiliate.plans.size == 1) {
                                preferences.saveHealthPlan(affiliate.plans.first())
                            }

                            return@withContext MDataResult.Success(token)
                        } else {
                            return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                        }
                    }

                    return@withContext MDataResult.Failure(MRemoteException())
                }

                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Signs in a guest user with the same request, but stores the result under the invited keys
     * and leaves the main session alone.
     */
    suspend fun getAccessTokenInvited(
        dni: String,
        password: String,
        tokenFCM: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = HashMap<String, String>().apply {
                put("dni", dni)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            val result = service.getAccessToken(params)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())

            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    val auth = response.data
                    val token = auth?.token.orEmpty()

                    getAffiliate(token)?.also { affiliateDTO ->
                        val affiliate = affiliateDTO.toMAffiliate()

                        if (affiliate.plans.isNotEmpty()) {
                            // These writes go to the invited slots, and no external token is
                            // stored on this path.
                            preferences.saveSessionInvited(affiliate)
                            preferences.saveTokenInvited(token)
                            // The first plan is saved whenever there is at least one, even with
                            // several. The other sign-ins save a plan only when there is exactly
                            // one.
                            preferences.saveHealthPlanInvited(affiliate.plans.first())
                            return@withContext MDataResult.Success(token)
                        } else {
                            return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                        }
                    }

                    return@withContext MDataResult.Failure(MRemoteException())
                }

                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Asks the server to generate a code for dni. On SUCCESS the server message, or an empty
     * string when it is absent, becomes the success value.
     */
    suspend fun generateCode(
        dni: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            // The base map comes from requiredParameters, unlike the sign-ins, which build owner
            // id and os fields themselves.
            val param = requiredParameters().apply {
                put("dni", dni)
            }
            val result = service.generateCode(param)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    return@withContext MDataResult.Success(response.message ?: "")
                }
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Checks a code for dni against the server and returns the server message on SUCCESS; nothing
     * is written to preferences.
     */
    suspend fun validateCode(
        dni: String,
        code: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val param = requiredParameters().apply {
                put("dni", dni)
                put("code", code)
            }
            val result = service.validateCode(param)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    return@withContext MDataResult.Success(response.message ?: "")
                }
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Sets a new password for dni and sends the email field as an empty string. The server message
     * is the result, and no session is changed.
     */
    suspend fun updatePassword(
        dni: String,
        password: String
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val param = requiredParameters().apply {
                put("dni", dni)
                put("password", password)
                put("email", "")
            }
            val result = service.updatePassword(param)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    return@withContext MDataResult.Success(response.message ?: "")
                }
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Sends the same block request as getAccessTokenBlockUser, but directly, with no attempt
     * counting; mAttemptCounter and mUserDoc are left unchanged.
     */
    suspend fun sendBlockUser(dni: String): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val param = requiredParameters().apply {
                put("dni", dni)
            }
            val result = service.sendBlockUser(param)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    return@withContext MDataResult.Success(response.message ?: "")
                }
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Like generateCode but on its own endpoint, returning a structured MCodeResponse built from
     * the payload instead of a bare message.
     */
    suspend fun generateCodeNew(
        dni: String,
    ): MDataResult<MCodeResponse> = withContext(Dispatchers.IO) {
        try {
            val param = requiredParameters().apply {
                put("dni", dni)
            }
            val result = service.generateCodeNew(param)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    val data = response.data
                    // A missing payload still gives Success, with a default MCodeResponse. Its
                    // message is then set to the server message, or "".
                    val codeResponse = data?.toCodeResponse() ?: MCodeResponse()
                    // The server message, or an empty string, replaces any message already on the
                    // mapped object before it is returned.
                    codeResponse.apply {
                        this.message = response.message ?: ""
                    }
                    return@withContext MDataResult.Success(codeResponse)
                }
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Checks a code against the endpoint paired with generateCodeNew and returns the server
     * message on SUCCESS.
     */
    suspend fun validateCodeNew(
        dni: String,
        code: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val param = requiredParameters().apply {
                put("dni", dni)
                put("code", code)
            }
            val result = service.validateCodeNew(param)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    return@withContext MDataResult.Success(response.message ?: "")
                }
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Sets a new password and sends the verification code with it, with email again sent as an
     * empty string. On SUCCESS the server message is returned and preferences are not touched.
     */
    suspend fun updatePasswordNew(
        dni: String,
        password: String,
        code: String,
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val param = requiredParameters().apply {
                put("dni", dni)
                put("password", password)
                put("email", "")
                put("code", code)
            }
            val result = service.updatePasswordNew(param)

            if (!result.isSuccessful) return@withContext MDataResult.Failure(MRemoteException())
            if (result.code() != 200) return@withContext MDataResult.Failure(MRemoteException())
            result.body()?.also { response ->
                if (response.status == MResponseStatus.SUCCESS.code) {
                    return@withContext MDataResult.Success(response.message ?: "")
                }
                return@withContext MDataResult.Failure(Exception(response.message))
            }
            return@withContext MDataResult.Failure(Exception(null as String?))
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }
}
