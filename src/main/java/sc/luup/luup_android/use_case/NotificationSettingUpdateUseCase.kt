/*
 * Writes new notification settings for the current user on the default dispatcher, reading the
 * user first to get the document id the update takes.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.NotificationSettings
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class NotificationSettingUpdateUseCase @Inject constructor(
    private val userService: UserService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(notificationSettings: NotificationSettings) {
        withContext(defaultDispatcher) {
            val user = userService.getUser()
            // Both calls run in order inside one withContext block, so the caller resumes only
            // after this update returns.
            userService.updateNotificationSettings(user.documentId, notificationSettings)
        }
    }

}
