package sc.luup.luup_android.coroutine

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.libraries.places.api.model.Place
import com.google.firebase.firestore.GeoPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import localbackend.LocalPlacesClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A picked search result's details: the prediction's secondary text is the address, and the
 * place's name is the title, or its formatted address when the prediction had no secondary text.
 */
@RunWith(AndroidJUnit4::class)
class MapPlaceServiceTest {
    private val fields = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION)

    @Test
    fun pickedPlaceTakesTitleAndAddress() {
        LocalBackend.reset()
        LocalBackend.seed("places/PL1", mapOf("name" to "Harbor Tower", "address" to "1-1 Bay Street", "location" to GeoPoint(35.62, 139.77)))
        val service = MapPlaceService(LocalPlacesClient(), Dispatchers.IO)

        val withSecondary = runBlocking { service.getPlace("PL1", "Bay Street", fields) }
        assertEquals(listOf("PL1", "Bay Street", "Harbor Tower"), listOf(withSecondary.id, withSecondary.address, withSecondary.name))
        assertEquals(35.62, withSecondary.latitude, 1e-6)

        val withoutSecondary = runBlocking { service.getPlace("PL1", "", fields) }
        assertEquals("1-1 Bay Street", withoutSecondary.name)
    }
}
