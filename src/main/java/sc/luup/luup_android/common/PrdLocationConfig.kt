/*
 * Supplies fixed LocationConfig values: mock data off and prohibited, and maintenance not forced.
 */
package sc.luup.luup_android.common

object PrdLocationConfig : LocationConfig {
    override val initialVersionName: Boolean = false
    override val useMockDataFirst: Boolean = false
    override val isMockProhibited: Boolean = true
    override val forceUnderMaintenance: Boolean = false
    override val localIpAddress: String = ""
}
