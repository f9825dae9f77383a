/*
 * Wraps the Play update info behind a single question: is there an update that may be installed
 * through the immediate flow?
 */
package sc.luup.luup_android.ui.router.logic

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * 必要なアップデート情報の抽象化クラス
 */
data class UpdateInfo(val appUpdateInfo: AppUpdateInfo) {
    val isRecommendedUpdateAvailable: Boolean
        get() {
            // Both conditions must hold, so an available update that allows only flexible installs
            // gives false.
            return appUpdateInfo.updateAvailability() ==
                UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        }
}
