/*
 * Maps integer error codes to named constants, and of() turns a raw code into its constant or
 * null.
 */
package sc.luup.luup_android.core.entity

enum class LuupErrorCode(val errorCode: Int) {
    MOBILE_API_UNPAID(errorCode = 100005),

    MOBILE_API_REMOTE(errorCode = 100006),

    MOBILE_API_PREPARE(errorCode = 100007),

    MOBILE_API_CREDIT_CARD_NOT_REGISTERED(errorCode = 100004),

    MOBILE_API_COUPON_REGISTER(errorCode = 100052),

    MOBILE_API_PAYMENT_ALREADY_COMPLETED(errorCode = 100008),

    MOBILE_API_DEVICE_NOT_FOUND_AT_RESERVED_DEPARTURE_PORT(errorCode = 100009);

    companion object {
        /**
         * [errorCode]に対応した[LuupErrorCode]を取得する。
         * @return null => 一致するものが見つからない
         */
        fun of(errorCode: Int?): LuupErrorCode? {
            // Scans the entries in declaration order; the codes are all distinct, so numeric order
            // does not matter. A null or unknown code matches nothing, e.g. of(100004) gives
            // MOBILE_API_CREDIT_CARD_NOT_REGISTERED and of(null) gives null.
            return entries.firstOrNull {
                it.errorCode == errorCode
            }
        }
    }
}
