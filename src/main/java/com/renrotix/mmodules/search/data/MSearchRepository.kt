/*
 * Runs keyword searches against a remote search service: one combined search that returns an
 * MSearch, and separate list searches for providers, contacts, FAQs, coverages and services. Each
 * method takes the session parameters from the base repository, adds the query and calls the
 * lazily built service on the IO dispatcher. It then maps the response DTOs to domain objects. The
 * combined search checks the response by hand, while the list searches hand that work to
 * processDataResponse. Errors raised inside the try blocks come back as Failure results, and a
 * cancelled call comes back as an empty Success.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.mmodules.contacts.data.MContactDTO
import com.renrotix.mmodules.faq.data.MFaqDTO
import com.renrotix.mmodules.health.common.data.MCoverageDTO
import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.data.MServiceDTO
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class MSearchRepository : MRemoteRepository() {

    /**
     * Built from secureRemote on first use, so no endpoint object exists until the first search
     * call.
     */
    private val service by lazy {
        secureRemote.createService(MSearchEndPoints::class.java)
    }

    suspend fun search(
        query: String
    ): MDataResult<MSearch> = withContext(Dispatchers.IO) {
        // This call sits outside the try block, so an exception from it reaches the caller instead
        // of being wrapped in a Failure.
        val params = requiredSessionParameters()
        params["query"] = query
        try {
            val response = service.onSearch(params)
            // Any non-2xx response fails here with a generic MRemoteException. The when below
            // therefore only sees 2xx codes, and a 2xx other than 200 (for example 204) falls to
            // its else branch.
            if (!response.isSuccessful)
                return@withContext MDataResult.Failure(MRemoteException())
            val code = response.code()
            when (code) {
                200 -> {
                    val body = response.body()
                    val status = body?.status
                    // A missing body or any status other than SUCCESS fails. If the body is null,
                    // status is null and the result is a plain Exception with a null message.
                    if (status == null || status != MResponseStatus.SUCCESS.code)
                        // Only TOKEN_EXPIRED becomes an MTokenRemoteException, which lets callers
                        // tell an expired session apart from other server errors.
                        return@withContext if (status == null || status != MResponseStatus.TOKEN_EXPIRED.code) {
                            MDataResult.Failure(Exception(body?.message))
                        } else {
                            // body cannot be null on this branch, because status was read from it
                            // and matched TOKEN_EXPIRED.
                            MDataResult.Failure(MTokenRemoteException(body!!.message))
                        }
                    // A successful response with no data maps an empty MSearchDTO instead of
                    // failing.
                    MDataResult.Success((body!!.data ?: MSearchDTO()).toMSearch())
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            // A cancelled coroutine yields an empty MSearch as a Success rather than rethrowing.
            if (e is CancellationException) MDataResult.Success(MSearch())
            else MDataResult.Failure(e)
        }
    }

    suspend fun searchProvider(
        query: String
    ): MDataListResult<MProvider> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["query"] = query
            val response = service.onSearchProvider(params)
            // The status and HTTP checks happen in processDataResponse; its result is either a
            // list of MProviderDTO or an exception.
            val result =  response.processDataResponse<MProviderDTO>()
            // On Success each DTO is converted in order; on Failure the same exception is
            // rewrapped as a failure of the domain list type.
            when(result) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toProvider() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            // On cancellation an empty list is returned as a Success.
            if (e is CancellationException) MDataListResult.Success(listOf())
            else MDataListResult.Failure(e)
        }
    }

    suspend fun searchContact(
        query: String
    ): MDataListResult<MContact> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["query"] = query
            val response = service.onSearchContact(params)
            // Follows the same flow as searchProvider, but converts MContactDTO through
            // toMContact.
            val result = response.processDataResponse<MContactDTO>()
            when(result) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toMContact() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            // On cancellation an empty contact list is returned.
            if (e is CancellationException) MDataListResult.Success(listOf())
            else MDataListResult.Failure(e)
        }
    }

    suspend fun searchFaq(
        query: String
    ): MDataListResult<MFaq> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["query"] = query
            val response = service.onSearchFaq(params)
            // Follows the same flow, with FAQ DTOs mapped through toFAQ.
            val result =  response.processDataResponse<MFaqDTO>()
            when(result) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toFAQ() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            if (e is CancellationException) MDataListResult.Success(listOf())
            else MDataListResult.Failure(e)
        }
    }

    suspend fun searchCoverage(
        query: String
    ): MDataListResult<MCoverage> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["query"] = query
            val response = service.onSearchCoverage(params)
            // Follows the same flow, with coverage DTOs mapped through toCoverage.
            val result =  response.processDataResponse<MCoverageDTO>()
            when(result) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toCoverage() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            if (e is CancellationException) MDataListResult.Success(listOf())
            else MDataListResult.Failure(e)
        }
    }

    suspend fun searchService(
        query: String
    ): MDataListResult<MService> = withContext(Dispatchers.IO) {
        try {
            val params = requiredSessionParameters()
            params["query"] = query
            val response = service.onSearchService(params)
            // Follows the same flow, with service DTOs mapped through toMService.
            val result =  response.processDataResponse<MServiceDTO>()
            when(result) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toMService() })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            // On cancellation an empty service list is returned.
            if (e is CancellationException) MDataListResult.Success(listOf())
            else MDataListResult.Failure(e)
        }
    }

}
