/*
 * Stores recently selected search addresses as one JSON list in SharedPreferences. Each write
 * reads the current list back, adds the new pick, reorders it and trims it to the caller's limit,
 * then encodes the whole list again. Serialization errors are logged: a bad read yields an empty
 * list, and a failed encode leaves storage untouched.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import sc.luup.luup_android.core.entity.search.SearchAddress
import sc.luup.luup_android.data.repository.SearchHistoryRepository
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue

import timber.log.Timber

@Singleton
class SearchHistoryRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    @JsonCoerceInputValuesTrue private val json: Json,
) : SearchHistoryRepository {
    override fun getSearchHistory(): List<SearchAddress.History> {
        // An absent or empty stored value returns early, so the decoder only ever sees non-empty
        // text.
        val searchHistory = sharedPreferences.getString("search_history", "").orEmpty().ifEmpty { return listOf() }
        return runCatching {
            json.decodeFromString<List<SearchAddress.History>>(searchHistory)
        }.fold(
            onSuccess = { it },
            onFailure = {
                Timber.e(it)
                listOf()
            }
        )
    }

    /**
     * Example: stored A(t=5) and B(t=3), new pick B at t=9, maxSize 2 gives B(9), A(5). distinctBy
     * keeps the first, newest, B. A maxSize of 0 stores an empty list.
     */
    override fun setSearchHistory(searchAddress: SearchAddress, maxSize: Int) {
        val history = SearchAddress.History(
            placeId = searchAddress.placeId,
            primaryAddress = searchAddress.primaryAddress,
            secondaryAddress = searchAddress.secondaryAddress,
            searchSelectedTime = System.currentTimeMillis()
        )
        // Newest first, one entry per place
        val searchHistory = getSearchHistory().plus(history)
            .sortedByDescending { it.searchSelectedTime }
            .distinctBy { it.placeId }
            .take(maxSize)
        // If encoding fails, the previously stored history stays as it was.
        runCatching {
            json.encodeToString(searchHistory)
        }.fold(
            onSuccess = {
                sharedPreferences.edit {
                    putString("search_history", it)
                }
            },
            onFailure = {
                Timber.e(it)
            }
        )
    }

}
