/*
 * Saves the user's three email notification preferences by calling update on their document in
 * users with the settings map and the notificationSettings name, suspending until the returned
 * task completes.
 */
package app.payment

import app.model.NotificationSettings
import kotlinx.coroutines.tasks.await

suspend fun updateNotificationSettings(
    userRepository: UserRepository,
    userId: String,
    notificationSettings: NotificationSettings,
) {
    userRepository.users.document(userId).update(
        mapOf(
            "aboutOperationEmail" to notificationSettings.aboutOperationEmail,
            "aboutCampaignEmail" to notificationSettings.aboutCampaignEmail,
            "aboutRideEmail" to notificationSettings.aboutRideEmail,
        ),
        "notificationSettings"
    ).await()
}
