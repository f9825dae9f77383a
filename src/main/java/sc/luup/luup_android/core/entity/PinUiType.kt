/*
 * Pin UI kinds, with parse mapping camel-case strings onto the values.
 */
package sc.luup.luup_android.core.entity

enum class PinUiType {
    CYCLE_INCENTIVE,
    KICKBOARD_INCENTIVE,
    NONE,
    DISCOUNT,
    PRESENT;

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "None", falls back to
         * DISCOUNT rather than NONE.
         */
        fun parse(value: String): PinUiType = when (value) {
            "cycleIncentive" -> CYCLE_INCENTIVE
            "kickboardIncentive" -> KICKBOARD_INCENTIVE
            "none" -> NONE
            "discount" -> DISCOUNT
            "present" -> PRESENT
            else -> DISCOUNT
        }
    }
}
