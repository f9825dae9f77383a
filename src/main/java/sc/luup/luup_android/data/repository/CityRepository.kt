/*
 * Declares a suspending fetch of the list of City entities.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.City

interface CityRepository {
    suspend fun getCities(): List<City>
}
