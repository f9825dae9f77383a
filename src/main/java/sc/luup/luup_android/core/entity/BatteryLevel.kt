package sc.luup.luup_android.core.entity

/**
 * The four levels carry identical fields. Callers can tell them apart only by subtype.
 */
sealed interface BatteryLevel {
    val threshold: Int
    val bikePower: Int

    data class Empty(
        override val threshold: Int,
        override val bikePower: Int
    ) : BatteryLevel

    data class Low(
        override val threshold: Int,
        override val bikePower: Int
    ) : BatteryLevel

    data class High(
        override val threshold: Int,
        override val bikePower: Int
    ) : BatteryLevel

    data class Max(
        override val threshold: Int,
        override val bikePower: Int
    ) : BatteryLevel
}
