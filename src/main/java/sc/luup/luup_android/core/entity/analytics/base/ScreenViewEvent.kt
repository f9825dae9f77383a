package sc.luup.luup_android.core.entity.analytics.base

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class ScreenViewEvent(private val screen: Screen) : FirebaseAnalyticsEvent {
    override fun buildParams(): Bundle {
        // SCREEN_CLASS gets the same value as SCREEN_NAME, so both report fields show, for
        // example, "RideSupportPage".
        return bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screen.name,
            FirebaseAnalytics.Param.SCREEN_CLASS to screen.name
        )
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SCREEN_VIEW

    /**
     * 画面を示すクラスです
     * 画面の名前は、変数、クラス、オブジェクト、関数等いずれにおいても`screen_name`とします
     * 画面の名前のつけ方は次を推奨します
     *
     * View階層     => 単一の画面  + View     => abc + View
     *             => 配列の画面  + Views    => abc + Views
     *
     * Page階層      => 単一の画面  + Page     => abc + Page
     *             => 配列の画面  + Pages    => abc + Pages
     *
     * Flow階層    => 1つの機能  + Flow     => abc + Flow
     *
     * Dialog           + Dialog   => abc + Dialog
     *
     * @property customName デフォルト動作では、クラス名が`screen_name`になります
     *                       これを変更したい場合、ここを設定します
     */
    sealed class Screen(private val customName: String? = null) {
        /**
         * Without customName the class's simple name is used, so renaming a Screen subclass
         * changes the reported screen name.
         */
        val name
            get() = customName ?: this::class.java.simpleName

        data object ConfirmCapturedImagePage : Screen()

        data object RideSupportPage : Screen()
    }
}
