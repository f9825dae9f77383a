package sc.luup.luup_android.core.entity

/**
 * Always yields all seven day keys; a missing key or null value falls back to availableTime.
 * Example: {"Mon" to "9-17"} with "24h" gives Mon "9-17" and the other six "24h". A non-String
 * value throws ClassCastException.
 */
private fun Map<*, *>?.toMapAt(availableTime: String): Map<String, String> =
    if (this != null) {
        val map = this.entries.filterIsInstance<Map.Entry<*, *>>()
        listOf("Fri", "Mon", "Sat", "Sun", "Thu", "Tue", "Wed").associateWith { day ->
            (map.firstOrNull { it.key == day })?.value as String? ?: availableTime
        }
    } else mapOf(
        "Fri" to availableTime,
        "Mon" to availableTime,
        "Sat" to availableTime,
        "Sun" to availableTime,
        "Thu" to availableTime,
        "Tue" to availableTime,
        "Wed" to availableTime
    )
