package sc.luup.luup_android

import Bg.CoroutineLauncher
import Bg.ParentJob
import Ig.BackgroundDispatcher
import Q5.NotificationBundle
import Tb.PushMessage
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import app.ride.AuthService
import k2.NotificationBuilder
import k2.PictureStyle
import nn.AppLog
import app.di2.InjectedMessagingService
import app.di2.LoadNotificationImage
import app.di2.RegisterMessagingToken
import app.di2.ShowRemoteNotification
import rb.GeoHashPortsUseCase
import sc.luup.luup_android.ui.router.RouterActivity
import wg.StringSplitter
import z.CacheSourceUtils

class RemoteNotificationService : InjectedMessagingService() {
    val scope: ParentJob = CoroutineLauncher.newJob()
    var notificationManager: NotificationManager? = null
    lateinit var appSettings: AuthService

    override fun onCreate() {
        super.onCreate()
        // "notification" is the Context.NOTIFICATION_SERVICE name.
        notificationManager = getSystemService("notification") as NotificationManager
    }

    override fun onDestroy() {
        // Only work launched from scope, such as token registration, is cancelled; message
        // handling runs in a scope built on BackgroundDispatcher instead.
        scope.cancel(null)
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: PushMessage) {
        AppLog.logger.info("onMessageReceived: remoteMessage = $remoteMessage")
        CoroutineLauncher.launch(
            CoroutineLauncher.createScope(BackgroundDispatcher.INSTANCE),
            null,
            null,
            ShowRemoteNotification(this, remoteMessage, null),
            3
        )
    }

    override fun onNewToken(token: String) {
        AppLog.logger.info(CacheSourceUtils.concat("onNewToken: token=", token))
        AppLog.logger.debug("sendRegistrationTokenToServer($token)")
        CoroutineLauncher.launch(CoroutineLauncher.createScope(scope), null, null, RegisterMessagingToken(this, token, null), 3)
    }

    companion object {
        @JvmStatic
        suspend fun buildNotification(
            context: RemoteNotificationService,
            remoteMessage: PushMessage
        ): Notification? {
            // A data-only message gets a notification built from its bundle when the bundle marks
            // itself as one; otherwise nothing is shown.
            if (remoteMessage.notification == null) {
                val bundle = remoteMessage.bundle
                if (NotificationBundle.isNotification(bundle)) {
                    remoteMessage.notification = GeoHashPortsUseCase(NotificationBundle(bundle))
                }
            }
            val notification = remoteMessage.notification ?: return null
            val body = notification.body
            // A missing or blank body means no notification at all.
            if (body == null || StringSplitter.isBlank(body)) {
                return null
            }
            // Missing keys become "", so RouterActivity always receives both extras.
            val remoteType: String = remoteMessage.dataMap()
                .getOrDefault("type", "")
            val remoteUrl: String = remoteMessage.dataMap().getOrDefault("url", "")
            val routeIntent = Intent(context, RouterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("type", remoteType)
                putExtra("url", remoteUrl)
            }
            // Every notification uses request code 0, and FLAG_CANCEL_CURRENT voids the previous
            // PendingIntent, so only the newest carries live extras.
            val routePendingIntent = PendingIntent.getActivity(
                context,
                0,
                routeIntent,
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
            )
            // Falls back to the app name when the message has no title.
            val title = notification.title ?: context.getString(R.string.app_name)

            val imageUri = notification.imageUrl?.let { Uri.parse(it) }
            val imageBitmap = if (imageUri != null) {
                // Suspends until the image loads on the background dispatcher; a null bitmap
                // leaves a text-only notification.
                CoroutineLauncher.runIn(
                    BackgroundDispatcher.INSTANCE,
                    LoadNotificationImage(context, imageUri, null)
                ) as Bitmap?
            } else {
                null
            }

            val builder = NotificationBuilder(context, context.getString(R.string.notification_channel_id)).apply {
                color = context.resources.getColor(R.color.luup_green, null)
                platformNotification.icon = R.drawable.ic_notification
                setContentTitle(title)
                setContentText(body)
                // Auto-cancel dismisses the notification when it is tapped.
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                priority = Notification.PRIORITY_HIGH
                contentIntent = routePendingIntent

                // The same bitmap serves as both the large icon and the expanded picture.
                imageBitmap?.let {
                    largeIcon = IconCompat.createWithBitmap(it)
                    setStyle(
                        PictureStyle().apply {
                            picture = IconCompat.createWithBitmap(it)
                        }
                    )
                }
            }

            return builder.build()
        }
    }
}
