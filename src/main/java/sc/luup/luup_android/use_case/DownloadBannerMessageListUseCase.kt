/*
 * Returns the banner messages for an app version and an optional location, unless the user is on a
 * ride. The user record is read first and decides the branch, and the repository is only asked
 * when no ride is in progress.
 */
package sc.luup.luup_android.use_case

import android.location.Location
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.BannerMessageRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class DownloadBannerMessageListUseCase @Inject constructor(
    private val userService: UserService,
    private val bannerMessageRepository: BannerMessageRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(version: String, location: Location?): List<BannerMessage> = withContext(defaultDispatcher) {
        userService.firebaseUser
        val user = userService.getUser()
        // An empty currentRideId means no ride. Any non-empty id returns an empty list without
        // calling the repository. A null location is passed on unchanged.
        when {
            // No banners while a ride is in progress
            user.currentRideId.isNotEmpty() -> listOf()
            else -> bannerMessageRepository.getBannerMessage(version, location)
        }
    }
}
