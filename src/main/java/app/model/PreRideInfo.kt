/*
 * Parcelable bundle of the just-before-ride step, the start device and optional start and end
 * ports.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PreRideInfo(
    public val proceedJustBeforeRide: ProceedJustBeforeRide,
    public val startDevice: Device2,
    public val startPort: Port2?,
    public val endPort: Port2?,
) : Parcelable
