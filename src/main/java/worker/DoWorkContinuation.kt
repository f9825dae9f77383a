package worker

import android.net.Uri
import androidx.work.ListenableWorker
import app.model.RideId
import app.model.UserId
import logging.Logger2
import sc.luup.luup_android.core.entity.PhotoFileDeleteException
import sc.luup.luup_android.core.entity.SendImageOnRideEndUseCaseException
import sc.luup.luup_android.core.entity.SendImageOnRideEndWorkerException
import sc.luup.luup_android.worker.SendImageOnRideEndWorker
import util.getBytes
import java.util.UUID

suspend fun SendImageOnRideEndWorker.doWork(): ListenableWorker.Result {
    Logger2.logger.log("doWork() start.")

    // A new ID for each run, so each retry logs under a different ID.
    val workerId = UUID.randomUUID().toString()

    // ワーカーからデータを取得
    val userId =
        UserId(inputData.getString("extra_user_id") ?: "")
    val rideId =
        RideId(inputData.getString("extra_ride_id") ?: "")
    val cameraUri = Uri.parse(inputData.getString("extra_camera_uri"))

    // リトライできるだけやったらもうダメ
    if (runAttemptCount > 10) {
        Logger2.logger.error(
            SendImageOnRideEndWorkerException(
                "workerId: $workerId, userId: ${userId.rawValue}, rideId: ${rideId.rawValue}, runAttemptCount: $runAttemptCount"
            )
        )
        return ListenableWorker.Result.failure()
    }

    try {

        val byteArrayOrNull: ByteArray? =
            contentResolver.getBytes(cameraUri)
        // With null bytes the send is skipped, but the photo is still deleted and the work
        // succeeds.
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
        // Caught before the general handler, so a delete failure is not retried.
        Logger2.logger.error(e)
        return ListenableWorker.Result.failure()
    } catch (e: Exception) {
        Logger2.logger.error(
            SendImageOnRideEndUseCaseException(
                "exceptionClassName: ${e.javaClass.simpleName}, message: ${e.message}, stackTrace: ${e.stackTraceToString()}, " +
                        "workerId: $workerId, userId: ${userId.rawValue}, rideId: ${rideId.rawValue}, runAttemptCount: $runAttemptCount"
            )
        )
        // A send failure skips the deletion, so the photo is still there for the retry.
        return ListenableWorker.Result.retry()
    }
    return ListenableWorker.Result.success()
}
