/*
 * Downloads ProceedJustBeforeRide data for a location and start and end ports, and reads a cached
 * copy back from shared preferences as JSON. Download errors become Result values, and the cached
 * read returns a missing entry as a failure but throws on malformed JSON.
 */
package app.ride.flow3

import android.location.Location
import app.api.SearchDeviceUseCase
import app.model.ProceedJustBeforeRide
import app.prefs.ProceedJustBeforeRideJsonKey
import app.ride.ProceedJustBeforeRideProvider
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.JsonParsingFailureException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class ProceedJustBeforeRideController(
    private val downloadProceedJustBeforeRideUseCase: SearchDeviceUseCase,
    private val getProceedJustBeforeRideUseCase: ProceedJustBeforeRideProvider,
    private val clearProceedJustBeforeRideCacheUseCase: ProceedJustBeforeRideProvider,
) {

    suspend fun downloadProceedJustBeforeRide(
        location: Location,
        startPortId: String,
        endPortId: String,
        isNotOnEndPort: Boolean,
    ): Result<Unit> = try {
        // Only FirebaseFunctionsCommonException is turned into a failure; any other exception from
        // download propagates to the caller.
        downloadProceedJustBeforeRideUseCase.download(
            location,
            startPortId,
            endPortId,
            isNotOnEndPort
        )
        Result.success(Unit)
    } catch (e: FirebaseFunctionsCommonException) {
        Result.failure(e)
    }

    fun loadCachedProceedJustBeforeRide(): Result<ProceedJustBeforeRide?> {
        val repository = this.getProceedJustBeforeRideUseCase.proceedJustBeforeRideRepository
        val stored = repository.sharedPreferencesUtil.get(ProceedJustBeforeRideJsonKey.instance)
        return try {
            // A missing entry yields a failed Result rather than an exception.
            if (stored != null) Result.success(
                Json.decodeFromString<ProceedJustBeforeRide>(stored)
            ) else Result.failure(Exception("PreferenceKeys.Temporary.ProceedJustBeforeRideJson is null"))
        } catch (e: SerializationException) {
            // stored is non-null here because decoding only runs in the non-null branch; the raw
            // JSON is attached and the serialization error's stack trace is copied over.
            throw JsonParsingFailureException("JSON parse error: ${e.message}", stored!!).apply {
                stackTrace = e.stackTrace
            }
        }
    }
}
