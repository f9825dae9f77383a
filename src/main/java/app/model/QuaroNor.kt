/*
 * Holds a port id, a numeric report type, an optional serial number and a comment.
 */
package app.model

public data class QuaroNor(
    val portId: String,
    val reportType: Int,
    val serialNumber: String?,
    val comment: String,
)
