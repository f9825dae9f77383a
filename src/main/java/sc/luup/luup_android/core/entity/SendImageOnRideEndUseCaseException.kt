package sc.luup.luup_android.core.entity

/**
 * ビアリアップロード時に発生する例外
 */
class SendImageOnRideEndUseCaseException(message: String) : Exception(message)
