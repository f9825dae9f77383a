package launching

/**
 * Where the ride preparation screen was opened from: its "launched_from" extra.
 */
enum class LaunchedFrom {
    TRAFFIC_RULE_TEST,
    CYRA_VAN,
}
