/*
 * Groups the ride-start message cache and the launch-message read-log store so they can be passed
 * as one dependency.
 */
package app.ride

import app.data.remote.LaunchMessageReadLogStore
import app.data.remote.RideMessageCache

class RideStartMessageRepositories(
    val rideStartMessageRepository: RideMessageCache,
    val launchMessageReadLogRepository: LaunchMessageReadLogStore,
)
