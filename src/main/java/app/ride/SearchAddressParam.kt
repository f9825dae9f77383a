/*
 * Carries the keyword and optional location for an address search; toString labels it
 * SearchAddressUseCaseParam.
 */
package app.ride

import app.model.LuupLocation

// Input params for address search.
data class SearchAddressParam(
    val searchWord: String,
    val currentLocation: LuupLocation?
) {
    override fun toString(): String =
        "SearchAddressUseCaseParam(searchWord=$searchWord, currentLocation=$currentLocation)"
}
