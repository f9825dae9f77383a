package app.payment

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.GeoPoint
import java.util.Date
import kotlinx.coroutines.tasks.await

/**
 * 乗車ルート座標を Firestore に保存する。
 */
suspend fun saveRoutePoint(
    location: GeoPoint,
    timeStamp: Long,
    accuracy: Float,
    store: UserRepository,
    userId: String,
    rideId: String,
) = store.users
    .document(userId)
    .collection("rides")
    .document(rideId)
    .update(
        "routePoints",
        FieldValue.arrayUnion(
            mapOf(
                "location" to location,
                "timeStamp" to Date(timeStamp),
                "accuracy" to accuracy,
            )
        )
    )
    .await()
