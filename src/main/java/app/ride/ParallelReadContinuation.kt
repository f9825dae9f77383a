/*
 * Loads a device and its port for a key, choosing by the android_read_device_parallel remote
 * config flag between parallelLoad inside a coroutineScope and the sequential loadRideWithPort,
 * and records the flag on the tracer.
 */
package app.ride

import app.model.LuupLocation
import app.model.Port2
import app.model.Device2
import app.tracing3.TracerManager
import kotlinx.coroutines.coroutineScope
import app.util2.AppHelpers

suspend fun TracerManager.parallelRead(
    repository: PortDataSource,
    key: String,
    location: LuupLocation,
): Pair<Device2, Port2> {
    val repo = repository.remoteConfigRepository.remoteConfigDataSource
    val rc = AppHelpers.getValueByKey(
        firebaseDatabaseService = repo.getDatabaseReference(),
        key = "android_read_device_parallel",
    )
    val flag = repo.parseBooleanFlag(
        raw = rc.asString(),
        flagName = "android_read_device_parallel",
        default = false,
    )
    setSource(repository.remoteConfigRepository.getDatabaseReference())
    // Tags the trace with isParallel before loading so it shows which path ran.
    putBoolean("isParallel", flag)

    return if (flag) {
        coroutineScope {
            parallelLoad(repository = repository, key = key, location = location)
        }
    } else {
        repository.loadRideWithPort(key = key, location = location)
    }
}
