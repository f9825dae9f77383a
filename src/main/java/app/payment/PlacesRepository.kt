/*
 * Bundles a PlacesClient with an IO dispatcher; it holds no logic.
 */
package app.payment

import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineDispatcher

class PlacesRepository(
    val placesClient: PlacesClient,
    val ioDispatcher: CoroutineDispatcher,
)
