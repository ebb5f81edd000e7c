package com.renrotix.mmodules.mhealth.doctors.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.domain.MDoctor

private const val SIZE: Int = 100

private const val INITIAL_PAGE: Int = 1

class MDoctorPagDataSource(
    private val raw: MutableMap<String, String>,
    private val service: MDoctorEndPoints
) : PagingSource<Int, MDoctor>() {

    /**
     * Refresh restarts from the page before the one nearest the anchor. On page 1 this is null,
     * and load then falls back to INITIAL_PAGE.
     */
    override fun getRefreshKey(state: PagingState<Int, MDoctor>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MDoctor> {
        return try {
            val currentPage = params.key ?: INITIAL_PAGE

            // Each load writes into its own copy of the map, so each request carries only its own
            // page number.
            val query = raw.toMutableMap()
            query["sizepag"] = SIZE.toString()
            query["pag"] = currentPage.toString()

            val response = service.getDoctors(query)

            val doctors: List<MDoctor>

            if (!response.isSuccessful) {
                return LoadResult.Error(MRemoteException(response.errorBody()?.string()))
            }

            // Any 2xx code other than 200 is treated as an error here.
            if (response.code() != 200) {
                return LoadResult.Error(MRemoteException(response.body()?.message))
            }

            // An unknown error in an unsuccessful body marks the end of the pages
            var unknownError = false
            // A body not marked successful gives an empty page. Paging stops on any empty page.
            doctors = if (response.body()?.isSuccessful() == true) {
                response.body()?.data?.map { it.toDoctor() } ?: emptyList<MDoctor>()
            } else {
                unknownError = response.body()?.isUnknownError() == true
                emptyList()
            }

            // With currentPage 3, prevKey is 2 and nextKey is 4. Page 1 has no previous key.
            LoadResult.Page(
                data = doctors,
                prevKey = if (currentPage == INITIAL_PAGE) null else currentPage - 1,
                nextKey = if (unknownError || doctors.isEmpty()) null else currentPage + 1,
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }


}
