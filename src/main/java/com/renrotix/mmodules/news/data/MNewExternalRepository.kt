/*
 * Fetches news categories, news lists and single news details from an external server and
 * registers likes there, running each request on the IO dispatcher and returning a success or
 * failure result instead of throwing. The init block sets urlExternal before the lazy service can
 * be built, so every endpoint uses that base URL. The two list calls hand the response to
 * processDataResponse and map the DTOs to domain objects. The detail and like calls check the HTTP
 * code and the body status themselves. Any exception thrown along the way becomes a Failure.
 */
package com.renrotix.mmodules.news.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Repositorio de noticias para el servidor externo
 * */
class MNewExternalRepository(urlBase: String) : MRemoteRepository() {

    init {
        urlExternal = urlBase
    }

    /**
     * Created on first request, so the urlExternal set in init has already run by then.
     */
    private val service: MNewEndPoints by lazy {
        secureRemoteExternal.createService(MNewEndPoints::class.java)
    }

    /**
     * Obtener listado de Categorias
     *
     * */
    suspend fun getCategories(): MDataListResult<MNewCategory> = withContext(Dispatchers.IO) {

        try {
            // If building the session parameters throws, the catch below turns it into a Failure.
            val params = requiredSessionParameters()
            val response = service.getCategoryExternal(params)

            // The Failure is rewrapped because the result type changes from DTO items to
            // MNewCategory items.
            return@withContext when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> {

                    val list =
                        result.data.map(MNewCategoryDTO::toMNewCategory)

                    MDataListResult.Success(list)
                }

                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }

        } catch (e: Exception) {
            // Network, parsing and mapping errors all end here, so callers only ever receive a
            // result object.
            return@withContext MDataListResult.Failure(e)
        }
    }

    /**
     * Obtener listado de noticias
     *
     * */
    suspend fun getNews(idCategory: Int): MDataListResult<MNew> = withContext(Dispatchers.IO) {

        try {
            val params = requiredSessionParameters().apply {
                // The category id is sent as text, so idCategory 7 becomes "7" under
                // "idnewscategory".
                this["idnewscategory"] = idCategory.toString()
            }
            val response = service.getNewsExternal(params)

            return@withContext when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> {

                    val list =
                        result.data.map(MNewDTO::toMNew)

                    MDataListResult.Success(list)
                }

                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }

        } catch (e: Exception) {
            return@withContext MDataListResult.Failure(e)
        }
    }

    /**
     * Obtener el detalle de la noticia
     *
     * */
    suspend fun getNewDetail(idNew: Int): MDataResult<MNew> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters().apply {
                this["idnews"] = idNew.toString()
            }

            val response = service.getNewDetailExternal(params)
            if (response.isSuccessful) {
                // isSuccessful accepts any 2xx code, but only 200 reads the body; a 204, for
                // example, falls to the else branch and yields MRemoteException.
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        // A null body leaves isSuccess false, which gives a Failure with a null
                        // message.
                        val body = response.body()
                        val isSuccess = body?.status == MResponseStatus.SUCCESS.code
                        if (isSuccess) {
                            // isSuccess being true means body is non-null. A body without data
                            // still succeeds, with an MNew built from a default MNewDTO.
                            return@withContext MDataResult.Success((body.data ?: MNewDTO()).toMNew())
                        } else {
                            return@withContext MDataResult.Failure(Exception(body?.message))
                        }
                    }
                    else -> {
                        return@withContext MDataResult.Failure(
                            MRemoteException()
                        )
                    }
                }
            } else {
                // A non-2xx response yields a bare MRemoteException that does not carry the status
                // code.
                return@withContext MDataResult.Failure(
                    MRemoteException()
                )
            }

        } catch (e: Exception) {
            return@withContext MDataResult.Failure(e)
        }
    }

    /**
     * Registrar el like a la noticia
     *
     * */
    suspend fun sendLike(idNew: Int): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters().apply {
                this["idnews"] = idNew.toString()
            }

            val response = service.sendLikeExternal(params)
            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val body = response.body()
                        val isSuccess = body?.status == MResponseStatus.SUCCESS.code
                        if (isSuccess)
                            // A successful like returns the server's message, or an empty string
                            // when the message is null.
                            return@withContext MDataResult.Success(body.message ?: "")
                        else
                            return@withContext MDataResult.Failure(Exception(body?.message))
                    }

                    else -> {
                        return@withContext MDataResult.Failure(
                            MRemoteException()
                        )
                    }
                }
            } else {
                return@withContext MDataResult.Failure(
                    MRemoteException()
                )
            }

        } catch (e: Exception) {
            // As in the other calls, exceptions from the request or from reading the body become a
            // Failure carrying the original exception.
            return@withContext MDataResult.Failure(e)
        }
    }
}
