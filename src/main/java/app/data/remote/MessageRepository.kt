/*
 * Holds the message source and dispatcher plus the last fetched messages, which start as an empty
 * list with no insertion.
 */
package app.data.remote

import app.data.source.MessageApi
import app.model.LaunchMessageListWithInsertion
import kotlinx.coroutines.CoroutineDispatcher

class MessageRepository(
  val messageRemoteDataSource: MessageApi,
  val ioDispatcher: CoroutineDispatcher,
) {
  var messages: LaunchMessageListWithInsertion = LaunchMessageListWithInsertion(ArrayList(), null)
}
