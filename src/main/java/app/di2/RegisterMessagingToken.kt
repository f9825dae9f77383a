package app.di2

import sc.luup.luup_android.RemoteNotificationService

/**
 * Hands a new messaging token to the service's messaging token notification use case.
 */
public suspend fun registerMessagingToken(service: RemoteNotificationService, token: String) {
  // Any exception from login propagates to the caller uncaught.
  service.messagingTokenNotificationUseCase.login(token)
}
