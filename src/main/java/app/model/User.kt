/*
 * Holds a user profile as mapped from Firestore and can be passed in an Android Parcel. The
 * companion holds a single FirebaseUserMapper.
 */
package app.model

import android.os.Parcelable
import com.google.firebase.Timestamp
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val documentId: String,
    val firebaseUid: String,
    val name: String,
    val email: String,
    val phoneNumber: String,
    val dateOfBirth: Timestamp?,
    val registeredAt: Timestamp?,
    val paymentCustomerId: String,
    val paymentMethodId: String,
    val referringCouponCode: String,
    val currentRideId: String,
    val notificationSettings: NotificationSettings,
    val registeredBy: RegisteredBy
) : Parcelable {
    companion object {
        /**
         * This one mapper instance is shared by every caller that goes through User.mapper.
         */
        val mapper = FirebaseUserMapper()
    }
}
