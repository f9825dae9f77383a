/*
 * Serializable version and device payload, with fixed values from the no-argument constructor.
 */
package app.payment

import kotlinx.serialization.Serializable

@Serializable class RequestData(
    val version: String,
    val device: String,
) {
    constructor() : this("1.107.0", "android")
}
