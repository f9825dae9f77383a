/*
 * Creates the user's Firestore profile at users/{uid}. It builds a User with campaign emails
 * turned off and the registration source set to LUUP_ANDROID, then copies its fields into a plain
 * map. The map holds a fixed birth date, a server-set registeredAt, and empty payment and coupon
 * strings. The map is written with a single awaited set call.
 */
package app.payment

import app.model.NotificationSettings
import app.model.RegisteredBy
import app.model.User
import com.google.firebase.firestore.FieldValue
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.tasks.await

/**
 * Firestore にユーザプロフィールを新規作成する。
 */
suspend fun createUserProfile(
    store: UserRepository,
    uid: String,
    phoneNumber: String,
) = run {
    val notificationSettings = NotificationSettings(aboutCampaignEmail = false)
    val params = User(
        firebaseUid = uid,
        phoneNumber = phoneNumber,
        notificationSettings = notificationSettings,
        registeredBy = RegisteredBy.LUUP_ANDROID
    )
    val data = mutableMapOf(
        "firebaseUid" to params.firebaseUid,
        "name" to params.name,
        "email" to params.email,
        "phoneNumber" to phoneNumber,
        "dateOfBirth" to Calendar.getInstance().apply {
            // Every date field is overwritten after this, so the result is always 1990-01-01
            // 00:00:00.000 in the device's default time zone, whatever today's date is.
            time = Date()
            set(Calendar.YEAR, 1990)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time,
        "registeredAt" to FieldValue.serverTimestamp(),
        "paymentCustomerId" to "",
        "paymentMethodId" to "",
        "referringCouponCode" to "",
        "notificationSettings" to mapOf(
            "aboutOperationEmail" to notificationSettings.aboutOperationEmail,
            "aboutCampaignEmail" to notificationSettings.aboutCampaignEmail,
            "aboutRideEmail" to notificationSettings.aboutRideEmail,
        ),
        "registeredBy" to params.registeredBy.value,
    )
    // A set without merge options replaces any document already at this uid, and await rethrows a
    // failed write as an exception.
    store.users.document(uid).set(data).await()
}
