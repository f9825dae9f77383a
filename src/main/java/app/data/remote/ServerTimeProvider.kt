package app.data.remote

import Q5.k_2
import android.content.Context
import app.ui.components3.logUnlessCancelled
import com.google.android.gms.internal.time.zzan
import com.google.android.gms.internal.time.zzhl
import com.google.android.gms.time.TrustedTimeClient
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * サーバの現在時刻を取得するクラス
 */
class ServerTimeProvider(context: Context) {
  /**
   * Built once per instance; every fetch reads the current time from the client this task gives.
   */
  private val serverTimeTask =
      zzan(context)
          .zzc()
          .continueWithTask(
              zzhl.zza(),
              k_2(context.applicationContext))

  /**
   * Returns null on any failure, including a client that has no time signal yet.
   */
  suspend fun fetchServerTime(): Date? =
      runCatching {
            withContext(Dispatchers.IO) {
              (serverTimeTask.await() as TrustedTimeClient).computeCurrentUnixEpochMillis()?.let(::Date)
            }
          }
          .also(::logUnlessCancelled)
          .getOrNull()
}
