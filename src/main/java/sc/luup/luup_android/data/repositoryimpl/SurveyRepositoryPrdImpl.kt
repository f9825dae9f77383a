/*
 * Subclasses SurveyRepositoryImpl without overriding anything, so it behaves exactly like its
 * parent. Its constructor only passes the injected dependencies up.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import javax.inject.Inject

class SurveyRepositoryPrdImpl @Inject constructor(
    functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : SurveyRepositoryImpl(functions, json, ioDispatcher)
