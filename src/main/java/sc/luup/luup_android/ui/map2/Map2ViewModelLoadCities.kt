/*
 * Loads cities by invoking the view model's getCitiesUseCase.
 */
package sc.luup.luup_android.ui.map2

internal suspend fun Map2ViewModel.loadCities() = getCitiesUseCase()
