/*
 * Runs one of many small jobs on whatever thread executes it, choosing the job by taskId and
 * casting the untyped target and argument to the types that branch expects. Most branches finish
 * in one step, but the image capture path chains new instances: id 11 processes a request and
 * posts id 12 on success or id 13 on failure, and those post id 16 or id 15 on the listener's own
 * executor. Id 16 turns the captured image into a rotated, size-capped bitmap for CameraViewModel.
 * Ids 22 and 27 delegate to private helpers, and any id not matched falls through to finishing a
 * scheduled job.
 */
package app.consent

import A1.j0_2
import C9.k_2
import F3.l_2
import F3.t_2
import G.E_2
import G.H_2
import G.V_2
import G.c0_2
import G.e0_2
import G.n0_2
import G.p0_2
import G.p_2
import Ga.q_2
import Ha.h_2
import I.G_2
import I.I_2
import I.L_2
import I.O_2
import I.P_2
import I.T_2
import I.U_2
import I.Z_2
import I.b0_2
import I.d0_2
import N3.r_2
import Re.B_2
import android.graphics.BitmapFactory
import android.os.StrictMode
import android.util.Log
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.camera.CameraPhotoParcelable
import app.camera.CameraViewModel
import app.camera.FileResultCollector
import app.camera.SwipeWidget
import app.ride.flow2.QrReaderScanner
import com.google.firebase.abt.AbtException
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeoutException
import xb.n
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView

/**
 * taskId picks the branch in run; target and argument carry no type, so a value of the wrong type
 * for that id fails with ClassCastException only when run executes.
 */
class DispatchTask(
    val taskId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    // Waits for the surface's termination future, then updates the global surface counters.
    private fun onSurfaceTerminated() {
        val surface = target as I_2
        // The stack trace string is used only in the failure log below.
        val stackTrace = argument as String
        try {
            // get() blocks until the surface's termination future completes; if it completed with
            // an exception, control goes to the catch.
            surface.e.get()
            // Passes the counter after decrementing it, together with the current value of m.
            surface.e(I_2.n.decrementAndGet(), I_2.m.get(), "Surface terminated")
            return
        } catch (e: Exception) {
            H8.c_2.L("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
            // Formatting under surface.a's lock reads the closed flag and use count together with
            // other code that locks the same object.
            synchronized(surface.a) {
                val message = String.format(
                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                    surface,
                    surface.c,
                    surface.b,
                )
                // The exception leaves run, so the thread running this task receives it.
                throw IllegalArgumentException(message, e)
            }
        }
    }

    /**
     * Builds a preview and an image analysis use case, attaches the scanner's analyzer and
     * executor, and binds both to the scanner's lifecycle owner.
     */
    private fun bindCameraUseCases() {
        // Stays 0 unless a CameraX instance is present; only the value 2 stops binding.
        var cameraMode = 0
        val scanner = target as QrReaderScanner
        val providerFuture = argument as N.b_2
        val previewBuilder = E_2(2)
        val previewConfig = d0_2(b0_2.d(previewBuilder.b))
        O_2.p(previewConfig)
        val preview = G.d0_2(previewConfig)
        preview.n = G.d0_2.t
        // The preview draws into the scanner's preview view through its surface provider.
        preview.F(scanner.previewView.getSurfaceProvider())
        val analysisBuilder = E_2(0)
        val analysisConfig = L_2(b0_2.d(analysisBuilder.b))
        O_2.p(analysisConfig)
        val analysis = H_2(analysisConfig)
        val executor = scanner.cameraExecutor
        val analyzer = scanner.analyzer
        // Swaps the analyzer under analysis.n's lock; the inner lock on abstractAnalyzer.r makes
        // the analyzer and its executor change together.
        synchronized(analysis.n) {
            val abstractAnalyzer = analysis.m
            val wrappedAnalyzer = k_2(analyzer, 4)
            synchronized(abstractAnalyzer.r) {
                abstractAnalyzer.a = wrappedAnalyzer
                abstractAnalyzer.g = executor
            }
            // n() runs only when no analyzer was set before this call.
            if (analysis.o == null) {
                analysis.n()
            }
            analysis.o = analyzer
        }
        // runCatching catches every failure below, including the concurrent-mode exception, and
        // the failure is logged.
        runCatching {
            (providerFuture.get() as Y.f_2).d()
            // get() blocks until the provider future completes, and it is called once for d() and
            // again here.
            val cameraProvider = providerFuture.get() as Y.f_2
            val lifecycleOwner = scanner.lifecycleOwner
            val selector = p_2.c
            val useCases = arrayOf<p0_2>(preview, analysis)
            val cameraX = cameraProvider.d
            if (cameraX != null) {
                // A present CameraX without an initializer throws here, and the failure is logged
                // rather than propagated.
                val initializer = cameraX.f ?: throw IllegalStateException("CameraX not initialized yet.")
                cameraMode = (initializer.b as E.a_2).b
            }
            if (cameraMode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }
            // c() is called on the provider before the use cases are bound.
            cameraProvider.c()
            val camera = cameraProvider.a(lifecycleOwner, selector, null, Collections.emptyList(), *useCases)
            // The flash toggle is assigned only when the bound camera reports k() as true;
            // otherwise any earlier value stays.
            if (camera.c.q.b.k()) {
                scanner.flashToggle = j0_2(25, scanner, camera)
            }
            // Reached only when binding succeeds, so on failure scanner.camera keeps its previous
            // value.
            scanner.camera = camera
        }.onFailure { Log.e("QrReaderScanner", "Camera binding failed", it) }
    }

    /**
     * Every branch returns right after its work, so exactly one branch runs per call.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val useCase = target as rb.d_2
                val result = argument as l6.e_2
                val internal = useCase.b as E6.a_2
                // A null batch means there is nothing to write and the branch ends.
                val batch = xc.u_2.W(internal.b as M6.a_2, result, internal.d as k6.d_2)
                if (batch != null) {
                    // The size check and the write happen under internal's lock, so they are
                    // ordered against other code that locks the same object.
                    synchronized(internal) {
                        val size = batch.size
                        // Batches over 524288 (512 × 1024) are reported at ERROR to the USER and
                        // TELEMETRY targets and not written; for example, 600000 is reported,
                        // while 500000 is written when a destination exists.
                        if (size > 524288L) {
                            G9.b_2.B(
                                internal.d as k6.d_2,
                                k6.b_2.ERROR,
                                B_2.i(k6.c_2.USER, k6.c_2.TELEMETRY),
                                A6.g_2(size, internal, 1),
                                null,
                                56,
                            )
                        } else {
                            val destination = (internal.a as C6.b_2).a()
                            // With no destination the batch is dropped without a report.
                            if (destination != null) {
                                (internal.c as B6.d_2).d(destination, batch, false)
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                ConnectionBannerView.a(target as ConnectionBannerView, argument as String)
                return
            }
            2 -> {
                val callback = target as F3.f_2
                val error = argument as N3.j_2
                // Each registered listener receives the error with false, under callback.k's lock
                // so the list is not changed by other code holding that lock while it is walked.
                synchronized(callback.k) {
                    (callback.j as ArrayList<F3.c_2>).forEach { it.e(error, false) }
                }
                return
            }
            3 -> {
                val delegate = target as t_2
                val fileDownloader = argument as P3.k_2
                // The download is cancelled with interruption allowed only while delegate.p.a is a
                // P3.a_2; otherwise nothing happens.
                if (delegate.p.a is P3.a_2) {
                    fileDownloader.cancel(true)
                }
                return
            }
            4 -> {
                val wrapper = target as G.c_2
                (argument as P_2).e(wrapper)
                return
            }
            5 -> {
                (target as e0_2).t()
                (argument as e0_2?)?.t()
                return
            }
            6 -> {
                val scanner = target as G.Y_2
                (argument as P_2).e(scanner)
                return
            }
            7 -> {
                (target as c0_2).d(argument as n0_2)
                return
            }
            8 -> {
                val fragment = target as G3.d_2
                val hints = argument as l_2
                (fragment.c as r_2).B(hints, 3)
                return
            }
            9 -> {
                val provider = target as q_2
                val source = argument as Mb.b_2
                // provide-once rule: b must still be the q_2.d marker, so a second call throws
                // before anything changes.
                if (provider.b !== q_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The listener is taken and cleared and the source stored in one locked step; the
                // listener is then called outside the lock.
                val listener = synchronized(provider) {
                    provider.a.also {
                        provider.a = null
                        provider.b = source
                    }
                }
                listener.c(source)
                return
            }
            10 -> {
                val collection = target as Ga.p_2
                val callback = argument as Mb.b_2
                synchronized(collection) {
                    // Until b exists, callbacks are queued in a; afterwards each callback's value
                    // is added to b directly.
                    if (collection.b == null) {
                        collection.a.add(callback)
                    } else {
                        collection.b.add(callback.get())
                    }
                }
                return
            }
            11 -> {
                val handler = target as H.l_2
                val request = argument as H.e_2
                val callback = request.a
                try {
                    // Success posts id 12 with the result; every handled failure posts id 13 with
                    // an ImageCaptureException, since low memory and runtime errors are wrapped
                    // with their own messages first.
                    val result = handler.l(request)
                    s8.b_2.T().execute(DispatchTask(12, callback, result))
                } catch (e: ImageCaptureException) {
                    s8.b_2.T().execute(DispatchTask(13, callback, e))
                } catch (e: OutOfMemoryError) {
                    val imageCaptureException = ImageCaptureException("Processing failed due to low memory.", e)
                    s8.b_2.T().execute(DispatchTask(13, callback, imageCaptureException))
                } catch (e: RuntimeException) {
                    val imageCaptureException = ImageCaptureException("Processing failed.", e)
                    s8.b_2.T().execute(DispatchTask(13, callback, imageCaptureException))
                }
                return
            }
            12 -> {
                val delegate = (target as H.m_2).e
                I8.d_2.D()
                // When delegate.g is set, the result is ignored and nothing is posted.
                if (!delegate.g) {
                    // The condition checked is whether delegate.c.b has completed.
                    qk.d_2.l("onImageCaptured() must be called before onFinalResult()", delegate.c.b.isDone)
                    delegate.a()
                    val listener = delegate.a
                    val image = argument as V_2?
                    listener.b.execute(DispatchTask(16, listener, image))
                }
                return
            }
            13 -> {
                val delegate = (target as H.m_2).e
                I8.d_2.D()
                if (!delegate.g) {
                    qk.d_2.l("onImageCaptured() must be called before onFinalResult()", delegate.c.b.isDone)
                    delegate.a()
                    val error = argument as ImageCaptureException?
                    I8.d_2.D()
                    val listener = delegate.a
                    // The error is handed to id 15 on the listener's executor.
                    listener.b.execute(DispatchTask(15, listener, error))
                }
                return
            }
            14 -> {
                (target as H.r_2).e.remove(argument as H.o)
                return
            }
            15 -> {
                // A missing callback throws instead of reporting the failure.
                val callback = (target as H.g_2).c
                    ?: throw IllegalStateException("One and only one callback is allowed.")
                val error = argument as ImageCaptureException
                // The error is logged before the view model is told that capture failed.
                nn.d_2.a.d(error)
                (callback.b as CameraViewModel).onCaptureFailed()
                return
            }
            16 -> {
                // A null callback or image throws NullPointerException here.
                val callback = Objects.requireNonNull((target as H.g_2).c)
                val image = Objects.requireNonNull(argument) as V_2
                val log = nn.d_2.a
                log.c(H.f_2.g("DEBUG SampleCamera | raw image size (w, h)=(", image.c(), image.b(), ", ", ")"))
                // rotation is in degrees and is applied to the decoded bitmap further down.
                val rotation = image.F().c()
                log.a(p0.H_2.j(rotation, "DEBUG SampleCamera | rotationDegree= "))

                try {
                // Format 256 keeps plane 0's bytes as they are; format 35 packs three planes into
                // NV21 and re-encodes them as JPEG; any other format yields null.
                val imageBytes = when (image.format) {
                    256 -> {
                        val buffer = image.g()[0].H()
                        // Copies capacity() bytes from plane 0 into a new array.
                        ByteArray(buffer.capacity()).also(buffer::get)
                    }

                    35 -> {
                        val y = image.g()[0].H()
                        val u = image.g()[1].H()
                        val v = image.g()[2].H()
                        val ySize = y.remaining()
                        val uSize = u.remaining()
                        val vSize = v.remaining()
                        val nv21 = ByteArray(ySize + uSize + vSize)
                        y.get(nv21, 0, ySize)
                        // NV21 keeps V before U, so the V plane is copied right after Y and U goes
                        // last.
                        v.get(nv21, ySize, vSize)
                        u.get(nv21, ySize + vSize, uSize)
                        val width = image.c()
                        val height = image.b()
                        val yuvImage = android.graphics.YuvImage(
                            nv21,
                            android.graphics.ImageFormat.NV21,
                            width,
                            height,
                            null,
                        )
                        // Compresses the whole frame at quality 100 so that BitmapFactory can
                        // decode it.
                        ByteArrayOutputStream().also { stream ->
                            yuvImage.compressToJpeg(
                                android.graphics.Rect(0, 0, width, height),
                                100,
                                stream,
                            )
                        }.toByteArray()
                    }

                    else -> null
                }

                // Unknown formats reach here as null and throw at !!, and the finally still closes
                // the image.
                val rawBitmap = BitmapFactory.decodeByteArray(
                    imageBytes!!,
                    0,
                    imageBytes.size,
                )
                // With a nonzero rotation, a bitmap that failed to decode throws at !!; with
                // rotation 0 the null goes on to the else branch below.
                val rotated = if (rotation != 0) {
                    val matrix = android.graphics.Matrix()
                    matrix.postRotate(rotation.toFloat())
                    // A 90 or 270 degree turn swaps width and height in the new bitmap.
                    android.graphics.Bitmap.createBitmap(
                        rawBitmap!!,
                        0,
                        0,
                        rawBitmap.width,
                        rawBitmap.height,
                        matrix,
                        false,
                    )
                } else {
                    rawBitmap
                }

                val viewModel = (callback.b as CameraViewModel)
                if (rotated != null) {
                    log.c(H.f_2.g("DEBUG SampleCamera | corrected bitmap size (w, h)=(", rotated.width, rotated.height, ", ", ")"))
                    val originalWidth = rotated.width
                    val originalHeight = rotated.height
                    val maxSide = originalWidth.coerceAtLeast(originalHeight)
                    val maxSize = (callback.c as CameraPhotoParcelable).maxSize
                    // Only shrinks, never enlarges: with maxSize 1000 and a 4000x3000 bitmap,
                    // scale is 0.25 and the result is 1000x750; a 800x600 bitmap keeps scale 1.0.
                    val scale = minOf(maxSize.toFloat() / maxSide, 1.0f)
                    val scaledWidth = (originalWidth * scale).toInt()
                    val scaledHeight = (originalHeight * scale).toInt()
                    val compressedBitmap = android.graphics.Bitmap.createScaledBitmap(
                        rotated,
                        scaledWidth,
                        scaledHeight,
                        false,
                    )
                    log.c(
                        z.q_2.h(
                            StringBuilder("DEBUG SampleCamera | fixed bitmap size (w, h)=(").append(scaledWidth).append(", "),
                            scaledHeight,
                            ")",
                        )
                    )
                    val state = viewModel.uiState
                    (state.value as SwipeWidget).bitmap?.recycle()
                    // The state is replaced with a copy whose only change is the new bitmap.
                    state.j(null, (state.value as SwipeWidget).copy(bitmap = compressedBitmap))
                    // Starts FileResultCollector in the view model's scope.
                    Bg.H_2.u(viewModel.viewModelScope, null, null, FileResultCollector(viewModel, null), 3)
                } else {
                    log.c("DEBUG SampleCamera | Convert `ImageProxy` failed.")
                    // A bitmap that could not be decoded is reported as a capture failure.
                    viewModel.onCaptureFailed()
                }
                } finally {
                    // Reached on both branches and also when an exception is thrown above.
                    image.close()
                }
                return
            }
            17 -> {
                val process = target as Ha.a_2
                // The priority and the optional StrictMode policy are set on the current thread
                // and stay in effect after the wrapped runnable finishes.
                android.os.Process.setThreadPriority(process.c)
                process.d?.let(StrictMode::setThreadPolicy)
                (argument as Runnable).run()
                return
            }
            18 -> {
                val callable = target as Callable<*>
                val observer = (argument as wi.a_2).a as h_2
                try {
                    // The callable's result goes to j, and any Exception it throws goes to k.
                    observer.j(callable.call())
                } catch (e: Exception) {
                    observer.k(e)
                }
                return
            }
            19 -> {
                val runnable = argument as Runnable
                val hooks = target as Ha.j_2
                val semaphore = hooks.c as Semaphore
                try {
                    runnable.run()
                } finally {
                    // The permit is released and c() called even if the runnable throws.
                    semaphore.release()
                    hooks.c()
                }
                return
            }
            20 -> {
                val experiment = argument as n
                val recorder = target as Hb.a_2
                try {
                    M.g_2.b0("Updating active experiment: $experiment")
                    val trigger = recorder.a
                    val clientExperiment = qa.a_2(
                        experiment.D(),
                        experiment.I(),
                        experiment.G(),
                        Date(experiment.E()),
                        experiment.H(),
                        experiment.F(),
                    )
                    // d() is called on the trigger before the new variant is applied.
                    trigger.d()
                    qa.a_2.d(clientExperiment.c())
                    val variants = ArrayList<qa.a_2>()
                    val map = clientExperiment.c()
                    // triggerEvent is removed from the map before it becomes the single variant.
                    map.remove("triggerEvent")
                    variants.add(qa.a_2.a(map))
                    trigger.a(variants)
                } catch (e: AbtException) {
                    // Only AbtException is handled, and it is only logged; other exceptions leave
                    // run.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
                return
            }
            21 -> {
                val listener = argument as Z_2
                val future = target as G_2
                try {
                    // Read failures reported as ExecutionException or InterruptedException go to
                    // onError instead of a.
                    listener.a(future.a.b)
                } catch (e: ExecutionException) {
                    listener.onError(e)
                } catch (e: InterruptedException) {
                    listener.onError(e)
                }
                return
            }
            22 -> {
                onSurfaceTerminated()
                return
            }
            23 -> {
                val future = target as N.j_2
                // When the future is still pending, the completer in argument fails with a
                // TimeoutException and the future is cancelled; a future that is already done is
                // left as it is.
                if (!future.isDone) {
                    val timeoutException = TimeoutException("Cannot complete surfaceList within 5000")
                    (argument as a2.h_2).d(timeoutException)
                    future.cancel(true)
                }
                return
            }
            24 -> {
                val holder = target as N3.c_2
                (holder.b as MutableLiveData<*>).removeObserver(argument as T_2)
                return
            }
            25 -> {
                val holder = target as N3.c_2
                // The current value is read once; null completes the future exceptionally,
                // otherwise the future completes with the snapshot's a.
                val snapshot = (holder.b as MutableLiveData<*>).value as U_2?
                val future = argument as a2.h_2
                if (snapshot == null) {
                    future.d(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    future.b(snapshot.a)
                }
                return
            }
            26 -> {
                val serializer = target as T_2
                // The batch is forwarded only while flag a is true; otherwise it is dropped.
                if (serializer.a.get()) {
                    val batch = argument as U_2
                    serializer.b.a(batch.a)
                }
                return
            }
            27 -> {
                bindCameraUseCases()
                return
            }
            28 -> {
                val listeners = target as List<K3.b_2>
                val result = argument as E6.a_2
                // Each listener receives result.e in list order.
                listeners.forEach { it.a(result.e) }
                return
            }
            else -> {
                // Any id not matched above finishes the job; passing false to jobFinished asks the
                // system not to reschedule it.
                com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.a
                val service = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
                service.jobFinished(argument as android.app.job.JobParameters, false)
                return
            }
        }
    }
}
