package sc.luup.luup_android.core.entity

import app.model.DocumentKind

/**
 * Functionsのエラーが起きた場合のカスタムException
 */
open class FirebaseFunctionsCommonException(
    val errorCode: String?,
    message: String,
    val errorDetails: String?,
    val status: DocumentKind?,
    val retryDelay: Float?,
    val traceId: String?,
) : Exception(message)
