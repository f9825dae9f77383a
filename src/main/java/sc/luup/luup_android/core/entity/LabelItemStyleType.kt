/*
 * Lists the label styles; COUPON is also the fallback when parsing fails.
 */
package sc.luup.luup_android.core.entity

enum class LabelItemStyleType {
    ALERT,
    PRESENT,
    COUPON
}
