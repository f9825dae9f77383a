package sc.luup.luup_android.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.ride.PhotoFileDeleter
import app.ride.RideDependencies
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.R
import sc.luup.luup_android.di.annotation.Dispatcher
import sc.luup.luup_android.ui.router.RouterActivity

/**
 * 주행 종료 시 주행 사진을 전송하는 Worker
 */
@HiltWorker
class SendImageOnRideEndWorker
@AssistedInject
constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    @Dispatcher(sc.luup.luup_android.di.annotation.AppDispatchers.Default) private val defaultDispatcher: CoroutineDispatcher,
    private val sendImageOnRideEndUseCase: RideDependencies,
    private val photoFileDeleteUseCase: PhotoFileDeleter,
) : CoroutineWorker(appContext, workerParams) {

    // Photos are deleted only after a successful send, and the delete result does not change the
    // outcome. A failed send returns retry, so WorkManager runs it again and the photos stay.
    override suspend fun doWork(): Result = withContext(defaultDispatcher) {
        return@withContext sendImageOnRideEndUseCase().onSuccess {
            photoFileDeleteUseCase()
        }.fold(
            onSuccess = { Result.success() },
            onFailure = { Result.retry() },
        )
    }

    // Builds the notification shown while this work runs in the foreground; notification channels
    // need API 26.
    @RequiresApi(Build.VERSION_CODES.O)
    override suspend fun getForegroundInfo(): ForegroundInfo {

        val id = appContext.getString(R.string.notification_ride_end_image_upload_request)
        val title = appContext.getString(R.string.notification_ride_end_image_upload_title)
        val cancel = appContext.getString(R.string.notification_ride_end_image_upload_description)

        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created only when no channel with this id exists yet.
        if (notificationManager.getNotificationChannel(id) == null) {
            val channel = NotificationChannel(
                id, title, NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = cancel
                enableVibration(false)
            }

            notificationManager.createNotificationChannel(channel)
        }

        // Tapping opens RouterActivity. From Android 12 a PendingIntent must state its mutability,
        // so FLAG_MUTABLE is passed there, and no flags are passed before that.
        val notification = NotificationCompat.Builder(
            appContext,
            id,
        )
            .setContentTitle(appContext.getString(R.string.notification_ride_end_image_upload_notification))
            .setDefaults(0)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(appContext, app.shared.R.color.brand_primary))
            .setChannelId(id)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(
                    appContext,
                    1,
                    Intent(appContext, RouterActivity::class.java),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0,
                ),
            )
            .build()

        // Fixed notification id 1, so every run of this worker reuses the same notification.
        return ForegroundInfo(
            1,
            notification,
        )
    }
}
