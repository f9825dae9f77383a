/*
 * Holds a port report: the port id, a numeric report type, an optional serial number and a comment
 * that defaults to empty.
 */
package sc.luup.luup_android.core.entity

data class QuaroNor(
    val portId: String,
    val reportType: Int,
    val serialNumber: String?,
    val comment: String = ""
)
