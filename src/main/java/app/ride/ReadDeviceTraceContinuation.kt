package app.ride

import app.model.LuupLocation
import app.ui.components3.traceSuspend
import sc.luup.luup_android.tracer.TraceName

/**
 * Invokes the read device ride use case based on the
 * `android_read_device_parallel` feature flag.
 *
 * Flag off: runs [PortDataSource.loadRideWithPort].
 * Flag on: runs parallelLoad within
 * [kotlinx.coroutines.coroutineScope].
 */
suspend fun readDeviceTrace(
    repository: PortDataSource,
    key: String,
    location: LuupLocation,
) = traceSuspend(TraceName.ReadDeviceUseCase) {
    // The trace also covers the flag lookup inside parallelRead, so its timing includes the config
    // read.
    parallelRead(repository = repository, key = key, location = location)
}
