/*
 * Loads providers for Paging 3 from MCommonPoints.getProviders, using 1-based page numbers as keys
 * and adding sizep and pag to a copy of the caller's query map. prevKey is null on page 1, so
 * paging never goes before it, and nextKey is the current page plus one. A non-2xx reply, a 2xx
 * code other than 200, and any thrown exception all become LoadResult.Error.
 */
package com.renrotix.mmodules.health.common.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.domain.MProvider

private const val INITIAL_PAGE = 1
private const val SIZE = 100

internal class MProviderPagDataSource(
    private val raw: MutableMap<String, String>,
    private val service: MCommonPoints,
) : PagingSource<Int, MProvider>() {

    /**
     * A refresh restarts at the prevKey of the page nearest the anchor. An anchor in page 3 gives
     * key 2, while page 1 or no anchor gives null, which load turns into INITIAL_PAGE.
     */
    override fun getRefreshKey(state: PagingState<Int, MProvider>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>) = try {
        val currentPage = params.key ?: INITIAL_PAGE
        // Each load writes into its own copy of the map, so each request carries only its own page
        // number, always with SIZE 100.
        val query = raw.toMutableMap()
        query["sizep"] = SIZE.toString()
        query["pag"] = currentPage.toString()
        val response = service.getProviders(query)
        if (response.isSuccessful) {
            // Other 2xx codes, such as 204, produce no page and become an Error carrying the
            // body's message.
            if (response.code() == 200) {
                // Paging stops when a page comes back empty or with an unknown error
                var mError = false
                val provider = if (response.body()?.isSuccessful() == true) {
                    (response.body()?.data?.map { it.toProvider() } ?: emptyList()).also {
                        mError = it.isEmpty()
                    }
                } else {
                    // A failed body gives an empty page, which ends paging.
                    mError = response.body()?.isUnknownError() ?: false
                    emptyList()
                }

                LoadResult.Page(
                    data = provider, prevKey = if (currentPage == INITIAL_PAGE)
                        null
                    else {
                        currentPage.minus(1)
                    }, nextKey = if (mError || provider.isEmpty())
                        null
                    else {
                        currentPage.plus(1)
                    }
                )
            } else {
                LoadResult.Error(MRemoteException(response.body()?.message))
            }
        } else {
            LoadResult.Error(MRemoteException(response.errorBody()?.string()))
        }
    } catch (exception: Exception) {
        // Exceptions from the network call or from the toProvider mapping reach this catch and
        // become an Error.
        LoadResult.Error(exception)
    }

}
