package sc.luup.luup_android.core.entity

/**
 * クレジットカードが登録されていない場合の例外
 */
class CreditCardNotRegisteredException(title: String?, message: String?): FirebaseFunctionsCommonException(
    title = title,
    message = message ?: "",
)
