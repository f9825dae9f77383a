/*
 * Fetches every document in the injected Firestore collection on the IO dispatcher, converts each
 * with toCity, and returns only the cities whose isAvailable equals true.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.firestore.CollectionReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.City
import sc.luup.luup_android.core.entity.City.Companion.toCity
import sc.luup.luup_android.data.repository.CityRepository
import sc.luup.luup_android.di.annotation.CollectionReferenceCities
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class CityRepositoryImpl @Inject constructor(
    @CollectionReferenceCities
    private val cities: CollectionReference,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : CityRepository {
    override suspend fun getCities(): List<City> {
        return withContext(ioDispatcher) {
            // get() reads the whole collection in one query. await suspends until the Task
            // finishes and rethrows its exception if the read fails.
            cities.get().await().documents.map {
                it.toCity()
            }.filter {
                // Comparing with true, rather than testing the value, keeps only cities explicitly
                // marked available.
                it.isAvailable == true
            }
        }
    }
}
