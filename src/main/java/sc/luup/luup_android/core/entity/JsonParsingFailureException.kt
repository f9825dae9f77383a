package sc.luup.luup_android.core.entity

/**
 * jsonのパース失敗の場合に発生するException
 */
class JsonParsingFailureException(message: String, val failedData: String) :
    Exception(message, null)
