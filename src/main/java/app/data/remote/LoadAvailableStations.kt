/*
 * Loads every city document from the cities collection and maps its fields into City objects. Only
 * those whose isAvailable is true are kept.
 */
package app.data.remote

import app.model.City
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

class LoadAvailableStations internal constructor(private val dataSource: CityInfoRepository) {
    suspend operator fun invoke(): List<City> {
        return dataSource
            .cities
            .get(Source.DEFAULT)
            .await()
            .documents
            .map {
                // A missing cityId becomes an empty string and a missing location becomes
                // GeoPoint(0.0, 0.0). A field holding another type makes its cast throw.
                City(
                    it["cityId"] as String? ?: "",
                    it["isAtoA"] as Boolean?,
                    it["isAvailable"] as Boolean?,
                    it["location"] as GeoPoint?
                        ?: GeoPoint(0.0, 0.0),
                    it["name"] as String?,
                )
            }
            .filter { it.isAvailable == true }
    }
}
