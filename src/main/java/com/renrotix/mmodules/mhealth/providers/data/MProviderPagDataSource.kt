/*
 * Loads providers page by page for Android Paging. Each load copies the base query map, adds page
 * size and page number, calls getProviders, and turns the reply into a Page or an Error. Keys are
 * page numbers starting at INITIAL_PAGE. The previous key is null on the first page, and the next
 * key is null once paging stops. HTTP failures, non-200 success codes and thrown exceptions all
 * become LoadResult.Error.
 */
package com.renrotix.mmodules.mhealth.providers.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.domain.MProvider

internal const val INITIAL_PAGE = 1

/**
 * Sent as sizep on every load; params.loadSize is ignored.
 */
internal const val SIZE = 100

internal class MProviderPagDataSource(
    private val raw: MutableMap<String, String>,
    private val service: MProviderEndPoints
) : PagingSource<Int, MProvider>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MProvider> = try {
        val currentPage = params.key ?: INITIAL_PAGE
        // Page size and number are written into a copy of the shared map on each load, so each
        // load sends its own values.
        val query = raw.toMutableMap()
        query["sizep"] = SIZE.toString()
        query["pag"] = currentPage.toString()
        val response = service.getProviders(query)
        if (response.isSuccessful) {
            if (response.code() == 200) {
                val body = response.body()
                val successBody = body?.isSuccessful() == true
                // A body that is null or unsuccessful gives an empty page instead of an error, and
                // a successful body with null data also gives an empty list.
                val data = if (body != null && successBody) body.data?.map { it.toProvider() } ?: emptyList() else emptyList()
                // Paging stops when the server reports an unknown error or a page comes back empty
                val isFailure = !successBody && body?.isUnknownError() == true
                val hasNext = !isFailure && data.isNotEmpty()
                // For page 3 with rows, prevKey is 2 and nextKey is 4; on page 1 prevKey is null.
                LoadResult.Page(data, if (currentPage == INITIAL_PAGE) null else currentPage - 1, if (hasNext) currentPage + 1 else null)
            } else {
                val body = response.body()
                // A successful status other than 200, such as 204, becomes an Error built from the
                // body's message, which may be null.
                LoadResult.Error(MRemoteException(body?.message))
            }
        } else {
            val errorBody = response.errorBody()
            LoadResult.Error(MRemoteException(errorBody?.string()))
        }
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, MProvider>): Int? {
        // Restarts from the page before the one nearest the anchor. A null result, when that page
        // is first or there is no anchor, makes load start at INITIAL_PAGE.
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey }
    }
}
