package app.di2

import sc.luup.luup_android.RemoteNotificationService
import util.logUnlessCancelled

/**
 * Hands a new messaging token to the service's messaging token notification use case. A failure
 * (such as no user signed in yet) is passed to [logUnlessCancelled], so the service's scope lives
 * on and the next token is registered.
 */
public suspend fun registerMessagingToken(service: RemoteNotificationService, token: String) {
  val result = runCatching {
    service.messagingTokenNotificationUseCase(token)
  }

  result.logUnlessCancelled()
}
