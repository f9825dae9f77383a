package sc.luup.luup_android.core.entity

/**
 * Functionsのエラーが起きた場合のカスタムException
 */
open class FirebaseFunctionsCommonException(
    val title: String? = null,
    message: String,
    val imageUrl: String? = null,
    val status: LuupErrorCode? = null,
    val retryDelay: Float? = null,
    val traceId: String? = null,
) : Exception(message)
