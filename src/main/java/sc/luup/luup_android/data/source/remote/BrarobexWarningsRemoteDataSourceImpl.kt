/*
 * Holds the serializable warnings request body. App version and platform default to fixed strings,
 * and language defaults to the default locale's language, read anew for each instance.
 */
package sc.luup.luup_android.data.source.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.util.Locale

internal class BrarobexWarningsRemoteDataSourceImpl {

  @Keep @Serializable internal data class BrarobexWarningsRequestData(
    val appVersion: String = "1.107.0",
    val appPlatform: String = "Android",
    val lang: String = Locale.getDefault().language,
  )

}
