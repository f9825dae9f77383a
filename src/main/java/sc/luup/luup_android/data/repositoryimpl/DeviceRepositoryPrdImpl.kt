/*
 * Adds no behaviour of its own. It passes the injected FirebaseFunctions, Json and IO dispatcher
 * straight to DeviceRepositoryImpl, so searches run exactly as in the parent.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue

/**
 * Its own private ioDispatcher property is separate from the private one the parent keeps.
 */
open class DeviceRepositoryPrdImpl @Inject constructor(
    functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : DeviceRepositoryImpl(functions, json, ioDispatcher)
