// Stand-in for the Places service behind the served Places SDK (it needs Google's key and network):
// a PlacesClient that answers a place's details from the local store's "places" documents
// {name, address, location (GeoPoint)}, the same documents the Place-search callable reads. The
// app's other requests are not made; they fail as unsupported.
package localbackend

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FetchResolvedPhotoUriRequest
import com.google.android.libraries.places.api.net.FetchResolvedPhotoUriResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.IsOpenRequest
import com.google.android.libraries.places.api.net.IsOpenResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.PlacesStatusCodes
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.google.android.libraries.places.api.net.SearchByTextResponse
import com.google.android.libraries.places.api.net.SearchNearbyRequest
import com.google.android.libraries.places.api.net.SearchNearbyResponse
import com.google.android.libraries.places.api.net.zzaa
import com.google.android.libraries.places.api.net.zzae
import com.google.android.libraries.places.internal.zznh
import com.google.firebase.firestore.GeoPoint
import localbackend.functions.Db

class LocalPlacesClient : PlacesClient {

    /** The place stored under the request's id, or NOT_FOUND. */
    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val stored = Db.get("places/${request.placeId}")
            ?: return Tasks.forException(ApiException(Status(PlacesStatusCodes.NOT_FOUND, "No place ${request.placeId}")))
        val location = stored["location"] as? GeoPoint
        // The request's place fields are ignored: id, display name, address and location are set
        // from the stored document every time, while Places returns only the fields asked for. A
        // value missing from the document is left null.
        val place = Place.builder()
            .setId(request.placeId)
            .setDisplayName(stored["name"] as? String)
            .setFormattedAddress(stored["address"] as? String)
            .setLocation(location?.let { LatLng(it.latitude, it.longitude) })
            .build()
        return Tasks.forResult(FetchPlaceResponse.newInstance(place))
    }

    override fun zzc(request: FetchPlaceRequest, source: zznh): Task<*> = fetchPlace(request)

    /**
     * Every other request fails at once with UnsupportedOperationException rather than the
     * ApiException the Places SDK reports for its errors.
     */
    private fun <T> unsupported(): Task<T> = Tasks.forException(UnsupportedOperationException("Not served by the local places"))

    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> = unsupported()
    override fun fetchResolvedPhotoUri(request: FetchResolvedPhotoUriRequest): Task<FetchResolvedPhotoUriResponse> = unsupported()
    override fun isOpen(request: IsOpenRequest): Task<IsOpenResponse> = unsupported()
    override fun searchByText(request: SearchByTextRequest): Task<SearchByTextResponse> = unsupported()
    override fun searchNearby(request: SearchNearbyRequest): Task<SearchNearbyResponse> = unsupported()
    override fun zza(request: FindAutocompletePredictionsRequest, source: zznh) : Task<*> = unsupported<Any>()
    override fun zzb(request: FetchResolvedPhotoUriRequest, source: zznh) : Task<*> = unsupported<Any>()
    override fun zzd(latLng: LatLng) : Task<*> = unsupported<Any>()
    override fun zze(request: IsOpenRequest, source: zznh) : Task<*> = unsupported<Any>()
    override fun zzf(request: SearchByTextRequest, source: zznh) : Task<*> = unsupported<Any>()
    override fun zzg(request: SearchNearbyRequest, source: zznh) : Task<*> = unsupported<Any>()
    override fun zzh(request: zzaa, source: zznh) : Task<*> = unsupported<Any>()
    override fun zzi(request: zzae, source: zznh) : Task<*> = unsupported<Any>()
    override fun zzj() = Unit
    override fun zzk() = Unit
}
