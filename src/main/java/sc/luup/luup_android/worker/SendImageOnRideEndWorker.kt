/*
 * Uploads the photo taken at ride end and then deletes the photo file, as background work that
 * WorkManager can retry. The companion builds a request that names DelegatingWorker and carries
 * this class's name plus the user id, ride id and camera URI. doWork reads these back under the
 * same keys. It gives up after ten retries, fails without retrying on a photo delete error, and
 * retries on any other exception. getForegroundInfo supplies the notification for foreground runs.
 */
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
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.PhotoFileDeleteException
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.SendImageOnRideEndUseCaseException
import sc.luup.luup_android.core.entity.SendImageOnRideEndWorkerException
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.ui.router.RouterActivity
import sc.luup.luup_android.use_case.PhotoFileDeleteUseCase
import sc.luup.luup_android.use_case.SendImageOnRideEndUseCase
import timber.log.Timber

/**
 * 주행 종료 시 주행 사진을 전송하는 Worker
 */
@HiltWorker
class SendImageOnRideEndWorker
@AssistedInject
constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
    private val sendImageOnRideEndUseCase: SendImageOnRideEndUseCase,
    private val photoFileDeleteUseCase: PhotoFileDeleteUseCase,
) : CoroutineWorker(appContext, workerParams) {

    // Identifies one run, pairing the per-run random workerId with WorkManager's attempt count,
    // and is passed to the upload use case.
    data class MetaData(val workerId: String, val runAttemptCount: Int)

    override suspend fun doWork(): Result = withContext(defaultDispatcher) {
        Timber.d("doWork() start.")

        /**
         * This is a fresh UUID on every run, not WorkManager's work id, so the logs and MetaData
         * of one attempt share it while separate attempts differ.
         */
        val workerId = UUID.randomUUID().toString()

        // ワーカーからデータを取得
        val userId =
            UserId(inputData.getString("extra_user_id") ?: "")
        val rideId =
            RideId(inputData.getString("extra_ride_id") ?: "")
        val cameraUri = Uri.parse(inputData.getString("extra_camera_uri"))

        // リトライできるだけやったらもうダメ
        if (runAttemptCount > 10) {
            // runAttemptCount is 0 on the first run, so runs with counts 0 to 10 do the work and
            // the twelfth run (count 11) only logs and returns failure.
            Timber.e(
                SendImageOnRideEndWorkerException(
                    "workerId: $workerId, userId: ${userId.rawValue}, rideId: ${rideId.rawValue}, runAttemptCount: $runAttemptCount"
                )
            )
            return@withContext Result.failure()
        }

        try {

            // Reads the whole image into memory; a null stream from the resolver leaves this null.
            val byteArrayOrNull: ByteArray? =
                appContext.contentResolver.openInputStream(cameraUri)?.use { it.readBytes() }
            // When no bytes were read the upload is skipped, yet the photo file is still deleted
            // and the work ends in success.
            if (byteArrayOrNull != null) {

                sendImageOnRideEndUseCase(
                    userId,
                    rideId,
                    byteArrayOrNull,
                    MetaData(
                        workerId,
                        runAttemptCount
                    )
                )
            }

            // 写真ファイルを削除する
            photoFileDeleteUseCase()
        } catch (e: PhotoFileDeleteException) {
            // Listed before the general Exception branch so a delete error ends the work as
            // failure instead of being retried.
            Timber.e(e)
            return@withContext Result.failure()
        } catch (e: Exception) {
            // Any other exception, including one from the upload, is logged with this attempt's
            // ids and count, and the work is retried after backoff.
            Timber.e(
                SendImageOnRideEndUseCaseException(
                    "exceptionClassName: ${e.javaClass.simpleName}, message: ${e.message}, stackTrace: ${e.stackTraceToString()}, " +
                            "workerId: $workerId, userId: ${userId.rawValue}, rideId: ${rideId.rawValue}, runAttemptCount: $runAttemptCount"
                )
            )
            return@withContext Result.retry()
        }
        Result.success()
    }

    // WorkManager asks for this when the expedited request must run as a foreground service;
    // DelegatingWorker forwards the call here.
    @RequiresApi(Build.VERSION_CODES.O)
    override suspend fun getForegroundInfo(): ForegroundInfo {

        val id = appContext.getString(R.string.notification_ride_end_image_upload_request)
        val title = appContext.getString(R.string.notification_ride_end_image_upload_title)
        val cancel = appContext.getString(R.string.notification_ride_end_image_upload_description)

        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel id and labels come from string resources, and the channel is created only
        // when none with that id exists yet.
        if (notificationManager.getNotificationChannel(id) == null) {
            val channel = NotificationChannel(
                id, title, NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = cancel
                enableVibration(false)
            }

            notificationManager.createNotificationChannel(channel)
        }

        // Tapping the notification opens RouterActivity, and setDefaults(0) turns off default
        // sound, vibration and lights, in line with the channel's disabled vibration.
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

        // Notification id 1 is fixed, so every run of this worker reuses the same foreground
        // notification.
        return ForegroundInfo(
            1,
            notification,
        )
    }

    // start only builds the request and callers enqueue it. Linear backoff of 30000 ms spaces
    // retries 30 s, 60 s, 90 s and so on, and once the expedited quota is used up the request runs
    // as ordinary work.
    companion object {
        /**
         * WorkManager instantiates DelegatingWorker, which hands the work to this worker through
         * HiltWorkerFactory by the class name in the input data.
         */
        fun start(userId: UserId, rideId: RideId, cameraUri: Uri): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setConstraints(getSyncConstraints())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 30000, TimeUnit.MILLISECONDS)
                .setInputData(
                    Data.Builder()
                        .putString("RouterWorkerDelegateClassName", SendImageOnRideEndWorker::class.java.name)
                        .putString("extra_user_id", userId.rawValue)
                        .putString("extra_ride_id", rideId.rawValue)
                        .putString("extra_camera_uri", cameraUri.toString())
                        .build(),
                )
                .build()
    }
}
