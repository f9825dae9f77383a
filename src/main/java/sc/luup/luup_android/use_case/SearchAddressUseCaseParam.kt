/*
 * Input for SearchAddressUseCase; an empty searchWord returns search history only.
 */
package sc.luup.luup_android.use_case

import sc.luup.luup_android.core.entity.LuupLocation

data class SearchAddressUseCaseParam(
    val searchWord: String,
    val currentLocation: LuupLocation? = null
)
