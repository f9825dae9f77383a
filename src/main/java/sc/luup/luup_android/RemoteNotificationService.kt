package sc.luup.luup_android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.di2.registerMessagingToken
import coil.imageLoader
import coil.request.ImageRequest
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sc.luup.luup_android.ui.router.RouterActivity
import sc.luup.luup_android.use_case.MessagingTokenNotificationUseCase
import timber.log.Timber

@AndroidEntryPoint(FirebaseMessagingService::class)
class RemoteNotificationService : Hilt_RemoteNotificationService() {
    val scope: Job = Job()
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var messagingTokenNotificationUseCase: MessagingTokenNotificationUseCase

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        // Only work launched from scope, such as token registration, is cancelled; message
        // handling runs in a scope built on the IO dispatcher instead.
        scope.cancel(null)
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("onMessageReceived: remoteMessage = $remoteMessage")
        CoroutineScope(Dispatchers.IO).launch {
            showRemoteNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        Timber.i("onNewToken: token=$token")
        Timber.d("sendRegistrationTokenToServer($token)")
        CoroutineScope(scope).launch {
            // A registration that fails (nobody signed in yet) is logged, not thrown, so the scope
            // stays alive for the next token.
            registerMessagingToken(this@RemoteNotificationService, token)
        }
    }

    /**
     * Displays [remoteMessage] as a notification. Ensures the remote notifications channel exists
     * first, then routes Braze-originated pushes to
     * [BrazeFirebaseMessagingService.handleBrazeRemoteMessage] and builds a notification for
     * everything else.
     */
    suspend fun showRemoteNotification(remoteMessage: RemoteMessage) {
        val channelId = getString(R.string.remote_notifications_channel_id)

        // Channel settings are fixed once created, so changing them below does not affect devices
        // that already have the channel.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel(
                getString(R.string.remote_notifications_channel_id),
                getString(R.string.remote_notifications_channel_name),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                lightColor = resources.getColor(R.color.electric_blue, null)
                // With no sound, this channel's notifications play silently.
                setSound(null, null)
            }.let(notificationManager::createNotificationChannel)
        }

        // Braze pushes stop here and never reach buildNotification.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            Timber.i("onMessageReceived: Braze message handled")

            return
        }

        // A null notification means nothing is shown.
        val notification = buildNotification(this, remoteMessage) ?: return

        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0, notification)
    }

    /**
     * Loads the image at [imageUri] with Coil and returns it as a [Bitmap], or null if loading
     * fails or the result is not a bitmap.
     */
    suspend fun loadNotificationBitmap(imageUri: Uri): Bitmap? = runCatching {
        // Disabling hardware bitmaps yields a software bitmap whose pixels can be copied into the
        // notification.
        val request = ImageRequest.Builder(this).data(imageUri).allowHardware(false).build()

        when (val drawable = imageLoader.execute(request).drawable) {
            is BitmapDrawable -> drawable.bitmap

            else -> null
        }
    }.getOrNull()

    companion object {
        @JvmStatic
        suspend fun buildNotification(
            context: RemoteNotificationService,
            remoteMessage: RemoteMessage
        ): Notification? {
            // A data-only message has a notification when its data marks itself as one (RemoteMessage
            // builds it from the data); otherwise nothing is shown.
            val notification = remoteMessage.notification ?: return null
            val body = notification.body
            // A missing or blank body means no notification at all.
            if (body == null || body.isBlank()) {
                return null
            }
            // Missing keys become "", so RouterActivity always receives both extras.
            val remoteType: String = remoteMessage.data
                .getOrDefault("type", "")
            val remoteUrl: String = remoteMessage.data.getOrDefault("url", "")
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

            val imageUri = notification.imageUrl
            val imageBitmap = if (imageUri != null) {
                // Suspends until the image loads on the IO dispatcher; a null bitmap leaves a
                // text-only notification.
                withContext(Dispatchers.IO) { context.loadNotificationBitmap(imageUri) }
            } else {
                null
            }

            val builder = NotificationCompat.Builder(context, context.getString(R.string.remote_notifications_channel_id)).apply {
                setColor(context.resources.getColor(R.color.luup_green, null))
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(title)
                setContentText(body)
                // Auto-cancel dismisses the notification when it is tapped.
                setAutoCancel(true)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setContentIntent(routePendingIntent)

                // The same bitmap serves as both the large icon and the expanded picture.
                imageBitmap?.let {
                    setLargeIcon(it)
                    setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(it)
                    )
                }
            }

            return builder.build()
        }
    }
}
