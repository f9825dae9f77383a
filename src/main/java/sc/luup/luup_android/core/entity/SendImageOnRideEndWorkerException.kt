package sc.luup.luup_android.core.entity

/**
 * ライド終了後にバックグラウンドで写真を送信している際に発生する例外
 */
class SendImageOnRideEndWorkerException(message: String) : Exception(message)
