/*
 * Declares suspending calls to mobileApiDBReader paths for areas and ports, and each one takes an
 * Authorization header value. In getPortByDocumentId the s_2 parameter named documentId matches
 * the {documentId} placeholder in its path.
 */
package app.remote

import app.model.Area
import app.model.Port2
import pj.f_2
import pj.i_2
import pj.s_2
import pj.t_2

internal interface PortsApi {
    @f_2("mobileApiDBReader-areas")
    suspend fun getAreas(
        @i_2("Authorization") authHeader: String,
        @t_2("type") types: List<@JvmSuppressWildcards Int>,
    ): List<Area>

    @f_2("mobileApiDBReader-ports/by-location")
    suspend fun getPortsByLocation(
        @i_2("Authorization") authHeader: String,
        @t_2("lat") lat: Double,
        @t_2("lng") lng: Double,
        @t_2("radiusInMeter") radiusInMeter: Double,
    ): List<Port2>

    /**
     * Returns a list even though it takes a single port id, so callers must handle an empty list
     * or several entries.
     */
    @f_2("mobileApiDBReader-ports/by-port-id")
    suspend fun getPortById(
        @i_2("Authorization") authHeader: String,
        @t_2("portId") portId: String,
    ): List<Port2>

    @f_2("mobileApiDBReader-ports/{documentId}")
    suspend fun getPortByDocumentId(
        @i_2("Authorization") authHeader: String,
        @s_2("documentId") documentId: String,
    ): Port2
}
