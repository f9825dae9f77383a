package sc.luup.luup_android.ui.common.activity

import kotlinx.parcelize.Parcelize
import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * 遷移元を表す型。
 */
@Parcelize
sealed class LaunchedFrom : Parcelable {
    @Parcelize
    data object Main : LaunchedFrom()

    @Parcelize
    data object DeepLink : LaunchedFrom()

    companion object {
        /** Reads the "launched_from" extra that Context.createIntent puts; Main when there is none. */
        fun from(intent: Intent): LaunchedFrom =
            IntentCompat.getParcelableExtra(intent, "launched_from", LaunchedFrom::class.java) ?: Main
    }
}
