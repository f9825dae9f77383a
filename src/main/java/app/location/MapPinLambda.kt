/*
 * Follows the same pattern as MapActionLambda for two-argument map callbacks: caseIndex picks a
 * branch and the first argument is cast to that branch's type, while the second argument is never
 * read. The branches open a sheet at a tapped coordinate, update the chosen port, move the camera
 * to a city with an impression event, or track a temporary pin and open its sheet.
 */
package app.location

import analytics.events.ActionEvent
import analytics.events.ImpressionEvent
import app.model.City2
import app.model.LuupLocation
import app.model.Port2
import app.model2.AddressResult
import com.google.android.gms.maps.model.LatLng
import sc.luup.luup_android.ui.map2.Map2Activity

class MapPinLambda(
    val activity: Map2Activity,
    val caseIndex: Int
) : ef.q_2(2), (Any?, Any?) -> Unit {
    override fun invoke(latLng: Any?, zoom: Any?) {
        when (caseIndex) {
                0 -> {
                    latLng as LatLng
                    with(activity) {
                        // The LatLng is converted to a LuupLocation field by field before the view
                        // model is called.
                        val location = LuupLocation(latLng.latitude, latLng.longitude)
                        mapViewModel.showSheetWithLatLng(location)
                    }
                }
                1 -> {
                    val port = latLng as Port2
                    with(activity) {
                        updatePort(port, false)
                    }
                }
                2 -> {
                    val city = latLng as City2
                    with(activity) {
                        // Zooms to level 15 on the city's location, then records tap_city_pin with
                        // the city id as its only property.
                        mapViewModel.updateCameraToLocation(LuupLocation.toLuupLocation(city.location), 15.0f)
                        mapViewModel.eventManager.tracker().track(
                            ImpressionEvent(
                                "tap_city_pin",
                                mapOf("city_id" to city.cityId),
                                0
                            )
                        )
                    }
                }
                else -> {
                    // Any index above 2 is treated as an address pin; the event carries its
                    // latitude and longitude, and the address itself is passed to
                    // showSheetWithState.
                    val addr = latLng as AddressResult
                    with(activity) {
                        val viewModel = mapViewModel
                        viewModel.eventManager.tracker().track(
                            ActionEvent(
                                "tap_temporary_pin",
                                mapOf("latitude" to addr.latitude, "longitude" to addr.longitude),
                                0
                            )
                        )
                        viewModel.showSheetWithState(addr)
                    }
                }
            }
        return Unit
    }
}
