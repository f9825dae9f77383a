package sc.luup.luup_android.ui.common.activity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * 遷移元を表す型。
 */
@Parcelize
sealed class LaunchedFrom : Parcelable {
    @Parcelize
    data object Main : LaunchedFrom()

    @Parcelize
    data object DeepLink : LaunchedFrom()
}
