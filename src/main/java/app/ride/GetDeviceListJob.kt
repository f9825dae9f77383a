package app.ride

import app.api.TaggedHolder
import app.ui.components3.traceSuspend
import sc.luup.luup_android.tracer.TraceName

/**
 * Fetches the device list for [userId] inside a [TraceName.GetDeviceListUseCase] trace.
 */
class GetDeviceListJob(
    private val repository: TaggedHolder,
    private val userId: String,
) {
    /**
     * The trace wraps the entire fetch, including the dispatcher switch inside FetchDevicesJob.
     */
    suspend fun run() = TraceName.GetDeviceListUseCase.traceSuspend {
        FetchDevicesJob(repository, userId).run()
    }
}
