/*
 * Reads the search history and adds a SearchAddress to it, with a size limit.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.search.SearchAddress

interface SearchHistoryRepository {
    fun getSearchHistory(): List<SearchAddress.History>

    /**
     * Callers that omit maxSize get a limit of 5.
     */
    fun setSearchHistory(
        searchAddress: SearchAddress,
        maxSize: Int = 5
    )
}
