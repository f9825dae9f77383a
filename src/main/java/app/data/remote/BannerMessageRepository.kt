/*
 * Fetches banner messages from a remote source on the injected IO dispatcher and keeps the latest
 * outcome in a state flow. Each call to getBannerMessage replaces the held value. bannerMessage
 * exposes it read-only, and bannerMessageState reduces it to whether a list is present.
 */
package app.data.remote

import android.location.Location
import app.remote2.BannerMessageRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class BannerMessageRepository(
    private val bannerMessageRemoteDataSource: BannerMessageRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val mutableBannerMessage: MutableStateFlow<List<BannerMessageResponse>?> =
        MutableStateFlow(null)

    val bannerMessage: StateFlow<List<BannerMessageResponse>?> = mutableBannerMessage.asStateFlow()

    /**
     * Eager sharing starts collecting when the repository is built, so the flag follows every
     * later write from then on.
     */
    val bannerMessageState: StateFlow<Boolean> = bannerMessage.map { it != null }.stateIn(
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    suspend fun getBannerMessage(location: Location): Result<Unit> = withContext(ioDispatcher) {
        val result = bannerMessageRemoteDataSource.getBannerMessage(location)

        // assignment with side-effect
        mutableBannerMessage.value = result.getOrNull()

        // Callers get only success or the failure's exception; the list itself is read from
        // bannerMessage.
        return@withContext result.map { Unit }
    }
}
