/*
 * Declares a suspending fetch of the list of Area entities.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.Area

interface AreaRepository {
    suspend fun getAreas(): List<Area>
}
