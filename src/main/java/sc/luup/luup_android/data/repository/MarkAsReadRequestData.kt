/*
 * Serializable request body naming one content item to mark as read; the category defaults to a
 * fixed value.
 */
package sc.luup.luup_android.data.repository

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MarkAsReadRequestData(
    val category: String = "brarobex-warning",
    val contentId: String,
)
