/*
 * Starts the chip data check for a session. It logs a start event, then hands each registration in
 * the request queue to a ChipDataChecker. The started flag makes start run only once at a time. A
 * recorded error or an empty queue resets the flag and reports onError or onDone through the
 * result listener. All fields are held as Object and cast where they are used.
 */
package app.ekyc.flow;

import android.os.Handler;
import app.api.GetUserUseCase;
import app.appearance.flow.ServiceHolder;
import app.capture.Exchange;
import app.info.ConsentInfo;
import app.info.FieldInfo;
import app.info.ScanInfo;
import app.info.SecretInfo;
import app.ride.TaskHolder;
import app.ride.ui2.ChipHost;
import app.ride.ui2.ResourceView;
import app.routing.RouteTable;
import ride.FlowEvent;
import state.ScreenState;
import util.dispatch.TaskRouter;

import java.util.ArrayList;
import java.util.HashSet;

public final class PaymentSession {

    public final Object scheduler;
    public final Object store;
    public final Object flow;
    public final Object logger;
    public final Object resultHolder;
    public final Object router;

    /**
     * The first constructor sets it to false. The second sets it to true when any of its checks
     * match, and then start returns at once.
     */
    public boolean started;

    public PaymentSession(
            AnalysisLogger dispatcher,
            GetUserUseCase log,
            TermsOfUseStepRunner resultStore,
            ServiceHolder timedExecutions,
            BackgroundPoster scheduler,
            Worker failureHandler
    ) {
        this.started = false;
        this.flow = dispatcher;
        this.logger = log;
        this.resultHolder = resultStore;
        this.router = timedExecutions;
        this.scheduler = scheduler;
        this.store = failureHandler;
    }

    public PaymentSession(
            ScreenState dispatcher,
            ScreenState requestWrapper,
            ResourceView dispatcherLauncher,
            ChipHost resultStoreLauncher,
            RouteTable timedExecutionsLauncher,
            Handler failureHandlerLauncher) {
        this.flow = resultStoreLauncher;
        this.logger = dispatcherLauncher;
        this.resultHolder = failureHandlerLauncher;
        this.router = timedExecutionsLauncher;
        // start casts scheduler, store, logger and resultHolder to the first constructor's
        // parameter types. This constructor stores other types in those fields.
        this.scheduler = dispatcher;
        this.store = requestWrapper;

        boolean useRest = requestWrapper.has(ConsentInfo.class);
        boolean hasSecret = dispatcher.has(SecretInfo.class);
        boolean hasScan = dispatcher.has(ScanInfo.class);
        // started stays false only when requestWrapper has no ConsentInfo, dispatcher has neither
        // SecretInfo nor ScanInfo, and the Exchange built from dispatcher does not capture the
        // back.
        if (!useRest && !hasSecret && !hasScan && !new Exchange(dispatcher).captureBack) {
            FieldInfo fieldInfo = (FieldInfo) requestWrapper.resolve(FieldInfo.class);
            this.started = false;
        } else {
            this.started = true;
        }
    }

    public void start() {
        if (this.started) return;
        this.started = true;
        SessionState s = (SessionState) ((Worker) store).primary;
        // An error already in the session ends the run at once and clears started, so a later call
        // can try again.
        if (s.errorInfo != null) {
            this.started = false;
            ChipListener result = getOrCreateResult();
            result.onError();
            return;
        }
        ValueSet values = s.requestQueue;
        // An empty queue counts as done, and started is cleared again.
        if (values.isEmpty()) {
            this.started = false;
            ChipListener result = getOrCreateResult();
            result.onDone();
            return;
        }
        // The start event is sent before any checking begins.
        MixedTaskHolder buildRequest = ResultException.createFromUser(s.session, "81");
        ArrayList eventList = new ArrayList<>();
        String request = buildRequest.toString();
        FlowEvent event = new FlowEvent(11, request, eventList);
        ((GetUserUseCase) this.logger).send(event);

        BackgroundPoster poster = (BackgroundPoster) this.scheduler;
        TaskHolder holder = new TaskHolder(13, this, s);
        ChipDataChecker checker1 = new ChipDataChecker(values, poster, holder);
        // Marked active before registrations are handled, so the checker is active while they run.
        checker1.active = true;
        // Each registration gets its own TaskRouter of kind 12. started stays true on this path,
        // so repeat calls return early.
        for (SharedRef r : (HashSet<SharedRef>) checker1.session.registrations) {
            checker1.handleChipResult(r, new TaskRouter(12, checker1, r));
        }
    }

    /**
     * Uses the listener stored on the terms runner when one exists. Otherwise it creates a new
     * DispatchTask2 on every call and does not store it.
     */
    public ChipListener getOrCreateResult() {
        Object obj = ((TermsOfUseStepRunner) resultHolder).extra;
        if (obj != null) return (ChipListener) obj;
        ChipListener result = new DispatchTask2(this, 5);
        return result;
    }
}
