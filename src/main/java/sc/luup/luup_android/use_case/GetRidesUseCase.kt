/*
 * Fetches the user's rides and groups them into MonthlyRides by start month, newest month first,
 * on the injected default dispatcher. The user's documentId scopes the ride query, and each
 * month's list then drops ongoing rides and is sorted newest first.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.firestore.Source
import sc.luup.luup_android.core.entity.MonthlyRides
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRidesUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): List<MonthlyRides> {
        return withContext(defaultDispatcher) {
            // Forces a server read of the user instead of Firestore's local cache.
            val user = userService.getUser(Source.SERVER)
            val rides = rideService.getRides(user.documentId)

            val groupedByMonth = mutableMapOf<String, MutableList<Ride>>()
            rides.forEach { ride ->
                val startedAt = ride.startedAt?.toDate() ?: Date()
                // Zero-padded yyyy/MM keys sort as text in date order, so a descending sort puts
                // 2023/11 before 2023/09.
                val monthString = SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(startedAt)

                if (!groupedByMonth.contains(monthString)) {
                    groupedByMonth[monthString] = mutableListOf()
                }

                groupedByMonth[monthString]?.add(ride)
            }

            // Ongoing rides are removed only after grouping, so a month that holds only ongoing
            // rides still yields an entry with an empty list.
            groupedByMonth.entries.sortedByDescending { it.key }.map { entry ->
                MonthlyRides(
                    yearMonth = entry.key,
                    rides = entry.value.filter { !it.onGoing }
                        .sortedByDescending { it.startedAt })
            }
        }
    }
}
