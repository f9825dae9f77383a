package sc.luup.luup_android.core.entity.analytics.parameter

import androidx.annotation.Keep

/**
 * ScreenViewパラメータに利用されるenumです。
 */
@Keep
enum class ScreenView {
    /**
     * 電話番号入力画面です
     */
    PhoneNumberInputPage,

    /**
     * 認証コード入力画面です
     */
    VerificationCodeInputPage,

    /**
     * プロフィールフォーム画面です
     */
    ProfileInputPage,

    /**
     * サインアップのアンケート画面です
     */
    SignupSurveyPage,

    /**
     * クレジットカード登録画面です
     */
    CreditCardSetupPage,

    /**
     * クーポン入力画面です
     */
    CouponInputPage,

    /**
     * 撮影した写真を確認する画面です
     */
    ConfirmCapturedImagePage,

    /**
     * ライドのサポート画面です
     */
    RideSupportPage,
}
