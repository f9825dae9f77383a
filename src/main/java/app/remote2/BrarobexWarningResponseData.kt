/*
 * Serializable wrapper whose warnings property holds a list of BrarobexWarning values.
 */
package app.remote2

import app.brarobex.warning.BrarobexWarning
import kotlinx.serialization.Serializable

@Serializable
data class BrarobexWarningResponseData(
    val warnings: List<BrarobexWarning>
)
