/*
 * Fetches a city's details through the repository and copies them into the detail controller's
 * state. Both the success branch and the failure branch clear the loading flag, and a failure goes
 * to the dialog host.
 */
package app.location

import app.citydetail.PricingItem
import app.model.City
import app.ui4.AdaptiveString

suspend fun LocationViewModel.loadCityInfo(controller: CityDetailController, city: City) {
  controller.state.loadingState.isLoading.value = true
  cityRepository.getCityInfo(city)
      .onSuccess { cityInfo ->
        controller.state.loadingState.isLoading.value = false
        with(controller.state) {
          cityName = cityInfo.cityName
          tags = cityInfo.tags
          pricingItems =
              cityInfo.pricingDescriptions.map { note -> PricingItem(note.label, note.value) }
          val type = cityInfo.returnablePlaceDescription
          // When the returnable description is empty, the fallback is a fixed string that takes
          // the city name. Either way, returnableText holds exactly one entry.
          returnableText =
              if (type.isEmpty()) {
                listOf(AdaptiveString(2131886882, cityInfo.cityName))
              } else {
                listOf(AdaptiveString(type))
              }
          // A null otherDescription gives an empty list, not a list holding null.
          otherText = cityInfo.otherDescription?.let { listOf(it) } ?: emptyList()
        }
      }
      .onFailure {
        controller.state.loadingState.isLoading.value = false
        dialogHost.showExceptionAndReport(it)
      }
}
