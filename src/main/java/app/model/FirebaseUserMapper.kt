/*
 * Builds a User from a Firestore user document by reading each field by name and casting it.
 * firebaseUid uses a hard cast, so a missing or non-string value throws. Most text fields fall
 * back to "". Each notification flag defaults to true, and an unknown registeredBy becomes
 * LUUP_UNKNOWN.
 */
package app.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot

class FirebaseUserMapper {
    /**
     * Searches RegisteredBy.all linearly. A null or unmatched value gives LUUP_UNKNOWN.
     */
    private fun RegisteredBy.Companion.fromValue(value: String?): RegisteredBy {
        return RegisteredBy.all.find { it.value == value } ?: RegisteredBy.LUUP_UNKNOWN
    }

    fun fromFirebaseUser(firebaseUser: DocumentSnapshot): User {
        // dateOfBirth and registeredAt use a cast to a nullable type: a missing field gives null,
        // but a value of another type throws.
        return User(
            documentId = firebaseUser.id,
            firebaseUid = firebaseUser.get("firebaseUid") as String,
            name = firebaseUser.get("name") as? String ?: "",
            email = firebaseUser.get("email") as? String ?: "",
            phoneNumber = firebaseUser.get("phoneNumber") as? String ?: "",
            dateOfBirth = firebaseUser.get("dateOfBirth") as Timestamp?,
            registeredAt = firebaseUser.get("registeredAt") as Timestamp?,
            paymentCustomerId = firebaseUser.get("paymentCustomerId") as? String ?: "",
            paymentMethodId = firebaseUser.get("paymentMethodId") as? String ?: "",
            referringCouponCode = firebaseUser.get("referringCouponCode") as? String ?: "",
            currentRideId = firebaseUser.get("currentRideId") as? String ?: "",
            notificationSettings = (firebaseUser.get("notificationSettings") as? Map<String, Boolean?>)?.let {
                // A flag that is absent or null becomes true. If the whole map is absent or not a
                // map, NotificationSettings() is used instead.
                NotificationSettings(
                    it["aboutOperationEmail"] ?: true,
                    it["aboutCampaignEmail"] ?: true,
                    it["aboutRideEmail"] ?: true
                )
            } ?: NotificationSettings(),
            registeredBy = RegisteredBy.Companion.fromValue(firebaseUser.get("registeredBy") as? String)
        )
    }
}
