package sc.luup.luup_android.core.entity

/**
 * クーポンの登録に確認が必要な場合の例外
 */
class CouponRegisterConfirmationException(title: String?, message: String?): FirebaseFunctionsCommonException(
    title = title,
    message = message ?: "",
)
