package app.data.remote

import Q5.k_2
import android.content.Context
import app.ui.components3.logUnlessCancelled
import com.google.android.gms.internal.time.zzan
import com.google.android.gms.internal.time.zzhl
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * サーバの現在時刻を取得するクラス
 */
class ServerTimeProvider(context: Context) {
  /**
   * Built once per instance, so every fetch awaits this same task and gets its single result.
   */
  private val serverTimeTask =
      zzan(context)
          .zzc()
          .continueWithTask(
              zzhl.zza(),
              k_2(context.applicationContext))

  /**
   * Returns null on any failure, including a result that is not a Date.
   */
  suspend fun fetchServerTime(): Date? =
      runCatching {
            withContext(Dispatchers.IO) {
              serverTimeTask.await() as Date
            }
          }
          .also(::logUnlessCancelled)
          .getOrNull()
}
