/*
 * Suspends the caller until the map view model's collectMessageFlow returns.
 */
package app.location

import sc.luup.luup_android.ui.map2.Map2Activity

internal suspend fun MapActivityStartCoroutine(activity: Map2Activity) {
    val mapViewModel: LocationViewModel = activity.getMapViewModel()
    mapViewModel.collectMessageFlow()
}
