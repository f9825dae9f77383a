package app.data.remote

import app.domain.ProceedJustBeforeRideRepository
import app.prefs.PreferenceStore
import app.usecase.GeoHashPortsUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bundles the remote source and preference store that PersistRideStart reads through internal
 * members.
 */
class RideStartRepositoryImpl(
    internal val rideStartRemoteDataSource: GeoHashPortsUseCase,
    internal val sharedPreferencesUtil: PreferenceStore,
    private val ioDispatcher: CoroutineDispatcher
) : ProceedJustBeforeRideRepository
