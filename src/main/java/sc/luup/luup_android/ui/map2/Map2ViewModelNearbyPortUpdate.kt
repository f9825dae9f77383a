/*
 * Fetches ports near a search place, then acts on how the update was triggered. A click opens the
 * nearby-port bottom sheet and animates the camera to the place. Coming from search opens the same
 * sheet and sets the camera position directly. Any other trigger only ends loading.
 */
package sc.luup.luup_android.ui.map2

import com.firebase.geofire.GeoLocation
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.CoroutineScope

import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.entity.GeoHashQueryParams
import sc.luup.luup_android.ui.map2.compose.GoogleMapEffect

import timber.log.Timber

/**
 * 近くのポート情報を取得する。
 *
 * @param isClicked ピンをクリックしてエフェクトを起動したか
 * @param isFromSearch 検索画面から遷移してきたか
 */
internal class Map2ViewModelNearbyPortUpdate(
    private val searchPlace: SearchPlace,
    private val isClicked: Boolean,
    private val model: Map2ViewModel,
    private val isFromSearch: Boolean,
) {
    /**
     * isClicked is checked before isFromSearch, so when both are true the camera animates rather
     * than being set directly.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The query is centred on the place's latitude and longitude with radius 500.0, and the
        // use case receives 20 as its second argument.
        val params =
            GeoHashQueryParams(
                center =
                    GeoLocation(
                        searchPlace.latitude,
                        searchPlace.longitude,
                    ),
                radius = 500.0,
            )
        // A failed lookup is only logged, so the sheet and camera steps below run whatever the
        // fetch outcome.
        runCatching {
            model.getNearByPortsUseCase.invoke(params, 20)
        }.onFailure { e ->
            Timber.e(e)
        }
        val lng = LatLng(searchPlace.latitude, searchPlace.longitude)
        when {
            isClicked -> {
                /**
                 * ピンをクリックしたときカメラの位置をスムーズに移動させる
                 * */
                model.bottomSheetHandler.show(BottomSheetType.NearByPort)
                model._googleMapEffect.emit(
                    GoogleMapEffect.AnimateCameraPosition(
                        value = lng,
                    ),
                )
            }

            isFromSearch -> {
                /**
                 * NearBy Port Bottom Sheet を出す
                 * */
                model.bottomSheetHandler.show(BottomSheetType.NearByPort)
                model._googleMapEffect.emit(
                    GoogleMapEffect.CurrentCameraPosition(
                        value = lng,
                    ),
                )
            }

            else -> {
                // This branch clears loading and returns without opening the sheet or moving the
                // camera.
                model._nearByPortBottomSheetPageUiState.isLoading = false
                return
            }
        }

        model._nearByPortBottomSheetPageUiState.isLoading = false
    }
}
