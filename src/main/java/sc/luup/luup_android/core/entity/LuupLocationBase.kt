/*
 * A read-only coordinate pair, which LuupLocation implements.
 */
package sc.luup.luup_android.core.entity

interface LuupLocationBase {
    val latitude: Double
    val longitude: Double
}
