/*
 * Groups a launch message repository with its read-log store so both travel together.
 */
package app.ride

import app.data.remote.LaunchMessageReadLogStore
import app.data.remote.MessageRepository

class LaunchMessageRepositories(
    val launchMessageRepository: MessageRepository,
    val launchMessageReadLogRepository: LaunchMessageReadLogStore,
)
