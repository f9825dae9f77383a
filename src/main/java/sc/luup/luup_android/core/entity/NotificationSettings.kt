/*
 * Holds three email opt-in flags, each defaulting to true, and converts them to and from a
 * Firestore user document. toMap writes the flags under fixed keys, and toNotificationSettings
 * reads those same keys from the map stored in the notificationSettings field. Both directions
 * must therefore share the same key constants.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.parcelize.Parcelize

/**
 * ユーザがアプリ上で操作可能な通知設定を表す
 *
 * @property aboutOperationEmail 運営からのメールを受け取るか
 * @property aboutCampaignEmail キャンペーンに関するメールを受け取るか
 * @property aboutRideEmail ライドに関するメールを受け取るか
 */
@Parcelize
data class NotificationSettings(
    val aboutOperationEmail: Boolean = true,
    val aboutCampaignEmail: Boolean = true,
    val aboutRideEmail: Boolean = true,
) : Parcelable {
    companion object {
        private const val FIRESTORE_VALUES_KEY_ABOUT_OPERATION_EMAIL = "aboutOperationEmail"
        private const val FIRESTORE_VALUES_KEY_ABOUT_CAMPAIGN_EMAIL = "aboutCampaignEmail"
        private const val FIRESTORE_VALUES_KEY_ABOUT_RIDE_EMAIL = "aboutRideEmail"


        fun NotificationSettings.toMap(): Map<String, Boolean> = mapOf(
            FIRESTORE_VALUES_KEY_ABOUT_OPERATION_EMAIL to aboutOperationEmail,
            FIRESTORE_VALUES_KEY_ABOUT_CAMPAIGN_EMAIL to aboutCampaignEmail,
            FIRESTORE_VALUES_KEY_ABOUT_RIDE_EMAIL to aboutRideEmail
        )

        const val FIRESTORE_USER_DOCUMENT_FIELD_KEY = "notificationSettings"

        fun DocumentSnapshot.toNotificationSettings(): NotificationSettings {
            // A missing field, or one that is not a map, gives null here, so all three flags fall
            // back to true.
            val values = this[FIRESTORE_USER_DOCUMENT_FIELD_KEY] as? Map<String, Any>
            return if (values == null) {
                NotificationSettings()
            } else {
                NotificationSettings(
                    aboutOperationEmail = values[FIRESTORE_VALUES_KEY_ABOUT_OPERATION_EMAIL] as Boolean?
                        ?: true,
                    aboutCampaignEmail = values[FIRESTORE_VALUES_KEY_ABOUT_CAMPAIGN_EMAIL] as Boolean?
                        ?: true,
                    aboutRideEmail = values[FIRESTORE_VALUES_KEY_ABOUT_RIDE_EMAIL] as Boolean? ?: true
                )
            }
        }
    }

}
