package sc.luup.luup_android.core.entity

/**
 * 既に決済が完了している場合の例外
 */
class PaymentAlreadyCompletedException(
    title: String? = null,
    message: String?
) : FirebaseFunctionsCommonException(
    title,
    message ?: ""
)
