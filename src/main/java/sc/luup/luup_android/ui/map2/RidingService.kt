package sc.luup.luup_android.ui.map2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.NotRidingException
import sc.luup.luup_android.ui.router.RouterActivity
import sc.luup.luup_android.use_case.UpdateLocationUseCase
import timber.log.Timber

/**
 * The riding foreground service: while a ride goes on it keeps the ride's location updates
 * running (the route points go up with them), with its notification opening the app. It stops
 * itself once the user no longer rides; the end of the ride stops it with [ACTION_START_RIDING].
 */
@AndroidEntryPoint(LifecycleService::class)
class RidingService : Hilt_RidingService() {

    @Inject
    lateinit var updateLocationUseCase: UpdateLocationUseCase

    private var locationJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForeground(NOTIFICATION_ID, ridingNotification())
        // A second start keeps the running updates.
        if (locationJob?.isActive != true) {
            locationJob = lifecycleScope.launch {
                runCatching {
                    updateLocationUseCase()
                        .catch { e -> onLocationError(e) }
                        .collect {}
                }.onFailure(::onLocationError)
            }
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    // Not riding any more ends the service; any other error is only logged and it keeps running.
    private fun onLocationError(throwable: Throwable) {
        if (throwable is NotRidingException) {
            stopSelf()
        } else {
            Timber.e(throwable)
        }
    }

    private fun ridingNotification(): Notification {
        val channelId = ridingChannelId(this)
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, RouterActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.riding_service_notification_riding_title))
            .setSmallIcon(R.drawable.ic_luup_black)
            .setOngoing(true)
            .setContentIntent(contentIntent)
            .build()
    }

    companion object {
        const val ACTION_START_RIDING = "sc.luup.luup_android.ACTION_START_RIDING"
        private const val NOTIFICATION_ID = 2

        /** True from the service's creation to its end. */
        var isRunning = false
            private set

        /** The riding channel (the ride's notification and the map's notices), made on first use. */
        fun ridingChannelId(context: Context): String {
            val channelId = context.getString(R.string.riding_service_notification_riding_channel_id)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        channelId,
                        context.getString(R.string.riding_service_notification_riding_channel_name),
                        NotificationManager.IMPORTANCE_LOW,
                    )
                )
            }
            return channelId
        }
    }
}
