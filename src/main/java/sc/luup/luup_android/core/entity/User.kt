/*
 * Maps a user profile between its Firestore document form and an in-memory Parcelable value. toMap
 * builds the field map for writing, filling a missing birth date with a fixed default and asking
 * the server to stamp the registration time. toUser reads a snapshot back and defaults absent text
 * fields to empty strings.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize
import sc.luup.luup_android.core.entity.NotificationSettings.Companion.toMap
import sc.luup.luup_android.core.entity.NotificationSettings.Companion.toNotificationSettings

@Parcelize
data class User(

    @DocumentId
    val documentId: String = "",
    val firebaseUid: String = "",
    val name: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val dateOfBirth: Timestamp? = null,
    val registeredAt: Timestamp? = null,
    val paymentCustomerId: String = "",
    val paymentMethodId: String = "",
    val referringCouponCode: String = "",
    val currentRideId: String = "",
    val notificationSettings: NotificationSettings

): Parcelable {

    companion object {
        /**
         * Leaves out documentId, which Firestore keeps as the document's id, and currentRideId, so
         * a write built from this map carries neither. registeredAt is always the server-timestamp
         * sentinel, so any value held in the object is ignored and the server's clock is used.
         */
        fun User.toMap(): Map<String, Any> =
            mutableMapOf(
                "firebaseUid" to firebaseUid,
                "name" to name,
                "email" to email,
                "phoneNumber" to phoneNumber,
                "dateOfBirth" to (dateOfBirth ?: defaultBirthday(Date())),
                "registeredAt" to FieldValue.serverTimestamp(),
                "paymentCustomerId" to paymentCustomerId,
                "paymentMethodId" to paymentMethodId,
                "referringCouponCode" to referringCouponCode,
                "notificationSettings" to notificationSettings.toMap()
            )

        /**
         * The id comes from the snapshot itself, not from a field. Text fields other than
         * firebaseUid fall back to an empty string when they are missing or hold another type.
         */
        fun DocumentSnapshot.toUser(): User {
            val documentId = this.id
            // Hard cast: a missing or non-string firebaseUid throws instead of defaulting.
            val firebaseUid = get("firebaseUid") as String
            val name = get("name") as? String ?: ""
            val email = get("email") as? String ?: ""
            val phoneNumber = get("phoneNumber") as? String ?: ""
            // Null when absent, but a value of another type throws ClassCastException.
            val dateOfBirth = get("dateOfBirth") as Timestamp?
            val registeredAt =  get("registeredAt") as Timestamp?
            val paymentCustomerId = get("paymentCustomerId") as? String ?: ""
            val paymentMethodId = get("paymentMethodId") as? String ?: ""
            val referringCouponCode = get("referringCouponCode") as? String ?: ""
            val currentRideId = get("currentRideId") as? String ?: ""
            val notificationSettings = this.toNotificationSettings()

            return User(
                documentId,
                firebaseUid,
                name,
                email,
                phoneNumber,
                dateOfBirth,
                registeredAt,
                paymentCustomerId,
                paymentMethodId,
                referringCouponCode,
                currentRideId,
                notificationSettings,
            )
        }
    }
}

/**
 * The birthday written for a new profile: 1 January 1990, 00:00 in the device's time zone.
 */
private fun defaultBirthday(now: Date): Date = Calendar.getInstance().apply {
    time = now
    set(1990, Calendar.JANUARY, 1, 0, 0, 0)
    set(Calendar.MILLISECOND, 0)
}.time
