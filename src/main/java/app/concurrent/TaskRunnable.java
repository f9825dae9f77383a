/*
 * Bundles many small jobs into one Runnable. The int kind picks a branch of run, which casts the
 * untyped payload and context slots to the types that branch expects. The jobs include draining a
 * phantom-reference cleanup queue, settling ML Kit task sources, closing a shared barcode
 * detector, running work while owning a repository, finishing trigger registration, unregistering
 * connectivity listeners, connecting and timing out messenger requests, updating eKYC views and
 * presenters, resuming a coroutine with a failure, and delivering tokens, values and events. Slots
 * holding the wrong types make run throw ClassCastException.
 */
package app.concurrent;

import data.ProfileRepository;

import analytics.AnalyticsClient;
import analytics.TriggerEvent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.animation.AnimationUtils;

import asia.liquidinc.ekyc.applicant.common.ui.CapturedImageView;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidRoundRectCroppedOverlayView;
import asia.liquidinc.ekyc.applicant.document.photo.manual.ui.ManualDocumentFrameView;
import asia.liquidinc.ekyc.applicant.face.ui.FaceHeaderView;

import com.google.android.gms.cloudmessaging.zzs;
import com.google.android.gms.internal.mlkit_common.zzox;
import com.google.android.gms.internal.mlkit_vision_barcode.zznc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzne;
import com.google.android.gms.internal.mlkit_vision_barcode.zznf;
import com.google.android.gms.internal.mlkit_vision_barcode.zznr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import image.ImageRegion;

import checks.Checks;

import util.dispatch.TaskRouter;

import presenter.ChipController;
import presenter.FlowEvent;

import app.ekyc.flow.BackgroundPoster;
import app.ekyc.flow.CaptureMode;
import app.ekyc.flow.CaptureState;
import app.ekyc.flow.CardCaptureFragment;
import app.ekyc.flow.ChipReadingFragment2;
import app.ekyc.flow.FaceVerificationFragment;
import flow.FragmentHost;
import app.ekyc.flow.FrameStyle;
import app.ekyc.flow.MynaCardFragment;
import app.ekyc.flow.NfcResult;
import flow.PostedRunnable;

import tasks.Task;
import tasks.Token;

import app.api.ImageSource;
import app.api.NotificationHelper;
import app.api.SearchDeviceUseCase;
import app.api.TaggedHolder;

import app.shared.PublisherSink;

import markers.Marker;

import futures.FutureUtil;

import connectivity.Registrar;
import connectivity.StateReceiver;

import network.NetworkListener;

import messaging.ConnectionTask;
import messaging.MessengerIpcClient;
import messaging.MessengerRequest;

import app.task.TaskDispatcher;

import screen.ScreenState;

import kotlin.coroutines.Continuation;

import awaiting.TaskAwaiter;

import pending.PendingTask;

import outcome.Outcome;
import outcome.OutcomeKt;

import auth.Session;

import tokens.TokenReader;

import apps.AppProvider;

import sender.Dispatcher;

import fonts.TypefaceCallback;

import wrapper.Wrapper;

import callbacks.ValueConsumer;

import events.Event;

import handlers.EventHandler;

import scaffold.AppScaffoldKt;

import barcode.Detector;
import barcode.OptionsMapper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction; it selects the branch of both run and toString.
     */
    public final int kind;
    /**
     * Not final, so they can be filled after the one-argument constructor; each branch gives them
     * its own meaning.
     */
    public Object payload;
    public Object context;

    /**
     * Leaves payload and context null, so they must be set before run for any kind that reads
     * them.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    public TaskRunnable(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Same as the three-argument form with the arguments reordered; the boolean is not stored.
     */
    public TaskRunnable(Object context, boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Kind 9 holds the task only weakly, so a queued runnable does not keep it reachable; context
     * is the shared Token.
     */
    public TaskRunnable(Task task) {
        this.kind = 9;
        Token token = Token.INSTANCE;
        this.payload = new WeakReference<>(task);
        this.context = token;
    }

    // The kind picks which of the bundled tasks runs on payload and context.
    @Override public void run() {
        switch (kind) {
            // Here context is the registry set and payload is the queue the CleanupReferences were
            // built with. The set is checked before each blocking remove, so the loop returns only
            // once every registered reference is gone. An interrupt is swallowed and the loop
            // checks again.
            case 0:
                while (true) {
                    Set set = (Set) context;
                    if (set.isEmpty()) {
                        return;
                    }
                    try {
                        CleanupReference cleanupReference = (CleanupReference) ((ReferenceQueue) payload).remove();
                        // Only a reference still present in its registry is cleared; when remove
                        // returns false, it was already taken out.
                        if (cleanupReference.registry.remove(cleanupReference)) {
                            cleanupReference.clear();
                            cleanupReference.sentinel.getClass();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            // Runs the callable and settles the task source. An MlKitException is passed on
            // unchanged, any other Exception is wrapped in a new MlKitException, and setResult is
            // reached only on success. A Throwable that is not an Exception escapes run and leaves
            // the source unsettled.
            case 1:
                Callable callable = (Callable) payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) context;
                Object result;
                try {
                    result = callable.call();
                } catch (MlKitException e) {
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", e2));
                    return;
                }
                taskCompletionSource.setResult(result);
                return;
            // Each run releases one user of the detector.
            case 2:
                Detector detector = (Detector) payload;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) context;
                // For example, with three users the count goes from 3 to 2 and the detector stays
                // open with an immediate null result. The check fails if releases outnumber
                // acquisitions.
                int decrementAndGet = detector.pendingCount.decrementAndGet();
                Checks.checkState(decrementAndGet >= 0);
                if (decrementAndGet != 0) {
                    zzox.zza();
                    taskCompletionSource2.setResult(null);
                    return;
                }
                // For the last user, under the detector's lock, the handle's zzb is called, the
                // static initialized flag is set, and a close event is logged, tagged thick or
                // thin from isThick along with the mapped options.
                synchronized (detector) {
                    detector.handle.zzb();
                    Detector.initialized = true;
                    zzrl zzrlVar = detector.loggingClient;
                    zznf zznfVar = new zznf();
                    zznfVar.zze(detector.isThick ? zznc.TYPE_THICK : zznc.TYPE_THIN);
                    zznr zznrVar = new zznr();
                    zznrVar.zzi(OptionsMapper.toLoggingOptions(detector.options));
                    zznfVar.zzg(zznrVar.zzj());
                    zzrlVar.zzd(zzro.zzf(zznfVar), zzne.ON_DEVICE_BARCODE_CLOSE);
                }
                // busy is cleared after the locked block, then the source completes with null, as
                // on the early path.
                detector.busy.set(false);
                zzox.zza();
                taskCompletionSource2.setResult(null);
                return;
            // Runs context while payload's owner reference holds the current thread.
            case 3:
                Runnable runnable = (Runnable) context;
                ProfileRepository profileRepository = (ProfileRepository) payload;
                // A non-null previous owner means another run is already inside, and the check
                // rejects this one before anything runs.
                Checks.checkState(((Thread) ((AtomicReference) profileRepository.owner).getAndSet(Thread.currentThread())) == null);
                try {
                    runnable.run();
                } catch (Throwable th) {
                    // Even on failure the owner is reset and release is called, so the repository
                    // is not left claimed; the original throwable is then rethrown.
                    try {
                        ((AtomicReference) profileRepository.owner).set(null);
                        profileRepository.release();
                    } catch (Throwable th2) {
                        // Attach the release failure to the original one.
                        try {
                            Object[] objArr = {th2};
                            Class[] clsArr = {Throwable.class};
                            // A failure during that cleanup is attached to the original as
                            // suppressed through a reflective addSuppressed call; if the
                            // reflection itself fails, the cleanup error is dropped.
                            Throwable.class.getDeclaredMethod("addSuppressed", clsArr).invoke(th, objArr);
                        } catch (Exception unused2) {
                        }
                    }
                    throw th;
                }
                ((AtomicReference) profileRepository.owner).set(null);
                profileRepository.release();
                return;
            // Waits, ignoring interrupts, for the trigger registration future. Every outcome calls
            // cancelPending, sets active to false and calls retryLater, in that order; only the
            // log differs. A RuntimeException or Error is logged as is, and success logs the
            // request's uri at info level.
            case 4:
                SearchDeviceUseCase useCase = (SearchDeviceUseCase) context;
                AnalyticsClient analyticsClient = (AnalyticsClient) useCase.analytics;
                PublisherSink publisherSink = (PublisherSink) payload;
                if (publisherSink instanceof Marker) {
                    Marker marker = (Marker) publisherSink;
                }
                try {
                    FutureUtil.getUninterruptibly(publisherSink);
                } catch (ExecutionException e4) {
                    // The ExecutionException wrapper is dropped, and only its cause is logged.
                    Throwable cause = e4.getCause();
                    analyticsClient.cancelPending();
                    analyticsClient.active = false;
                    analyticsClient.retryLater();
                    analyticsClient.getLogger().error.log("registerTriggerAsync failed with throwable", cause);
                    return;
                } catch (RuntimeException | Error e3) {
                    analyticsClient.cancelPending();
                    analyticsClient.active = false;
                    analyticsClient.retryLater();
                    analyticsClient.getLogger().error.log("registerTriggerAsync failed with throwable", e3);
                    return;
                }
                analyticsClient.cancelPending();
                analyticsClient.active = false;
                analyticsClient.retryLater();
                analyticsClient.getLogger().info.log("registerTriggerAsync ran. uri", ((TriggerEvent) useCase.request).uri);
                return;
            // Unregisters the network callback in payload from the registrar's
            // ConnectivityManager.
            case 5:
                Registrar registrar = (Registrar) context;
                registrar.connectivityManager.unregisterNetworkCallback((NetworkListener) payload);
                return;
            // Unregisters the broadcast receiver in payload from the registrar's Context.
            case 6:
                Registrar registrar2 = (Registrar) context;
                registrar2.context.unregisterReceiver((StateReceiver) payload);
                return;
            // Handles a service connection under the client's lock. A null binder, or a
            // RemoteException while wrapping the binder, fails the pending requests and leaves
            // state as it was. Otherwise serviceApi is set first and state becomes 2, so both are
            // in place before a mode 0 ConnectionTask is handed to the scheduler.
            case 7:
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) payload;
                IBinder iBinder = (IBinder) context;
                synchronized (messengerIpcClient) {
                    if (iBinder == null) {
                        messengerIpcClient.failPending("Null service connection");
                    } else {
                        try {
                            messengerIpcClient.serviceApi = new TaggedHolder(iBinder);
                        } catch (RemoteException e5) {
                            messengerIpcClient.failPending(e5.getMessage());
                            return;
                        }
                        messengerIpcClient.state = 2;
                        ((ScheduledExecutorService) messengerIpcClient.pool.scheduler).execute(new ConnectionTask(messengerIpcClient, 0));
                    }
                }
                return;
            // Times out one request under the client's lock. If the id is no longer in requests,
            // nothing happens. Otherwise the request is logged, removed and failed with a timeout
            // error, and stopIfIdle is called after the removal.
            case 8:
                MessengerIpcClient messengerIpcClient2 = (MessengerIpcClient) payload;
                int i = ((MessengerRequest) context).id;
                synchronized (messengerIpcClient2) {
                    MessengerRequest messengerRequest = (MessengerRequest) messengerIpcClient2.requests.get(i);
                    if (messengerRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + i);
                        messengerIpcClient2.requests.remove(i);
                        messengerRequest.fail(new zzs("Timed out waiting for response", null));
                        messengerIpcClient2.stopIfIdle();
                    }
                }
                return;
            // If the task has been garbage collected, the weak reference is empty and nothing
            // runs.
            case 9:
                WeakReference weakReference = (WeakReference) payload;
                Task task = (Task) weakReference.get();
                if (task != null) {
                    ((Token) context).getClass();
                    task.run();
                    return;
                }
                return;
            // Fades out the label and hides it (visibility 8 is GONE). It then posts a TaskRouter
            // of kind 9, carrying the presenter and capture mode, to the background handler
            // wrapped as a PostedRunnable of mode 5.
            case 10:
                ((FaceVerificationFragment) ((FlowEvent) context).fragment).labelText.startAnimation(AnimationUtils.loadAnimation((Activity) payload, 17432577));
                ((FaceVerificationFragment) ((FlowEvent) context).fragment).labelText.setVisibility(8);
                FlowEvent flowEvent = (FlowEvent) context;
                ImageSource imageSource = ((FaceVerificationFragment) flowEvent.fragment).presenter;
                CaptureMode captureMode = (CaptureMode) flowEvent.mode;
                BackgroundPoster backgroundPoster = (BackgroundPoster) imageSource.poster;
                TaskRouter taskRouter = new TaskRouter(9, imageSource, captureMode);
                // The handler is created lazily under the poster's lock, so concurrent callers
                // create it only once. An uptime of 0 orders the message ahead of any queued for a
                // later time.
                synchronized (backgroundPoster) {
                    if (backgroundPoster.handler == null) {
                        backgroundPoster.initHandler();
                    }
                    backgroundPoster.handler.postAtTime(new PostedRunnable(taskRouter, 5), 0L);
                }
                return;
            // Binds the host in payload to the object in context.
            case 11:
                ((FragmentHost) payload).bind((androidx.fragment.app.s_2) context);
                return;
            // Hands the NFC result to the presenter's dispatcher as a FlowEvent of kind 13.
            case 12:
                ChipReadingFragment2 chipReadingFragment2 = (ChipReadingFragment2) context;
                ((BackgroundPoster) chipReadingFragment2.presenter.dispatcher).onEvent(new FlowEvent(chipReadingFragment2.presenter, false, (NfcResult) payload, 13));
                return;
            // A null region clears the bitmap and hides the view (8 is GONE); otherwise the
            // region's bitmap is shown and the view made visible (0).
            case 13:
                ImageRegion imageRegion = (ImageRegion) context;
                if (imageRegion != null) {
                    ((CapturedImageView) payload).setImageBitmap((Bitmap) imageRegion.bitmap);
                    ((CapturedImageView) payload).setVisibility(0);
                    return;
                } else {
                    ((CapturedImageView) payload).setImageBitmap(null);
                    ((CapturedImageView) payload).setVisibility(8);
                    return;
                }
            // The title uses a fixed string resource, while the subtitle and action text come from
            // the capture state. getClass throws NullPointerException on a null state before any
            // text changes.
            case 14:
                FaceHeaderView faceHeaderView = (FaceHeaderView) payload;
                CaptureState captureState = (CaptureState) context;
                captureState.getClass();
                faceHeaderView.titleView.setText(2131886461);
                faceHeaderView.subtitleView.setText(captureState.titleRes);
                faceHeaderView.actionTextView.setText(captureState.messageRes);
                return;
            // Stores the style on the view and calls applyFrameSpec, then sets the frame image and
            // shadow visibility from that same style.
            case 15:
                ManualDocumentFrameView manualDocumentFrameView = (ManualDocumentFrameView) payload;
                Enum frameStyle = (Enum) context;
                manualDocumentFrameView.frameSpec = frameStyle;
                manualDocumentFrameView.applyFrameSpec();
                manualDocumentFrameView.frameImage.setImageResource(((FrameStyle) frameStyle).getImageResource());
                manualDocumentFrameView.frameShadow.setVisibility(((FrameStyle) frameStyle).getVisibility());
                return;
            // Forwards the screen state through the presenter's poster as a TaskDispatcher of kind
            // 13.
            case 16:
                MynaCardFragment mynaCardFragment = (MynaCardFragment) context;
                ChipController chipController = mynaCardFragment.presenter;
                ((BackgroundPoster) chipController.poster).onEvent(new TaskDispatcher(13, chipController, (ScreenState) payload));
                return;
            case 17:
                CardCaptureFragment cardCaptureFragment = (CardCaptureFragment) context;
                // getClass here acts only as a null check on lock.
                cardCaptureFragment.lock.getClass();
                cardCaptureFragment.cropOverlay.setVisibility(0);
                LiquidRoundRectCroppedOverlayView cropOverlay = cardCaptureFragment.cropOverlay;
                // RectF.set copies the coordinates, so later changes to payload do not move the
                // overlay; invalidate then redraws with the new rectangle.
                cropOverlay.cropRect.set((RectF) payload);
                cropOverlay.invalidate();
                return;
            // Resumes the coroutine waiting on the pending task with a failure outcome carrying
            // the throwable in context.
            case 18:
                Continuation continuation = TaskAwaiter.intercept((PendingTask) payload);
                Outcome.Companion companion = Outcome.Companion;
                continuation.resumeWith(OutcomeKt.failureOf((Throwable) context));
                return;
            // Reads the auth token and the app-check token from the session, calls prepare on the
            // app provider, then sends its id with both tokens through the dispatcher.
            case 19:
                Session session = (Session) context;
                String authToken = TokenReader.getAuthToken(session.authInput);
                String appCheckToken = TokenReader.getAppCheckToken(session.appCheckInput);
                AppProvider provider = session.holder.app.provider;
                provider.prepare();
                ((Dispatcher) payload).send(provider.id, authToken, appCheckToken);
                return;
            // Nothing is delivered when the wrapper holds no callback.
            case 20:
                TypefaceCallback typefaceCallback = (TypefaceCallback) ((Wrapper) payload).callback;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceLoaded((Typeface) context);
                }
                return;
            // Passes context, whatever it holds, to the consumer in payload.
            case 21:
                ((ValueConsumer) payload).accept(context);
                return;
            // Any kind without a case of its own, negative or above 21, hands the event in payload
            // to the handler in context.
            default:
                Event event = (Event) payload;
                ((EventHandler) context).handle(event);
                return;
        }
    }

    /**
     * Only kind 4 differs. It unwraps this into a repository and links a new NotificationHelper
     * holding the use case: the current owner's extra points to the new helper, which then becomes
     * the owner. It returns the repository's string. Other kinds use Object.toString.
     */
    @Override public String toString() {
        switch (kind) {
            case 4:
                ProfileRepository z = AppScaffoldKt.unwrap(this);
                NotificationHelper notificationHelper = new NotificationHelper();
                ((NotificationHelper) z.owner).extra = notificationHelper;
                z.owner = notificationHelper;
                notificationHelper.holder = (SearchDeviceUseCase) context;
                return z.toString();
            default:
                return super.toString();
        }
    }
}
