/*
 * Fetches notifications for a location and stores them in the repository's messages, replacing
 * them with an empty list and no insertion when the fetch fails.
 */
package app.data.remote

import android.location.Location
import app.model.LaunchMessageListWithInsertion
import nn.d_2

class LocationMessageFetcher(
  private val repository: MessageRepository,
  private val location: Location
) {
  suspend operator fun invoke(): Result<LaunchMessageListWithInsertion> =
    runCatching {
      repository.messageRemoteDataSource.fetchNotifications(location)
    }.onSuccess {
      repository.messages = it
      d_2.a.a("LaunchMessageListWithInsertion downloaded: $it")
    }.onFailure {
      repository.messages = LaunchMessageListWithInsertion(ArrayList(), null)
      d_2.a.d(it)
    }
}
