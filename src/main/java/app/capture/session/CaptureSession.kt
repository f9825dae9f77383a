/*
 * Runs one document capture session on top of shared stores. Each camera frame checks the screen
 * timeout and refreshes the capture screen from the main state. It then freezes the preview on a
 * captured side, extracts face images, uploads finished hologram challenges, starts NFC, handles
 * per-side read results and finishes the activity on completion. Device-check callbacks report the
 * failure and go through fatalError, while handleError turns an unhandled error into an alert, a
 * warning or a fatal-error screen. The same object also serves batch storage: m() locks and reads
 * a batch by adding it to the set held in files, and v() later releases it. State lives in eleven
 * untyped fields that each method casts to the type it needs, so a field must hold an object
 * matching the casts of the methods called on it, or a ClassCastException is thrown.
 */
package app.capture.session

import A6.a_2
import A6.b_2
import A6.c_2
import A6.d_2
import A6.e_2
import A6.k_2

import asia.liquidinc.ekyc.applicant.document.common.DocumentVerificationActivity
import asia.liquidinc.ekyc.repackage.Tm_2

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Handler

import callbacks.TaskCallback
import camera.Frame
import capture.AngleRange
import capture.Backoff
import capture.BookGuide
import capture.CaptureAttempts
import capture.CaptureConfig
import capture.CaptureEvent
import capture.CaptureFragment
import capture.CaptureGlobals
import capture.CaptureResult
import capture.CaptureState
import capture.CaptureTask
import capture.CardGuide
import capture.Challenge
import capture.DeviceCheckListener
import capture.DocumentSide
import capture.DocumentType
import capture.EnumOrdinals
import capture.ErrorReason
import capture.FatalErrorAction
import capture.FatalErrorType
import capture.FlashTask
import capture.FrameListener
import capture.FrameTracker
import capture.HintTask
import capture.ImageStore
import capture.ItemList
import capture.NativeErrors
import capture.PassportGuide
import capture.RequestBuilder
import capture.ResetAction
import capture.RetryPolicy
import capture.SessionComponents
import capture.StepStatus
import capture.TaskListener
import capture.TimeoutTarget
import capture.TimeoutTask
import capture.ToastGuide
import capture.TrackerTask
import capture.UiAction
import capture.UiThread
import capture.UploadEntry
import capture.UploadRequest
import capture.UploadType
import capture.WarningAction
import capture.WarningType
import cancellation.CancelFlow
import checks.UploadCallback
import errors.ErrorInfo
import events.AlertAction
import events.EventBuilder
import imaging.ImageHolder
import images.CapturedImages
import overlay.GuideRectTask
import processing.ImageProcessor
import reporting.EventReporter
import results.SessionResult
import state.StateStore
import tasks.ViewTask
import timeout.ScreenTimeout
import timing.TimeoutTimer
import timing.UploadInfo

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Random

/**
 * Holds the references of a document capture session and reacts to device checks,
 * camera frames and batch storage requests.
 */
class CaptureSession : k_2, DeviceCheckListener, FrameListener {

    /**
     * Cast to CaptureFragment by the frame, UI and error methods, which post their UI work through
     * it; build() reads it as a String? and primaryValue() casts it to yet another type.
     */
    @JvmField var owner: Any? = null
    /**
     * Receives finishWith in cancel, abort and on completion; c() uses it as the orchestrator for
     * consent ordinal 0, and m() uses it to pick a batch and its metadata file.
     */
    @JvmField var activity: Any? = null
    /**
     * Read as a CaptureConfig snapshot in updateUi, as CapturedImages in scheduleUpload, as the
     * orchestrator for consent ordinal 2 in c(), and as an Int? in build().
     */
    @JvmField var config: Any? = null
    /**
     * Used by m() to read the batch data after the lock is released; build() reads it as a
     * String?.
     */
    @JvmField var reader: Any? = null
    /**
     * Serves as the ImageStore for captured sides in onFrame, the default retry policy in
     * scheduleUpload, and the metadata reader in m().
     */
    @JvmField var primaryPolicy: Any? = null
    /**
     * Retry policy for upload type ordinal 1, and the object whose a() deletes batch files in v().
     */
    @JvmField var secondaryPolicy: Any? = null
    /**
     * Cast to SessionComponents by nearly every method; scheduleUpload also uses it as the retry
     * policy for upload type ordinal 2.
     */
    @JvmField var components: Any? = null
    /**
     * Fallback retry policy attached to every upload request built in scheduleUpload.
     */
    @JvmField var fallbackPolicy: Any? = null
    /**
     * Notified in v() with the removal reason once a batch file was deleted.
     */
    @JvmField var checker: Any? = null
    /**
     * Event reporter for device checks and frames, upload list in scheduleUpload, and the lock set
     * guarded by synchronized in m() and v(); which role applies depends on the calling method.
     */
    @JvmField var files: Any? = null
    /**
     * Its handler callbacks are removed and the timer cancelled whenever the main step ordinal is
     * 17.
     */
    @JvmField var timeoutTimer: Any? = null

    // --- Device Check ---
    /** Reports a failed device check; the first three codes mean an unsupported device. */
    override fun onCheckFailed(code: Int) {
        // The report is sent before the fatal error is posted, so it goes out even if showing the
        // error fails.
        val name = NativeErrors.nameOf(code)
        (files as EventReporter).reportError(name, "")
        // For example, codes whose ordinal is 0, 1 or 2 yield UNSUPPORTED_DEVICE_ERROR, while
        // ordinal 3 or higher yields the generic ERROR.
        val index = EnumOrdinals.of(code)
        fatalError(if (index != 0 && index != 1 && index != 2) FatalErrorType.ERROR else FatalErrorType.UNSUPPORTED_DEVICE_ERROR)
    }

    /** Reports an error code returned by the native check. */
    override fun onNativeError(code: Int) {
        // The name is looked up for the fixed code 4, not the incoming code; the incoming code is
        // only carried in the detail text as "nativeErrorCode: <code>".
        val name = NativeErrors.nameOf(4)
        (files as EventReporter).reportError(name, "nativeErrorCode: $code")
        // Every native error ends the session with the generic ERROR type, regardless of the code.
        fatalError(FatalErrorType.ERROR)
    }

    // --- Batch Storage ---
    /** Writes data with the orchestrator matching the current tracking consent. */
    override fun c(datadogContext: l6.a_2, callback: t0.p0_2) {
        // Consent ordinal 0 picks activity and 2 picks config; ordinal 1 leaves the orchestrator
        // null, and that null is passed into the task unchanged.
        val orchestrator = when (datadogContext.n.ordinal) {
            0 -> activity as D6.d_2
            1 -> null
            2 -> config as D6.d_2
            else -> throw NoWhenBranchMatchedException()
        }
        // The task captures this session together with the chosen orchestrator and callback before
        // it is handed on with the "Data write" label.
        val task = c_2(this, orchestrator, callback, 0)
        L6.c_2.f(owner as O6.a_2, "Data write", components as k6.d_2, task)
    }

    // --- Frame Processing ---
    /** Handles a camera frame and advances every capture step. */
    override fun onFrame(frame: Frame) {
        // The tracker is global, so this runs only when one has been registered; it is reset
        // before the new frame's status is tracked.
        val tracker = CaptureGlobals.tracker
        // Reused further down as the scan cursor when marking hologram challenges, and set back to
        // 0 after each upload so the next scan starts at the head.
        var index = 0
        if (tracker != null) {
            val status = StepStatus(frame, 0, 0)
            tracker.reset()
            tracker.track(status)
        }

        // Mark the preview as busy while the frame is processed
        val preview = (owner as CaptureFragment).preview
        // Set and cleared under the same monitor, so the busy flag stays true for all per-frame
        // work up to the end of this method.
        synchronized(preview) { preview.busy = true }

        // An expired document timeout fails the store only if no error is present yet, so an
        // earlier error is not replaced.
        val screenTimeout = (components as SessionComponents).screenTimeout
        // A Tm_2 thrown by the checks becomes an UNEXPECTED failure that keeps the exception as
        // its cause.
        try {
            if (!((screenTimeout.store as StateStore).state as CaptureState).hasError() &&
                (screenTimeout.task as CaptureTask).isExpired(TimeoutTarget.DOCUMENT)
            ) {
                (screenTimeout.store as StateStore).fail(ErrorReason.SCREEN_TIMEOUT)
            }
        } catch (e: Tm_2) {
            (screenTimeout.store as StateStore).failWithCause(ErrorReason.UNEXPECTED, e)
        }

        // updateUi returns early on pause or error, but onFrame keeps going with the step handling
        // below in either case.
        val state = (components as SessionComponents).mainState.store.state as CaptureState
        updateUi(state)

        // --- Captured Side ---
        val step = state.step
        // Only step ordinals 3, 7 and 11 have an image holder here; any other completed step
        // throws, so isCaptureComplete must be true only for those three.
        if (CaptureGlobals.isCaptureComplete(step)) {
            val images = (primaryPolicy as ImageStore).images
            // For example, step ordinal 7 takes the diagonal holder, whose bitmap is then shown
            // instead of the live preview.
            val holder = when (EnumOrdinals.of(step)) {
                3 -> images.front as ImageHolder
                7 -> images.diagonal as ImageHolder
                11 -> images.back as ImageHolder
                else -> throw IllegalStateException("This is Bug.")
            }

            // The preview is stopped and both buffers cleared before the captured bitmap is
            // posted, so no later live frame can replace the still image.
            val frozenPreview = (owner as CaptureFragment).preview
            frozenPreview.stop()
            frozenPreview.frozen = true
            frozenPreview.frontBuffer.clear()
            frozenPreview.backBuffer.clear()

            val fragment = owner as CaptureFragment
            val bitmap = holder.bitmap as Bitmap
            val document = state.document
            // The bitmap is passed by reference from the image holder to the UI action.
            UiThread.post(fragment, UiAction(4, document, bitmap))
        } else if (state.resetPending) {
            val fragment = owner as CaptureFragment
            UiThread.post(fragment, ResetAction(10))
            state.resetPending = false
        }

        // These checks use the same state snapshot that was passed to updateUi above.
        when (EnumOrdinals.of(state.step)) {
            // Ordinal 15 sends an event on every frame that stays in this step, as long as a
            // document is known.
            15 -> {
                val document = state.document
                val option = state.option
                if (document != null) {
                    // detail(null) builds the event without an extra error code, unlike cancel(),
                    // which passes one.
                    val builder = EventBuilder(19, document, option, 16)
                    val reporter = files as EventReporter
                    val detail = builder.detail(null)
                    reporter.send(CaptureEvent(builder.name(), detail))
                }
            }
            // Removing the pending callback keeps a queued timeout from firing after the step was
            // reached.
            17 -> {
                // Stop the screen timeout timer
                val timer = timeoutTimer as TimeoutTimer
                (timer.handler as Handler).removeCallbacks(timer.task as TimeoutTask)
                // The timer is cancelled after its callback is removed from the handler.
                timer.cancel()
            }
        }

        // --- Face Image ---
        val extractor = (components as SessionComponents).faceExtractor
        // This reads the face extractor's own store, which may differ from the main state used
        // above.
        val current = (extractor.store as StateStore).state as CaptureState
        // Runs when there is no error and either the front step (raw step 3) lacks front status
        // ordinal 9, the diagonal step (raw step 7) lacks diagonal status ordinal 9, or the state
        // is a face page.
        if (!current.hasError() && (current.step == 3 && EnumOrdinals.of(current.front.status) != 9 ||
                    (current.step == 7 && EnumOrdinals.of(current.diagonal.status) != 9 || current.isFacePage()))
        ) {
            val processor = extractor.processor as ImageProcessor
            // The frame is converted and normalized before being stored, so the raw holder keeps
            // the normalized bitmap.
            val image = processor.toImage(frame)
            processor.normalize(image)
            // The raw holder is written at index 0 on every matching frame, replacing the previous
            // one.
            val images = (extractor.imageStore as ImageStore).images
            (images.raw as ImageHolder).set(image.bitmap as Bitmap, 0)

            val captureConfig = (extractor.config as CaptureConfig).snapshot()
            // Ratio of bitmap width to configured frame width; for example a 1920-pixel bitmap and
            // a frame width of 960 give 2.0, which crop receives along with faceArea.
            val scale = (image.bitmap as Bitmap).width / (captureConfig.frameWidth * 1.0f)
            val faceArea = captureConfig.faceArea
            // Without a configured face area nothing is cropped and the face holder keeps its old
            // image.
            if (faceArea != null) {
                var faceImage = (extractor.processor as ImageProcessor).crop(image, scale, faceArea)

                // Orientation 2 applies only to a face page of a document whose kind is 1; every
                // other case stays at 1 and skips rotation.
                val orientation = if (current.isFacePage() && current.document?.kind == 1) 2 else 1
                if (orientation != 1) {
                    val rotating = extractor.processor as ImageProcessor
                    var rotated = faceImage.bitmap as Bitmap
                    // Orientation 1 maps to 0 degrees and 2 to 90; any other value throws.
                    val degrees = when (orientation) {
                        1 -> 0
                        2 -> 90
                        else -> throw NullPointerException()
                    }
                    if (degrees == 90) {
                        // postRotate(90f) with filtering off produces a new bitmap whose width and
                        // height are swapped relative to the crop.
                        val matrix = Matrix()
                        matrix.postRotate(90f)
                        rotated = Bitmap.createBitmap(rotated, 0, 0, rotated.width, rotated.height, matrix, false)
                    } else if (degrees == 270) {
                        val matrix = Matrix()
                        matrix.postRotate(270f)
                        rotated = Bitmap.createBitmap(rotated, 0, 0, rotated.width, rotated.height, matrix, false)
                    }
                    (rotating.buffer as ImageHolder).set(rotated, 0)
                    faceImage = rotating.buffer as ImageHolder
                }

                // The face holder is set from whichever image results, rotated or not, at index 0.
                val faceImages = (extractor.imageStore as ImageStore).images
                (faceImages.face as ImageHolder).set(faceImage.bitmap as Bitmap, 0)
            }
        }

        // --- Hologram Check ---
        val hologram = (components as SessionComponents).hologramCheck
        // Hologram handling runs only while step equals 15 and no error is set.
        val hologramState = (hologram.store as StateStore).state as CaptureState
        if (hologramState.step == 15 && hologramState.error == null) {
            val images = (hologram.imageStore as ImageStore).images

            // Done once no challenge is waiting or running
            if (((hologram.challenges as ItemList).items as ArrayList<Challenge>).none {
                    EnumOrdinals.of(it.state) == 0 || EnumOrdinals.of(it.state) == 2
                }
            ) {
                ((hologram.store as StateStore).state as CaptureState).hologramDone = true
            } else {
                // Finished challenges are collected first, because the marking loop below changes
                // states in the same list it scans.
                val challengeList = hologram.challenges as ItemList
                val finished = ArrayList<Challenge>()
                for (challenge in challengeList.items as ArrayList<Challenge>) {
                    if (challenge.state == 3) {
                        finished.add(challenge)
                    }
                }
                for (challenge in finished) {
                    val side = challenge.side
                    val image: ImageHolder?
                    val policy: RetryPolicy?
                    when (side.ordinal) {
                        0 -> {
                            image = images.front as ImageHolder
                            policy = hologram.frontPolicy as RetryPolicy
                        }
                        1 -> {
                            image = images.back as ImageHolder
                            policy = hologram.backPolicy as RetryPolicy
                        }
                        2 -> {
                            image = images.diagonal as ImageHolder
                            policy = hologram.diagonalPolicy as RetryPolicy
                        }
                        else -> {
                            image = null
                            policy = null
                        }
                    }
                    // Sides outside those three are skipped without marking or uploading.
                    if (image == null || policy == null) {
                        continue
                    }

                    // Mark every challenge of this side as sent
                    val list = hologram.challenges as ItemList
                    val items = list.items as ArrayList<Challenge>
                    while (index < items.size) {
                        val other = items[index]
                        if (side == other.side) {
                            other.state = 1
                            items[index] = other
                        }
                        index++
                    }
                    (hologram.processor as ImageProcessor)
                        .uploadChallenge(side, image, policy, hologram.fallbackPolicy as RetryPolicy)
                        .addCallback(TaskCallback(10, hologram, side))
                    // Resetting the cursor lets the next finished challenge scan the whole list
                    // again.
                    index = 0
                }
            }
        }

        // --- NFC ---
        val nfc = (components as SessionComponents).nfcCheck
        // NFC starts on each frame where step equals 16 and no error is set; the TaskListener
        // receives the result.
        val nfcState = (nfc.store as StateStore).state as CaptureState
        if (nfcState.step == 16 && nfcState.error == null) {
            (nfc.processor as ImageProcessor).startNfc(nfc.policy as RetryPolicy, nfc.fallbackPolicy as RetryPolicy)
                .addListener(TaskListener(nfc, 15))
        }

        // --- Completion ---
        if (state.step == 18) {
            // The tracker is read again after the globals are reset; a tracker task is posted only
            // if one is still registered.
            CaptureGlobals.reset()
            val finishedTracker = CaptureGlobals.tracker
            if (finishedTracker != null) {
                // The tracker task goes to the tracker's handler rather than running on the frame
                // thread.
                FrameTracker.handler.post(TrackerTask(finishedTracker, 5))
            }
            (components as SessionComponents).sensor.stop()
            (components as SessionComponents).renderer.release()
            (activity as DocumentVerificationActivity).finishWith(CaptureResult.OK)
        }

        // --- Read ID ---
        val readId = (components as SessionComponents).readId
        // Document, option and the three statuses are captured before the when, so resets inside a
        // branch don't change which branch was taken.
        val readState = (readId.store as StateStore).state as CaptureState
        val document = readState.document
        val option = readState.option
        val frontStatus = readState.front.status
        val diagonalStatus = readState.diagonal.status
        val backStatus = readState.back.status
        // Step ordinals 2, 6 and 10 handle the front, diagonal and back side respectively.
        when (EnumOrdinals.of(readState.step)) {
            2 -> when (EnumOrdinals.of(frontStatus)) {
                // Status ordinal 0 resets the side and reports an event when a document is known.
                0 -> {
                    ((readId.store as StateStore).state as CaptureState).front.reset()
                    if (document != null) {
                        val builder = EventBuilder(6, document, option, 16)
                        val reporter = readId.reporter as EventReporter
                        val detail = builder.detail(null)
                        reporter.send(CaptureEvent(builder.name(), detail))
                    }
                }
                // Only the front side arms the read timer after this status; the diagonal and back
                // branches report without posting it.
                4 -> {
                    ((readId.store as StateStore).state as CaptureState).front.reset()
                    if (document != null) {
                        val builder = EventBuilder(8, document, option, 16)
                        val reporter = readId.reporter as EventReporter
                        val detail = builder.detail(null)
                        reporter.send(CaptureEvent(builder.name(), detail))
                    }
                    val timer = readId.timer as TimeoutTimer
                    (timer.handler as Handler).postDelayed(timer.task as TimeoutTask, 15000L)
                }
                // If a retry is allowed, the screen timeout restarts before the retry; if not and
                // the side has an attempt entry, the entry is removed and the side reset;
                // otherwise nothing changes.
                9 -> {
                    val side = DocumentSide.FRONT
                    if ((readId.attempts as CaptureAttempts).shouldRetry(side)) {
                        (readId.screenTimeout as ScreenTimeout).restart()
                        (readId.attempts as CaptureAttempts).retry(side)
                    } else if ((readId.attempts as CaptureAttempts).contains(side)) {
                        ((readId.attempts as CaptureAttempts).attempts as HashMap<Any?, Any?>).remove(side)
                        ((readId.store as StateStore).state as CaptureState).front.reset()
                    }
                }
                else -> ((readId.store as StateStore).state as CaptureState).front.reset()
            }
            // Same pattern as the front side, with its own event ids and without arming the timer.
            6 -> when (EnumOrdinals.of(diagonalStatus)) {
                0 -> {
                    ((readId.store as StateStore).state as CaptureState).diagonal.reset()
                    if (document != null) {
                        val builder = EventBuilder(11, document, option, 16)
                        val reporter = readId.reporter as EventReporter
                        val detail = builder.detail(null)
                        reporter.send(CaptureEvent(builder.name(), detail))
                    }
                }
                4 -> {
                    ((readId.store as StateStore).state as CaptureState).diagonal.reset()
                    if (document != null) {
                        val builder = EventBuilder(12, document, option, 16)
                        val reporter = readId.reporter as EventReporter
                        val detail = builder.detail(null)
                        reporter.send(CaptureEvent(builder.name(), detail))
                    }
                }
                9 -> {
                    val side = DocumentSide.DIAGONAL
                    if ((readId.attempts as CaptureAttempts).shouldRetry(side)) {
                        (readId.screenTimeout as ScreenTimeout).restart()
                        (readId.attempts as CaptureAttempts).retry(side)
                    } else if ((readId.attempts as CaptureAttempts).contains(side)) {
                        ((readId.attempts as CaptureAttempts).attempts as HashMap<Any?, Any?>).remove(side)
                        ((readId.store as StateStore).state as CaptureState).diagonal.reset()
                    }
                }
                else -> ((readId.store as StateStore).state as CaptureState).diagonal.reset()
            }
            // Same pattern for the back side, again without the timer.
            10 -> when (EnumOrdinals.of(backStatus)) {
                0 -> {
                    ((readId.store as StateStore).state as CaptureState).back.reset()
                    if (document != null) {
                        val builder = EventBuilder(15, document, option, 16)
                        val reporter = readId.reporter as EventReporter
                        val detail = builder.detail(null)
                        reporter.send(CaptureEvent(builder.name(), detail))
                    }
                }
                4 -> {
                    ((readId.store as StateStore).state as CaptureState).back.reset()
                    if (document != null) {
                        val builder = EventBuilder(16, document, option, 16)
                        val reporter = readId.reporter as EventReporter
                        val detail = builder.detail(null)
                        reporter.send(CaptureEvent(builder.name(), detail))
                    }
                }
                9 -> {
                    val side = DocumentSide.BACK
                    if ((readId.attempts as CaptureAttempts).shouldRetry(side)) {
                        (readId.screenTimeout as ScreenTimeout).restart()
                        (readId.attempts as CaptureAttempts).retry(side)
                    } else if ((readId.attempts as CaptureAttempts).contains(side)) {
                        ((readId.attempts as CaptureAttempts).attempts as HashMap<Any?, Any?>).remove(side)
                        ((readId.store as StateStore).state as CaptureState).back.reset()
                    }
                }
                else -> ((readId.store as StateStore).state as CaptureState).back.reset()
            }
        }

        ((components as SessionComponents).frameState.store.state as CaptureState).advance()

        // The busy flag is cleared under the preview monitor, ending the span opened at the top of
        // onFrame.
        val releasedPreview = (owner as CaptureFragment).preview
        synchronized(releasedPreview) { releasedPreview.busy = false }
    }

    /** Reports an exception thrown by the device check. */
    override fun onCheckError(code: Int, e: Exception) {
        Objects.toString(e)
        // The exception goes to the reporter under the code's name, and the session then ends with
        // the generic ERROR.
        val name = NativeErrors.nameOf(code)
        (files as EventReporter).reportException(name, e)
        fatalError(FatalErrorType.ERROR)
    }

    // --- Additional Functions ---
    /** Cancels the session. */
    fun cancel() {
        // Cancelling works on the canceller's store and timer, not the main state.
        val parts = components as SessionComponents
        val flow = parts.canceller
        val state = (flow.store as StateStore).state as CaptureState

        // Stop the screen timeout timer
        val timer = flow.timer as TimeoutTimer
        (timer.handler as Handler).removeCallbacks(timer.task as TimeoutTask)

        // The cancel event is sent only when a document is known, and it carries the same error
        // code that is written to the result.
        val document = state.document
        val option = state.option
        if (document != null) {
            val builder = EventBuilder(5, document, option, 16)
            val detail = builder.detail("SE80001")
            val event = CaptureEvent(builder.name(), detail)
            (flow.reporter as EventReporter).send(event)
        }

        // The result is cleared before status and errorCode are set, so no earlier values remain.
        val result = flow.result as SessionResult
        result.clear()
        result.status = 6
        result.errorCode = "SE80001"

        // The renderer is released before finishWith, so rendering stops before the activity ends.
        parts.renderer.release()
        (activity as DocumentVerificationActivity).finishWith(CaptureResult.CANCEL)
    }

    /** Shows an alert, a warning or a fatal error for an error that isn't handled yet. */
    fun handleError(info: ErrorInfo) {
        // An error that is already handled is ignored, so repeated frames holding the same error
        // don't post it again.
        if (info.handled) {
            return
        }

        // The reason ordinal picks one of three outcomes: an alert, a warning or a fatal error.
        val reason = info.reason as ErrorReason

        // Reasons that are shown as an alert
        val alert = when (reason.ordinal) {
            // For example, reason ordinal 1 gives alert 2 and ordinal 3 gives alert 3; ordinal 2
            // and ordinals above 10 give 0, meaning no alert.
            0 -> 1
            1 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            10 -> 10
            else -> 0
        }
        // Marking uses the error state's store, which must hold an error; otherwise the !! throws
        // a NullPointerException.
        if (alert != 0) {
            val fragment = owner as CaptureFragment
            UiThread.postAlert(fragment, AlertAction(alert, 12, 0.toByte()))
            ((fragment.controller.components as SessionComponents).errorState.store.state as CaptureState).error!!.handled = true
            return
        }

        // The warning branch does not mark anything handled, so the same warning is posted on each
        // call while the error remains.
        val warning = if (reason.ordinal != 2) null else WarningType.ERROR
        if (warning != null) {
            val state = (components as SessionComponents).mainState.store.state as CaptureState
            val fragment = owner as CaptureFragment
            val guide = state.guide
            UiThread.post(fragment, WarningAction(warning, guide, 1))
            return
        }

        // Ordinals 11, 12 and 24 map to MAINTENANCE, 15 to SCREEN_TIMEOUT, 16 to TOKEN_EXPIRED,
        // and all others to ERROR.
        val ordinal = reason.ordinal
        val error: FatalErrorType
        if (ordinal != 11 && ordinal != 12 && ordinal != 24) {
            error = when (ordinal) {
                15 -> FatalErrorType.SCREEN_TIMEOUT
                16 -> FatalErrorType.TOKEN_EXPIRED
                else -> FatalErrorType.ERROR
            }
        } else {
            error = FatalErrorType.MAINTENANCE
        }
        // message and detail are written onto the enum constant itself, which is a single shared
        // instance, so they persist for any later use of that constant.
        error.message = info.message as String?
        error.detail = info.detail as String?

        val fragment = owner as CaptureFragment
        // The fatal error is posted before the error state is marked handled.
        UiThread.post(fragment, FatalErrorAction(error, 0))
        ((fragment.controller.components as SessionComponents).errorState.store.state as CaptureState).error!!.handled = true
    }

    /**
     * Records a fatal error and shows it.
     * @param fatalError The error to be shown.
     */
    fun fatalError(fatalError: FatalErrorType) {
        (components as SessionComponents).resultRecorder.record(fatalError.code)

        // The result code is recorded first; marking the error handled then requires the error
        // state's store to hold an error, or the !! throws.
        val fragment = owner as CaptureFragment
        UiThread.post(fragment, FatalErrorAction(fatalError, 0))
        ((fragment.controller.components as SessionComponents).errorState.store.state as CaptureState).error!!.handled = true
    }

    /**
     * Queues an upload of a captured image.
     * @param type The type of the upload.
     * @param info Information passed to the upload task.
     */
    fun scheduleUpload(type: UploadType, info: UploadInfo) {
        // The entry is added to the list before the request is built, so it is listed even if the
        // upload fails.
        val entry = UploadEntry(type)
        ((files as ItemList).items as ArrayList<Any?>).add(entry)

        // Picks the retry policy for the upload type
        var policy = primaryPolicy as RetryPolicy
        // primaryPolicy is the default; type ordinal 1 switches to secondaryPolicy and ordinal 2
        // to components.
        when (type.ordinal) {
            1 -> policy = secondaryPolicy as RetryPolicy
            2 -> policy = components as RetryPolicy
        }

        val fallback = fallbackPolicy as RetryPolicy
        val images = config as CapturedImages
        val task = CaptureTask(images, type, info)
        val request: RequestBuilder = UploadRequest(task)
        // Up to 3 retries with a 2000 ms base delay under the given Backoff.
        request.retryDelay = 2000L
        request.maxRetries = 3
        request.backoff = Backoff()
        request.withPolicy(policy).withFallback(fallback)
            .addCallback(UploadCallback(this, false, type, 4))
    }

    /**
     * Updates the capture screen for the current state.
     * @param state The current capture state.
     */
    fun updateUi(state: CaptureState) {
        // A paused state returns before any UI work, so nothing on the screen changes while
        // paused.
        if (state.paused) {
            return
        }

        // An error state is passed to handleError and none of the sections below runs.
        if (state.hasError()) {
            handleError(state.error!!)
            return
        }

        // Reads a snapshot of the capture config, which supplies the guide area for the section
        // below.
        val captureConfig = (config as CaptureConfig).snapshot()
        val front = state.front
        val diagonal = state.diagonal
        val back = state.back

        // --- Guide Frame ---
        val guideArea = captureConfig.guideArea
        if (guideArea != null) {
            val document = state.document
            // The book guide applies only to a document of kind 2 in step 7.
            val isBook = document != null && document.kind == 2 && state.step == 7

            // For example, in step ordinal 6 with diagonal status 4 the guide rectangle comes from
            // guideArea; status 11 or 1 in the branch below posts an empty RectF instead.
            val isCurrentlyCapturing = when (EnumOrdinals.of(state.step)) {
                2 -> front.status == 4
                6 -> diagonal.status == 4
                10 -> back.status == 4
                else -> false
            }

            if (isCurrentlyCapturing) {
                val fragment = owner as CaptureFragment
                val rect = guideArea.toRect()
                val task = GuideRectTask(fragment, isBook, rect, 3)
                // The posted task is skipped when the fragment has no activity.
                fragment.activity?.runOnUiThread(task)
            } else {
                val resetRequired = when (EnumOrdinals.of(state.step)) {
                    2 -> front.status == 11 || front.status == 1
                    6 -> diagonal.status == 11 || diagonal.status == 1
                    10 -> back.status == 11 || back.status == 1
                    else -> false
                }

                if (resetRequired) {
                    val fragment = owner as CaptureFragment
                    val rect = RectF()
                    val task = GuideRectTask(fragment, isBook, rect, 3)
                    fragment.activity?.runOnUiThread(task)
                }
            }
        }

        // --- Angle ---
        val parts = components as SessionComponents
        // Angle hints use their own store and range, separate from the state passed in.
        val attempts = parts.angleHints
        val current = (attempts.store as StateStore).state as CaptureState
        // Shown only when hints are enabled, the step ordinal is 2, 6 or 10, and any of the three
        // sides, not just the current one, has status 2.
        val angle: Int? = if (current.angleHintsEnabled) {
            val index = EnumOrdinals.of(current.step)
            if ((index == 2 || index == 6 || index == 10) &&
                (current.front.status == 2 || current.diagonal.status == 2 || current.back.status == 2)
            ) {
                val range = (attempts.range as AngleRange).snapshot()
                if (!range.isEmpty()) {
                    val option = current.option
                    val max = range.max
                    var min = range.min
                    // With a default or missing option, a document that isn't kind 3 and a step
                    // other than 7, a random angle is picked; every other case uses the midpoint.
                    if (option == null || option.isDefault()) {
                        val document = current.document
                        if ((document == null || document.kind != 3) && current.step != 7) {
                            val span = max - min
                            // For example, min 10 and max 50 give span 40 and an angle from 10 to
                            // 49; min 10 and max 25 give span 15, which is below 20, so no hint is
                            // shown.
                            if (span < 20) {
                                null
                            } else {
                                // Random angle inside the range
                                if (max >= min) {
                                    // nextInt(span) draws from 0 up to span minus 1, so the result
                                    // stays below max.
                                    min += Random().nextInt(span)
                                }
                                min
                            }
                        } else {
                            (min + max) / 2
                        }
                    } else {
                        (min + max) / 2
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        if (angle != null) {
            val fragment = owner as CaptureFragment
            val value = angle
            val task = HintTask(fragment, value, 2)
            fragment.activity?.runOnUiThread(task)
        }

        // --- Guide Message ---
        val side = state.document
        if (side != null) {
            // Kind ordinal 0 uses passport guides per step, 1 uses card guides and 2 uses book
            // guides; in each, statuses 0 and 10 mean no image, 4 means capturing and 9 means
            // done.
            val guide: Enum<*>? = when (EnumOrdinals.of(side.kind)) {
                0 -> when (EnumOrdinals.of(state.step)) {
                    2 -> when (EnumOrdinals.of(front.status)) {
                        0, 10 -> PassportGuide.PASSPORT_FIRST_NO_IMAGE
                        4 -> PassportGuide.PASSPORT_FIRST
                        9 -> PassportGuide.PASSPORT_FIRST_OK
                        else -> null
                    }
                    6 -> when (EnumOrdinals.of(diagonal.status)) {
                        0, 10 -> PassportGuide.PASSPORT_SECOND_NO_IMAGE
                        4 -> PassportGuide.PASSPORT_SECOND
                        9 -> PassportGuide.PASSPORT_SECOND_OK
                        else -> null
                    }
                    10 -> when (EnumOrdinals.of(back.status)) {
                        0, 10 -> PassportGuide.PASSPORT_THIRD_NO_IMAGE
                        4 -> PassportGuide.PASSPORT_THIRD
                        9 -> PassportGuide.PASSPORT_THIRD_OK
                        else -> null
                    }
                    else -> null
                }
                1 -> when (EnumOrdinals.of(state.step)) {
                    2 -> when (EnumOrdinals.of(front.status)) {
                        0, 10 -> CardGuide.NO_IMAGE
                        4 -> CardGuide.SURFACE
                        9 -> CardGuide.SURFACE_OK
                        else -> null
                    }
                    6 -> when (EnumOrdinals.of(diagonal.status)) {
                        0, 10 -> CardGuide.NO_IMAGE
                        4 -> CardGuide.DIAGONAL
                        9 -> CardGuide.DIAGONAL_OK
                        else -> null
                    }
                    10 -> when (EnumOrdinals.of(back.status)) {
                        0, 10 -> CardGuide.NO_IMAGE
                        4 -> CardGuide.SURFACE
                        9 -> CardGuide.SURFACE_OK
                        else -> null
                    }
                    else -> null
                }
                // For books, the status of the current side picks the frame guide; steps outside
                // 2, 6 and 10 give no guide.
                2 -> {
                    val status = when (EnumOrdinals.of(state.step)) {
                        2 -> front.status
                        6 -> diagonal.status
                        10 -> back.status
                        else -> null
                    }
                    if (status == null) {
                        null
                    } else {
                        when (EnumOrdinals.of(status)) {
                            0, 10 -> BookGuide.NO_FRAME
                            4 -> BookGuide.FRAME
                            9 -> BookGuide.FRAME_OK
                            else -> null
                        }
                    }
                }
                else -> null
            }

            if (guide != null) {
                val fragment = owner as CaptureFragment
                // The same task object is reused on each call, so it runs with the view and value
                // set most recently.
                val task = fragment.guideTask
                task.view = fragment.guideView
                task.value = guide
                fragment.activity?.runOnUiThread(task)
            }
        }

        // --- Hint ---
        val isDone = when (EnumOrdinals.of(state.step)) {
            2 -> front.isDone()
            6 -> diagonal.isDone()
            10 -> back.isDone()
            else -> false
        }
        // The hint is 1 when the current side is done and 2 otherwise, including steps outside 2,
        // 6 and 10; it is posted on every call.
        val hint = if (isDone) 1 else 2
        val hintFragment = owner as CaptureFragment
        val hintTask = hintFragment.hintTask
        hintTask.view = hintFragment.hintView
        hintTask.value = hint
        hintFragment.activity?.runOnUiThread(hintTask)

        // --- Preview Image ---
        val images = parts.imageModule.store.images
        // The raw image is shown while the current side has status 10; otherwise the preview is
        // cleared by posting null.
        val showRaw = when (EnumOrdinals.of(state.step)) {
            2 -> front.status == 10
            6 -> diagonal.status == 10
            10 -> back.status == 10
            else -> false
        }
        if (showRaw) {
            val fragment = owner as CaptureFragment
            val raw = images.raw as ImageHolder
            val task = fragment.previewTask
            task.view = fragment.previewView
            task.value = raw
            fragment.activity?.runOnUiThread(task)
        } else {
            val fragment = owner as CaptureFragment
            val task = fragment.previewTask
            task.view = fragment.previewView
            task.value = null
            fragment.activity?.runOnUiThread(task)
        }

        // --- Sound ---
        val document = state.document
        // A sound plays only when the current side has status 1; 0 means no sound.
        val soundId = if (document != null) {
            val kind = document.kind
            when (EnumOrdinals.of(state.step)) {
                2 -> if (front.status == 1) {
                    when (EnumOrdinals.of(kind)) {
                        // The document object itself is compared with DocumentType.BASIC. For
                        // example, a card (kind ordinal 1) on the back step gives 23, and a BASIC
                        // document gives 18 on the front step but 0 on the other two.
                        0 -> if (document === DocumentType.BASIC) 18 else 15
                        1 -> 21
                        2 -> 24
                        else -> 0
                    }
                } else 0
                6 -> if (diagonal.status == 1) {
                    when (EnumOrdinals.of(kind)) {
                        0 -> if (document !== DocumentType.BASIC) 16 else 0
                        1 -> 22
                        2 -> 25
                        else -> 0
                    }
                } else 0
                10 -> if (back.status == 1) {
                    when (EnumOrdinals.of(kind)) {
                        0 -> if (document !== DocumentType.BASIC) 17 else 0
                        1 -> 23
                        2 -> 26
                        else -> 0
                    }
                } else 0
                else -> 0
            }
        } else {
            0
        }

        if (soundId != 0) {
            val fragment = owner as CaptureFragment
            val task = fragment.soundTask
            task.view = fragment.soundTarget
            task.value = soundId
            fragment.activity?.runOnUiThread(task)
        }

        // --- Screen Toast ---
        val toastDocument = state.document
        // A toast needs status 5 on the current side; the !! then requires a non-null document.
        val screenGuide: ToastGuide? = when (EnumOrdinals.of(state.step)) {
            2 -> if (front.status != 5) null else when (EnumOrdinals.of(toastDocument!!.kind)) {
                0 -> ToastGuide.PASSPORT_FIRST
                // Cards show the same toast on all three steps, while books use a thickness toast
                // on the diagonal step.
                1 -> ToastGuide.GENERAL_CARD
                2 -> ToastGuide.GENERAL_BOOK_PAGE
                else -> null
            }
            6 -> if (diagonal.status == 5) when (EnumOrdinals.of(toastDocument!!.kind)) {
                0 -> ToastGuide.PASSPORT_SECOND
                1 -> ToastGuide.GENERAL_CARD
                2 -> ToastGuide.GENERAL_BOOK_THICKNESS
                else -> null
            } else null
            10 -> if (back.status != 5) null else when (EnumOrdinals.of(toastDocument!!.kind)) {
                0 -> ToastGuide.PASSPORT_THIRD
                1 -> ToastGuide.GENERAL_CARD
                2 -> ToastGuide.GENERAL_BOOK_PAGE
                else -> null
            }
            else -> null
        }

        if (screenGuide != null) {
            val fragment = owner as CaptureFragment
            val action = UiAction(5, fragment, screenGuide)
            val hostActivity = fragment.activity
            if (hostActivity != null) {
                // The action runs wrapped in a ViewTask and only when the fragment is attached to
                // an activity.
                hostActivity.runOnUiThread(ViewTask(11, action, hostActivity))
            }
        }

        // --- Flash ---
        when (EnumOrdinals.of(state.step)) {
            // Step ordinals 1 and 17 post the flash task, while 14 and 15 finish the capture
            // directly on the calling thread.
            1, 17 -> {
                val fragment = owner as CaptureFragment
                val task = FlashTask(fragment, 1)
                fragment.activity?.runOnUiThread(task)
            }
            14, 15 -> {
                (owner as CaptureFragment).finishCapture()
            }
        }
    }

    /** Records the abort reason and ends the session. */
    fun abort(byUser: Boolean) {
        // 1 is recorded for a user abort and 5 for any other; the finisher runs before the
        // activity ends with CANCEL.
        val errorType = if (byUser) 1 else 5
        val parts = components as SessionComponents

        parts.resultRecorder.record(errorType)
        parts.finisher.finish()

        (activity as DocumentVerificationActivity).finishWith(CaptureResult.CANCEL)
    }

    /** Builds the report, failing when a required property is missing. */
    fun build(): Oa.B_2 {
        // Each missing property appends a space and its name, so owner and reader both null throw
        // "Missing required properties: sdkVersion installationUuid".
        var missing = if ((owner as String?) == null) " sdkVersion" else ""
        if ((activity as String?) == null) {
            missing += " gmpAppId"
        }
        if ((config as Int?) == null) {
            missing += " platform"
        }
        if ((reader as String?) == null) {
            missing += " installationUuid"
        }
        if ((components as String?) == null) {
            missing += " buildVersion"
        }
        if ((fallbackPolicy as String?) == null) {
            missing += " displayVersion"
        }
        // Only the six fields checked above are required; the others may be null in the built
        // report.
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return Oa.B_2(
            owner as String?, activity as String?, config as Int?, reader as String?,
            primaryPolicy as String?, secondaryPolicy as String?, components as String?,
            fallbackPolicy as String?, checker as Oa.I_2?, files as Oa.F_2?, timeoutTimer as Oa.C_2?
        )
    }

    /** Locks the next readable batch and reads its data and metadata. */
    override fun m(): a_2? {
        // Both files are assigned inside the lock and read after it is released.
        val file: File
        val metaFile: File?
        synchronized(files as LinkedHashSet<*>) {
            // The batch is picked and its entry added under one lock, so no other m() or v() call
            // sees the set between those two steps.
            val orchestrator = activity as D6.d_2
            val locked = files as LinkedHashSet<d_2>
            // The picker receives the files already in the lock set; a null pick returns null
            // without adding anything.
            file = orchestrator.e(locked.map { it.a }.toSet()) ?: return null
            metaFile = (activity as D6.d_2).j(file)
            (files as LinkedHashSet<d_2>).add(d_2(file, metaFile))
        }
        // The id carries the absolute path, which v() later matches against the locked entries.
        val batchId = b_2(file.absolutePath)
        // Metadata is read only when a metadata file exists and the check on it passes; otherwise
        // the batch has null metadata.
        val metadata = if (metaFile != null && H8.c_2.Q(metaFile, components as k6.d_2)) {
            (primaryPolicy as B6.d_2).c(metaFile) as ByteArray?
        } else {
            null
        }
        // The data is read outside the lock, while the batch is still held in the lock set.
        val data = (reader as D6.i_2).e(file)
        return a_2(batchId, data, metadata)
    }

    /**
     * These accessors read the value of a field cast to P0.e0_2 and return it with the stated
     * type.
     */
    fun textValue(): String? = (config as P0.e0_2).value as String?

    fun firstFlag(): Boolean? = (fallbackPolicy as P0.e0_2).value as Boolean?

    fun secondFlag(): Boolean? = (files as P0.e0_2).value as Boolean?

    fun thirdFlag(): Boolean? = (checker as P0.e0_2).value as Boolean?

    fun primaryValue(): Gm.E_2? = (owner as P0.e0_2).value as Gm.E_2?

    fun secondaryValue(): Gm.F_2? = (activity as P0.e0_2).value as Gm.F_2?

    /** Releases a locked batch and deletes its files when requested. */
    override fun v(batchId: b_2, removalReason: qk.b_2, deleteBatch: Boolean) {
        // The entry is looked up by absolute path; an id for a batch that was never locked, or was
        // already released, returns right away.
        val lockedBatch: d_2?
        synchronized(files as LinkedHashSet<*>) {
            lockedBatch = (files as LinkedHashSet<d_2>).firstOrNull { it.a.absolutePath == batchId.a }
        }
        if (lockedBatch == null) {
            return
        }
        // Without deleteBatch the files stay on disk and only the lock is released.
        if (deleteBatch) {
            val file = lockedBatch.a
            val fileMover = secondaryPolicy as B6.d_2
            val deleted = fileMover.a(file)
            val target = k6.c_2.MAINTAINER
            val level = k6.b_2.WARN
            // A successful delete notifies the checker with the removal reason; a failed one logs
            // a warning for the maintainer instead.
            if (deleted) {
                (checker as x6.c_2).b(file, removalReason)
            } else {
                G9.b_2.C(components as k6.d_2, level, target, e_2(file, 0), null, 56)
            }
            val metaFile = lockedBatch.b
            // The metadata file is deleted only if it exists and passes the same check used in
            // m(); a failed delete is logged as a warning.
            if (metaFile != null && H8.c_2.Q(metaFile, components as k6.d_2) && !fileMover.a(metaFile)) {
                G9.b_2.C(components as k6.d_2, level, target, e_2(metaFile, 1), null, 56)
            }
        }
        // The entry is removed from the lock set last, so it stays locked until the deletion
        // attempts finish.
        synchronized(files as LinkedHashSet<*>) {
            (files as LinkedHashSet<d_2>).remove(lockedBatch)
        }
    }
}
