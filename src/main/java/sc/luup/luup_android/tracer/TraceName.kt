/*
 * Names each trace the app records and which backends get it: every entry keeps firebase true, and
 * the last six entries turn datadog off. traceName is the label sent, and traceType reduces the
 * two flags to a single backend.
 */
package sc.luup.luup_android.tracer

import androidx.annotation.Keep

/**
 * [firebase] : Firebase に送る場合は true
 * [datadog] : Datadog に送る場合は true
 */
@Keep
enum class TraceName(
    val firebase: Boolean = true,
    val datadog: Boolean = true,
    private val customName: String? = null,
) {
    ReadDeviceUseCase,
    LockDeviceUseCase,
    LockDeviceUseCaseCycle,
    LockDeviceUseCaseKickboard,
    ChangeStateUseCase,
    FinishRideUseCase,
    ProceedJustBeforeRideUseCase,
    RideReserveCreateUseCase,
    UnlockBikeUseCase,
    GoogleMapOnMapLoaded,
    GetDeviceListUseCase,
    GetPortLessDevicesUseCase,
    FirstGeoHashPortList,
    ValidateGDPRUseCase,
    Map2ViewModelPrepare,
    LocationReadUseCase,
    GetGeoHashPortsUseCase(datadog = false),
    FetchRemoteConfigUseCase(datadog = false),
    GetAreasUseCase(datadog = false),
    GetLocationInfoUseCase(datadog = false),
    GetNearByPortsUseCase(datadog = false),
    RideReserveCancelUseCase(datadog = false);

    /**
     * No entry passes customName, so each label is the constant's own name, e.g.
     * "ReadDeviceUseCase".
     */
    val traceName = customName ?: name

    /** Datadog when the trace goes there, else Firebase. */
    val traceType: TraceType get() = if (datadog) TraceType.Datadog else TraceType.Firebase
}
