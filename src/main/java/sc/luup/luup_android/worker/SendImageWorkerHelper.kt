/*
 * Helpers for sending ride-end images through WorkManager. sendImageEndRide enqueues a
 * SendImageOnRideEndWorker request as unique work. showEndRideNotification wraps a high-priority
 * notification in a ForegroundInfo for foreground work. Building that notification first creates
 * its channel if the channel is missing, and tapping the notification opens RouterActivity.
 */
package sc.luup.luup_android.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.ui.router.RouterActivity

/**
 * A fixed id means each new notification replaces the earlier one instead of stacking.
 */
private const val SEND_IMAGE_NOTIFICATION_ID = 1

private fun createChannelIfNone(
    notificationManager: NotificationManager,
    channelId: String,
    channelName: String,
    channelDescription: String,
    importance: Int,
    isVibration: Boolean
) {
    // Returning early leaves an existing channel's settings untouched.
    if (notificationManager.getNotificationChannel(channelId) != null) {
        return
    }

    val notificationChannel = NotificationChannel(channelId, channelName, importance).apply {
        description = channelDescription
        enableVibration(isVibration)
    }

    notificationManager.createNotificationChannel(notificationChannel)
}

private fun Context.endRideNotification(): Notification {
    val channelId =
        getString(R.string.riding_service_notification_ending_ride_channel_id)

    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val channelName = getString(R.string.riding_service_notification_ending_ride_channel_name)
    val channelDescription =
        getString(R.string.riding_service_notification_ending_ride_channel_description)

    createChannelIfNone(
        notificationManager,
        channelId,
        channelName,
        channelDescription,
        NotificationManager.IMPORTANCE_HIGH,
        false
    )

    return NotificationCompat.Builder(this, channelId).apply {
        setContentTitle(getString(R.string.riding_service_notification_ending_ride_title))
        // Passing 0 requests no default sound, vibration or lights.
        setDefaults(0)
        setChannelId(channelId)
        setColor(ContextCompat.getColor(this@endRideNotification, sc.luup.luup_android.core.designsystem.R.color.color_palette_theme_white))
        setPriority(NotificationCompat.PRIORITY_HIGH)
        // Request code 1 identifies this PendingIntent. Android 12 and later require a mutability
        // flag, so FLAG_MUTABLE is passed there and no flags on earlier versions.
        setContentIntent(PendingIntent.getActivity(this@endRideNotification, 1, Intent(this@endRideNotification, RouterActivity::class.java), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0))
        setSmallIcon(R.drawable.ic_luup_black)
    }.build()
}

fun Context.enqueueSendImageWork(
    uniqueWorkName: String,
    existingWorkPolicy: ExistingWorkPolicy,
    work: OneTimeWorkRequest
): WorkManager {
    val workManager = WorkManager.getInstance(this)
    // existingWorkPolicy decides what happens when work with the same name is already queued or
    // running.
    workManager.enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, work)
    return workManager
}

/**
 * Work built with these constraints waits until a network connection is available.
 */
fun getSyncConstraints() =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

fun Context.sendImageEndRide(userId: UserId, rideId: RideId, cameraUri: Uri) {
    // The unique name is the worker's class name and the policy is KEEP. While one request is
    // queued or running, later calls are dropped rather than replacing it.
    enqueueSendImageWork(
        uniqueWorkName = SendImageOnRideEndWorker::class.java.simpleName,
        existingWorkPolicy = ExistingWorkPolicy.KEEP,
        work = SendImageOnRideEndWorker.start(userId, rideId, cameraUri)
    )
}

/**
 * Each call rebuilds the notification and creates its channel if it is missing.
 */
fun Context.showEndRideNotification(): ForegroundInfo {
    return ForegroundInfo(SEND_IMAGE_NOTIFICATION_ID, endRideNotification())
}
