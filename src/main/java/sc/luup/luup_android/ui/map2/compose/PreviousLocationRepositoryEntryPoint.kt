/*
 * Hilt entry point on the singleton component, letting code outside constructor injection fetch
 * the PreviousLocationRepository.
 */
package sc.luup.luup_android.ui.map2.compose

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sc.luup.luup_android.repository.PreviousLocationRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PreviousLocationRepositoryEntryPoint {
    val previousLocationRepository: PreviousLocationRepository
}
