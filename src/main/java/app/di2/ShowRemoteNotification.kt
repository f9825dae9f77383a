/*
 * Shows an incoming push through the remote notifications channel, creating that channel the first
 * time it is missing. Braze pushes are handed to Braze's own handler; the service builds and posts
 * a notification for every other push.
 */
package app.di2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import nn.d_2
import sc.luup.luup_android.R
import sc.luup.luup_android.RemoteNotificationService

/**
 * Displays [remoteMessage] as a notification. Ensures the remote notifications
 * channel exists first, then routes Braze-originated pushes to
 * [BrazeFirebaseMessagingService.handleBrazeRemoteMessage] and builds a
 * notification for everything else.
 */
public suspend fun showRemoteNotification(service: RemoteNotificationService, remoteMessage: RemoteMessage) {
  val channelId = service.getString(R.string.remote_notifications_channel_id)

  // The channel is created only once, so changes to these settings do not reach devices where it
  // already exists.
  if (service.notificationManager.getNotificationChannel(channelId) == null) {
    NotificationChannel(
        service.getString(R.string.remote_notifications_channel_id),
        service.getString(R.string.remote_notifications_channel_name),
        NotificationManager.IMPORTANCE_HIGH,
    ).apply {
      enableLights(true)
      enableVibration(true)
      lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      lightColor = service.resources.getColor(R.color.electric_blue, null)
      // Clearing the sound makes pushes on this channel silent.
      setSound(null, null)
    }.let(service.notificationManager::createNotificationChannel)
  }

  // A true result means Braze showed the push itself, so building one here would duplicate it.
  if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(service, remoteMessage)) {
    d_2.a.k("onMessageReceived: Braze message handled")

    return
  }

  // A null result drops the message without notifying.
  val notification = service.buildNotification(remoteMessage) ?: return

  // Every push uses id 0, so each new one replaces the previous notification.
  service.notificationManager.notify(0, notification)
}
