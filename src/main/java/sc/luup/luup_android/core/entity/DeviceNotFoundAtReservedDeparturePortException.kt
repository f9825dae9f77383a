package sc.luup.luup_android.core.entity

/**
 * 予約した出発ポートにデバイスが見つからない場合の例外
 */
class DeviceNotFoundAtReservedDeparturePortException(title: String?, message: String?) : FirebaseFunctionsCommonException(
    title = title,
    message = message ?: "",
)
