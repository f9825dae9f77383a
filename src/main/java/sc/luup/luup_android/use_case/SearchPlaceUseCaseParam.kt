/*
 * Wraps the picked SearchAddress, which SearchPlaceUseCase saves to history.
 */
package sc.luup.luup_android.use_case

import sc.luup.luup_android.core.entity.search.SearchAddress

data class SearchPlaceUseCaseParam(
    val searchAddress: SearchAddress
)
