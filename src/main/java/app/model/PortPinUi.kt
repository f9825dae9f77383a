/*
 * Parcelable pair of optional start and end pin ports.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PortPinUi(
    val startPort: PinPort?,
    val endPort: PinPort?
) : Parcelable
