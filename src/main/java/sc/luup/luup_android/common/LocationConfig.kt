/*
 * Read-only flags plus a local IP address string; implementers supply every value.
 */
package sc.luup.luup_android.common

interface LocationConfig {
    val forceUnderMaintenance: Boolean
    val initialVersionName: Boolean
    val useMockDataFirst: Boolean
    val localIpAddress: String

    val isMockProhibited: Boolean
}
