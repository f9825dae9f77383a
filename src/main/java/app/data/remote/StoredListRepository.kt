/*
 * Reads a JSON list of CachedEntry from preferences under SearchHistoryKey. It returns an empty
 * list when nothing is stored or when the text cannot be decoded.
 */
package app.data.remote

import app.model2.CachedEntry
import app.prefs.PreferenceStore
import app.prefs.SearchHistoryKey
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.Logger2
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class StoredListRepository(
    private val sharedPreferencesUtil: PreferenceStore,
    private val json: Json,
) {
    fun loadCached(): List<CachedEntry> {
        val stored = sharedPreferencesUtil.getValue(SearchHistoryKey) ?: ""
        // A missing value and an empty value both return here before any decoding.
        if (stored.isEmpty()) return emptyList()
        return runCatching {
            try {
                json.decodeFromString<List<CachedEntry>>(stored)
            } catch (e: SerializationException) {
                throw JsonParsingFailureException("JSON parse error: ${e.message}", stored).apply {
                    stackTrace = e.stackTrace
                }
            }
        }.getOrElse {
            Logger2.logThrowable(it)
            emptyList()
        }
    }
}
