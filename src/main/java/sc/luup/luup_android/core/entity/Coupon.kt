/*
 * Holds the optional display texts of a coupon plus an optional specialized type, and only that
 * type's presence is checked here.
 */
package sc.luup.luup_android.core.entity

/**
 * クーポンを構成する要素
 */
data class Coupon(
    /** 残存クーポン数に関するテキスト */
    val availableCountText: String? = null,
    /** クーポンの有効期限に関するテキスト */
    val expiryText: String? = null,
    /** クーポンのメインテキスト */
    val mainText: String? = null,
    /** クーポンのサブテキスト */
    val subText: String? = null,
    /** クーポンの特殊タイプ */
    val specializedType: Int? = null,
) {
    /** クーポンの特殊タイプが設定されているかどうかを返します */
    fun isSpecializedTypePresent(): Boolean {
        // Any value, zero included, counts as present.
        return specializedType != null
    }
}
