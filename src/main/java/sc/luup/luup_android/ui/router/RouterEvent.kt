/*
 * Defines the results the router reacts to: two version-dialog requests, a successful GDPR check,
 * and the GDPR check failures, sorted by HTTP status or by any other exception.
 */
package sc.luup.luup_android.ui.router

/**
 * Sealed, so a when over these events can be exhaustive, and the nested sealed FailureValidateGDPR
 * lets a caller match every failure at once.
 */
sealed class RouterEvent {

    // 新しいバージョンがあります
    object ShowRecommendedVersionDialog : RouterEvent()

    // 最新のバージョンに上げてください
    object ShowVersionUpRequiredDialog : RouterEvent()

    // GDPR検証成功
    object SuccessValidateGDPR : RouterEvent()

    // GDPR検証失敗時のイベント
    sealed class FailureValidateGDPR : RouterEvent() {

        // HTTPエラー以外の例外
        object UnexpectedError : FailureValidateGDPR()

        // GDPRに準拠していない
        object NonCompliance : FailureValidateGDPR()

        // アップデートが必要
        object RequiredUpdate : FailureValidateGDPR()

        // メンテナンス中
        object UnderMaintenance : FailureValidateGDPR()

        // その他のHTTPエラー
        object HttpError : FailureValidateGDPR()
    }
}
