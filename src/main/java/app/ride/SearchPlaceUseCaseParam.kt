/*
 * Wraps the selected address whose details searchPlace fetches and records.
 */
package app.ride

import app.model2.DisplayInfo

data class SearchPlaceUseCaseParam(val searchAddress: DisplayInfo)
