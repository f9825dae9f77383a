/*
 * Routes many unrelated callbacks through one class. Each constructor stores an integer kind plus
 * a source and a target, and each method casts those two fields to the types it expects. perform,
 * onFailure(Throwable), onSuccess and toString branch on kind, while the HTTP, card-reading,
 * insets, analytics and state-recording methods depend only on what the chosen constructor put
 * into source and target. A method must therefore be paired with a matching constructor, because
 * any other pairing fails with ClassCastException at the first cast. Only target can be reassigned
 * after construction.
 */
package util.dispatch

import analytics.AnalyticsConnector
import analytics.EventNamesHandle
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import asia.liquidinc.ekyc.repackage.M0_2
import asia.liquidinc.ekyc.repackage.Pd
import asia.liquidinc.ekyc.repackage.Xm_2
import asia.liquidinc.ekyc.repackage.ei_2
import asia.liquidinc.ekyc.repackage.et
import asia.liquidinc.ekyc.repackage.ki_2
import callable.CallableClient
import callable.CallableResult
import callable.StatusCode
import camera.CameraController
import camera.CameraStates
import camera.CaptureSession
import cancellation.CancelHandle
import capture.CaptureController
import card.CardField
import carddata.CardCommands
import carddata.LogContext
import cardreader.CardReader
import cardreader.CardResponse
import checks.Checks
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.functions.FirebaseFunctionsException
import config.RemoteConfigDataSource
import database.DatabaseId
import devices.DeviceCloser
import display.DisplayValue
import ekyc.CaptureConfig
import ekyc.CaptureFlow
import app.ekyc.flow.CaptureMode
import ekyc.CaptureModeMap
import ekyc.DetailedError
import ekyc.DialogType
import ekyc.ErrorMapper
import ekyc.ErrorReceiver
import ekyc.FlowHolder
import ekyc.FlowState
import ekyc.FlowTracker
import ekyc.FormatLocale
import ekyc.ModeSettings
import ekyc.PinSession
import ekyc.PinTask
import ekyc.ResultHandler
import ekyc.ResultSink
import ekyc.SessionState
import ekyc.StateStore
import ekyc.StepAction
import ekyc.TaskExecutor
import ekyc.TaskQueue
import ekyc.ToastType
import ekyc.ToastView
import ekyc.ValueReceiver
import ekyc.ValueRelay
import errors.FatalErrors
import failure.ErrorInfo
import feature.FaceMonitor
import futures.ResultCallback
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import insets.InsetsListener
import insets.WindowInsetsHolder
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.io.InterruptedIOException
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import listeners.EventNamesListener
import logging.Logger
import observers.CompletionObserver
import org.json.JSONException
import org.json.JSONObject
import owner.DisplayOwner
import padding.InitialPadding
import presentation.FlowLogger
import presentation.ToastPresenter
import relay.ResultRelay
import sheet.InsetsConfig
import shared.SharedTask
import snapshot.SnapshotPolicies
import snapshot.SnapshotStates
import snapshot.ValueState
import state.StateRecord
import surface.SurfaceResult
import tasks.RouterTask
import threading.Dispatcher
import timing.ElapsedTimer
import viewutil.ViewUtils

/**
 * Shared implementation of several callback interfaces; [kind] selects which behaviour applies.
 */
class TaskRouter : ResultCallback, StepAction, ResultHandler, PinTask, InsetsListener, HttpCallback,
    EventNamesHandle, CompletionObserver {

    /**
     * Some constructors hard-code kind (1, 5, 14, 16, 23), while others take it from the caller.
     */
    val kind: Int
    var target: Any?
    val source: Any?

    constructor(kind: Int, source: Any?, target: Any?) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    /**
     * Kinds 1, 4, 6, 8 and 9 are handled here; every other kind posts a new RouterTask, built from
     * this router and 24, to the TaskExecutor in source.
     */
    override fun perform() {
        when (kind) {
            1 -> {
                // Kind 1 returns the SessionState to its starting values: phase 1, all three steps
                // at status 1, no last record and every flag cleared.
                val state = target as SessionState
                state.phase = 1
                state.isStarted = false
                state.firstStep.status = 1
                state.secondStep.status = 1
                state.thirdStep.status = 1
                state.lastRecord = null
                state.isCompleted = false
                state.isPaused = false
                state.isCancelled = false
                state.isRetrying = false
                state.isFinished = false
            }
            4 -> {
                val nestedSource = (source as TaskRouter).source
                try {
                    throw NullPointerException()
                } catch (e: Throwable) {
                    if (e !is Pd && e !is Xm_2 && e !is et && e !is ki_2) {
                        throw e
                    }
                    val error = ErrorMapper.fromException(e)
                    (target as ErrorReceiver).deliverError(error)
                }
            }
            // Kinds 6 and 8 differ only in the relay type held in source; both pass target itself
            // as the result to that relay's receiver.
            6 -> ((source as ResultRelay).receiver as ValueReceiver).deliverResult(target)
            8 -> ((source as ValueRelay).receiver as ValueReceiver).deliverResult(target)
            9 -> {
                val args = arrayOfNulls<Any>(3)
                val presenter = source as ToastPresenter
                // The tracker is looked up when the task runs, so the flow checks below use the
                // flow that is current at that moment.
                val tracker =
                    ((presenter.controller as CaptureController).flowHolder as FlowHolder).store.current as FlowTracker
                val currentFlow = tracker.currentFlow
                val currentSubFlow = tracker.currentSubFlow()
                val toastType = target as ToastType
                args[0] = toastType
                args[1] = currentFlow
                args[2] = currentSubFlow
                // The same message text is used by the mismatch log and by the dismissal error log
                // below.
                val message = String.format(
                    FormatLocale.locale,
                    "toastViewModel: %s, currentFlow: %s, currentSubFlow: %s",
                    *args
                )
                val flow = tracker.currentFlow
                val ordinal = toastType.ordinal
                val logger = presenter.logger as FlowLogger
                // The toast only fits certain flows; anything else is only logged.
                val mismatched = if (ordinal != 0) {
                    // Worked cases: toast ordinal 1 matches only flow ordinal 3, and ordinal 2
                    // matches only an active flow. Ordinal 3 or higher always counts as
                    // mismatched, because ordinal != 2 is then true.
                    if (ordinal != 1) ordinal != 2 || !flow.isActive() else flow.ordinal != 3
                } else {
                    // Toast ordinal 0 matches only flow ordinal 2.
                    flow.ordinal != 2
                }
                if (mismatched) {
                    logger.log("onToastViewModelCurrentFlowConsidered", message)
                } else {
                    val controller = presenter.controller as CaptureController
                    // If any step in this block throws ei_2, the remaining steps are skipped, an
                    // error dialog is shown and the message is logged.
                    try {
                        (controller.toast as ToastView).dismiss()
                        val monitor = controller.faceMonitor as FaceMonitor
                        val current = (monitor.store as StateStore).current as FlowTracker
                        // The face monitor's timer restarts from the current time only while the
                        // FACE_MUSCLE flow is unfinished; in every other flow the start time is
                        // kept.
                        if (current.currentFlow == CaptureFlow.FACE_MUSCLE && !current.isCompleted()) {
                            val timer = monitor.timer as ElapsedTimer
                            val lock = timer.lock
                            timer.startedAt = SystemClock.elapsedRealtime()
                        }
                    } catch (error: ei_2) {
                        presenter.showDialog(DialogType.ERROR)
                        logger.log("onDismissToastError", message)
                    }
                }
            }
            else -> (source as TaskExecutor).post(RouterTask(this, 24))
        }
    }

    constructor(target: Any?, flag: Boolean, source: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    constructor(executor: TaskExecutor?, config: CaptureConfig?, queue: TaskQueue?) {
        kind = 5
        target = executor
        source = queue
    }

    constructor(remoteConfigDataSource: RemoteConfigDataSource, defaultDispatcher: Dispatcher) {
        kind = 14
        target = remoteConfigDataSource
        source = defaultDispatcher
    }

    /**
     * Kind 20 uses a single SharedTask(13) as both source and target. Any other kind gets a
     * CaptureModeMap, filled with BASE and AHHH settings, as target and an empty Rect as source.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                val shared = SharedTask(13)
                target = shared
                source = shared
            }
            else -> {
                val map: EnumMap<CaptureMode, ModeSettings> = CaptureModeMap(CaptureMode::class.java)
                map.put(CaptureMode.BASE, ModeSettings(0))
                map.put(CaptureMode.AHHH, ModeSettings(1))
                target = map
                source = Rect()
            }
        }
    }

    /**
     * Pairs with perform kind 1, recordState and recordError: target is a fresh SessionState, and
     * source is the FlowLogger they log to.
     */
    constructor(logger: FlowLogger?) {
        kind = 1
        target = SessionState()
        source = logger
    }

    constructor(compute: (Any?) -> Any?) {
        kind = 16
        target = compute
        // ConcurrentHashMap rejects null keys and values with NullPointerException at runtime,
        // despite the Any? type.
        source = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(owner: DisplayOwner?, value: DisplayValue?) {
        kind = 23
        target = owner
        // currentValue reads this snapshot state back.
        source = SnapshotStates.stateOf(value, SnapshotPolicies.DEFAULT)
    }

    /**
     * The HTTP status picks a provisional StatusCode, for example 404 gives NOT_FOUND and 418
     * gives UNKNOWN. An error object in the JSON body can then replace both the code and the
     * message.
     */
    override fun onResponse(call: HttpCall?, response: HttpResponse?) {
        var code = when (response!!.code) {
            200 -> StatusCode.OK
            409 -> StatusCode.ABORTED
            429 -> StatusCode.RESOURCE_EXHAUSTED
            400 -> StatusCode.INVALID_ARGUMENT
            401 -> StatusCode.UNAUTHENTICATED
            403 -> StatusCode.PERMISSION_DENIED
            404 -> StatusCode.NOT_FOUND
            503 -> StatusCode.UNAVAILABLE
            504 -> StatusCode.DEADLINE_EXCEEDED
            499 -> StatusCode.CANCELLED
            500 -> StatusCode.INTERNAL
            501 -> StatusCode.UNIMPLEMENTED
            else -> StatusCode.UNKNOWN
        }
        // The body is read once and parsed twice: first for an error object, then for the data.
        val body = response.body.readText()
        val client = source as CallableClient
        val serializer = client.serializer
        var message = code.name
        var details: Any? = null
        try {
            // getJSONObject throws JSONException when the body is not JSON or has no error object.
            // That exception is swallowed, so the HTTP-derived code and its name as the message
            // remain.
            val error = JSONObject(body).getJSONObject("error")
            if (error.opt("status") is String) {
                // valueOf throws IllegalArgumentException for a status name that StatusCode lacks,
                // and the handler below turns that into INTERNAL.
                code = StatusCode.valueOf(error.getString("status"))
                message = code.name
            }
            if (error.opt("message") is String && !error.getString("message").isEmpty()) {
                message = error.getString("message")
            }
            val rawDetails = error.opt("details")
            if (rawDetails != null) {
                // The raw value is kept when decoding fails.
                details = rawDetails
                details = serializer.decode(rawDetails)
            }
        } catch (e: IllegalArgumentException) {
            code = StatusCode.INTERNAL
            message = "INTERNAL"
        } catch (e: JSONException) {
        }
        // Example: a 200 response whose body holds error.status NOT_FOUND still fails with
        // NOT_FOUND, while a 500 whose body names no status fails as INTERNAL.
        val exception = if (code == StatusCode.OK) null else FirebaseFunctionsException(details, message)
        val task = target as TaskCompletionSource<Any?>
        if (exception != null) {
            task.setException(exception)
            return
        }
        val json = try {
            JSONObject(body)
        } catch (e: JSONException) {
            task.setException(FirebaseFunctionsException("Response is not valid JSON object.", e))
            return
        }
        // The payload comes from data, or from result when data is absent. A JSON null counts as
        // present, because opt returns JSONObject.NULL rather than null.
        var data = json.opt("data")
        if (data == null) {
            data = json.opt("result")
        }
        if (data == null) {
            task.setException(FirebaseFunctionsException(null, "Response is missing data field."))
            return
        }
        task.setResult(CallableResult(client.serializer.decode(data)))
    }

    override fun execute(): Any {
        val reader = (source as PinSession).reader
        val inputs = reader.inputs
        var response: CardResponse
        try {
            val pinField = CardField.MYNUMBERCARD_CARDPRINTINFO_PIN
            // The stored PIN input is passed when present; otherwise null is passed.
            if (inputs[pinField] == null) {
                response = CardCommands.readPrintInfo(
                    reader.transport, reader.session, reader.secureChannel, reader.options, null
                )
            } else {
                response = CardCommands.readPrintInfo(
                    reader.transport, reader.session, reader.secureChannel, reader.options,
                    inputs[pinField] as String
                )
            }
            val status = response.status
            // Status 0, or any status that CardReader.isRecoverable rejects, disconnects the
            // reader; a recoverable status keeps the connection held instead.
            if (status == 0 || !CardReader.isRecoverable(status)) {
                reader.disconnect()
            } else {
                reader.holdConnection()
            }
        } catch (e: Exception) {
            e.toString()
            reader.disconnect()
            val builder = StringBuilder()
            CardCommands.appendHeader(LogContext.current, builder)
            builder.append(CardCommands.describe(e, e.toString()))
            // Any Exception disconnects the reader and becomes a response with status 99999 and
            // every other field null, so the caller gets a CardResponse instead of the exception.
            response = CardResponse(
                99999, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null
            )
        }
        return response
    }

    private fun onIgnoredError(e: Throwable?) {}

    /**
     * onComplete and onSubscribe forward unchanged to the CompletionObserver in target.
     */
    override fun onComplete() {
        (target as CompletionObserver).onComplete()
    }

    override fun onSubscribe(handle: CancelHandle?) {
        (target as CompletionObserver).onSubscribe(handle)
    }

    /**
     * deliverError and deliverResult forward to the ResultSink in target.
     */
    override fun deliverError(error: ErrorInfo?) {
        (target as ResultSink).deliverError(error)
    }

    override fun deliverResult(value: Any?) {
        (target as ResultSink).deliverResult(value)
    }

    override fun registerEventNames(names: HashSet<*>?) {
        val origin = target as String
        val connector = source as AnalyticsConnector
        if (!origin.isEmpty()) {
            val listeners = connector.listeners
            // Forwarding needs all of these: an origin equal to "fiam", a non-null listener
            // registered under it, and a non-empty names set. In any other case the call does
            // nothing.
            if (listeners.containsKey(origin) && listeners[origin] != null && origin == "fiam" && names != null &&
                !names.isEmpty()
            ) {
                (listeners[origin] as EventNamesListener).onEventNames(names)
            }
        }
    }

    fun recordState(state: FlowState?) {
        (target as SessionState).lastRecord = StateRecord(state, 12)
        // Only ordinals 11 to 25 inclusive are logged. For example, ordinal 11 logs its name with
        // an empty message, while ordinal 10 is recorded silently.
        when (state!!.ordinal) {
            in 11..25 -> {
                val name = state.name
                (source as FlowLogger).log(name, "")
            }
            else -> {}
        }
    }

    fun recordError(state: FlowState?, e: Throwable?) {
        val record = StateRecord(state, 12)
        // Only a DetailedError supplies a code and detail; any other throwable, or null, leaves
        // those fields as StateRecord created them.
        if (e is DetailedError) {
            record.errorCode = e.code()
            record.errorDetail = e.detail()
        }
        (target as SessionState).lastRecord = record
        when (state!!.ordinal) {
            in 11..25 -> (source as FlowLogger).logError(state.name, e)
            else -> {}
        }
    }

    override fun onFailure(call: HttpCall?, e: IOException?) {
        // InterruptedIOException, which includes socket timeouts, maps to DEADLINE_EXCEEDED; any
        // other IOException, or a null e, maps to INTERNAL.
        val interrupted = e is InterruptedIOException
        val task = target as TaskCompletionSource<Any?>
        if (interrupted) {
            task.setException(FirebaseFunctionsException("DEADLINE_EXCEEDED", e))
        } else {
            task.setException(FirebaseFunctionsException("INTERNAL", e))
        }
    }

    fun currentValue(): DisplayValue? = (source as ValueState).value as DisplayValue?

    override fun applyInsets(insets: WindowInsetsHolder?, view: View?): WindowInsetsHolder? {
        // Padding is rebuilt from the stored initial padding plus the insets, not added to the
        // current padding, so repeated inset passes do not accumulate.
        val padding = source as InitialPadding
        val start = padding.start
        val config = target as InsetsConfig
        val impl = insets!!.impl
        val systemBars = impl.insetsOf(7)
        val tappable = impl.insetsOf(32)
        val top = systemBars.top
        val behavior = config.behavior as BottomSheetBehavior<*>
        // behavior.w receives the systemBars top inset on every pass, whatever the flags below
        // say.
        behavior.w = top
        val isRtl = ViewUtils.isRtl(view)
        var paddingBottom = view!!.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val o = behavior.o
        if (o) {
            val bottom = insets.systemWindowBottom()
            behavior.v = bottom
            paddingBottom = bottom + padding.bottom
        }
        val end = padding.end
        val p = behavior.p
        val left = systemBars.left
        // In RTL the left side takes the end padding and the right side takes the start padding.
        // For example, start 16, end 8 and a left inset of 24 give left padding 40 in LTR and 32
        // in RTL.
        if (p) {
            paddingLeft = (if (isRtl) end else start) + left
        }
        val q = behavior.q
        val right = systemBars.right
        if (q) {
            paddingRight = (if (!isRtl) end else start) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        // A margin changes only when its flag is set and the value differs. layoutParams is
        // reassigned only if something changed, because assigning it requests a new layout.
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            changed = true
        }
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val applyTappable = config.applyTappableInset
        if (applyTappable) {
            behavior.m = tappable.bottom
        }
        // behavior.Q() runs only when the bottom inset or the tappable inset was written to the
        // behavior.
        if (o || applyTappable) {
            behavior.Q()
        }
        return insets
    }

    /**
     * The CardResponse status is turned into an ErrorInfo using the PinSession's error context.
     */
    override fun mapError(value: Any?): ErrorInfo =
        ErrorMapper.fromCode((value as CardResponse).status, (source as PinSession).errorContext)

    @Throws(M0_2::class, ki_2::class)
    override fun convert(value: Any?): Any? {
        val response = value as CardResponse
        val session = source as PinSession
        // Conversion uses the converter and config of the PinSession held in source.
        return session.converter.toResult(response, session.config)
    }

    override fun onError(e: Throwable?) {
        val downstream = target as CompletionObserver
        try {
            source!!
        } catch (error: Throwable) {
            // Fatal errors are rethrown first; any other failure is combined with e in a
            // CompositeException and passed downstream.
            FatalErrors.throwIfFatal(error)
            downstream.onError(CompositeException(e, error))
            return
        }
        downstream.onComplete()
    }

    override fun onFailure(e: Throwable?) {
        when (kind) {
            // For kind 0, a failed release future is rethrown as IllegalStateException with e as
            // its cause; every other kind ignores the failure.
            0 -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
            else -> return
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, a result code of 3 makes checkState fail before the texture is
                // released.
                Checks.checkState(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as SurfaceResult).code != 3
                )
                Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (target as SurfaceTexture).release()
                val renderer = (source as SurfaceTextureCallback).renderer
                if (renderer.detachedTexture != null) {
                    renderer.detachedTexture = null
                }
            }
            else -> {
                val camera = source as CameraController
                // The session is removed first. The device is then closed only when isReleasable
                // is true and the state index is 5 or 7, or 6 with a nonzero openCount; for
                // example, index 6 with openCount 0 keeps the device open.
                camera.releasingSessions.remove(target as CaptureSession)
                val state = CameraStates.stateIndex(camera.state)
                if ((state == 5 || (if (state != 6) state == 7 else camera.openCount != 0)) &&
                    camera.isReleasable()
                ) {
                    val device = camera.cameraDevice
                    if (device != null) {
                        DeviceCloser.close(device)
                        // Clearing the field makes the null check above skip closing on a later
                        // call.
                        camera.cameraDevice = null
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 13 expects a DatabaseId in target; every other kind falls back to the default
            // toString.
            13 -> "DatabaseInfo(databaseId:" + (target as DatabaseId) + " host:firestore.googleapis.com)"
            else -> super.toString()
        }
    }
}
