/*
 * Mutable per-session state read across the flow, holding PIN results, queued requests, the step,
 * error info, flags and cached step data. reset returns all of it to the start and marks the
 * session done.
 */
package app.ekyc.flow;

import android.util.Pair;

import java.util.Iterator;

import state.ObservableValue;

public final class SessionState {
    public SdkApplicationModel session;
    public Pair pendingResult;
    public MynaReadingStep currentRequest;
    public ValueSet requestQueue;
    public Pair lastResult;

    public boolean isActive = false;

    public int step = 1;

    public boolean isDone = false;

    public boolean isRetrying = false;

    public boolean isWaiting = false;

    public PendingAction pendingAction = null;

    public String message = null;

    public boolean isLocked = false;

    public ObservableValue errorInfo;

    public int retryCount = 0;

    public boolean isCompleted = false;

    public boolean isFlagged = false;

    public FlowStep3 cachedData = null;

    public StepTransitions stateFactory = StepTransitions.DEFAULT;

    /**
     * Returns null when no session model is attached, otherwise the model's card variant.
     */
    public final CardVariant getCurrentRecord() {
        SdkApplicationModel sdkApplicationModel = this.session;
        if (sdkApplicationModel == null) {
            return null;
        }
        return sdkApplicationModel.getCardVariant();
    }

    /**
     * The PIN1 signature result is read from lastResult, and the PIN4 and 12-digit results from
     * pendingResult. A stored pair counts only if its first element is that exact PinType; for
     * example, asking for the 12-digit type while pendingResult holds PIN4 returns null.
     */
    public final String getResult(PinType pinType) {
        int ordinal = pinType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                return null;
            }
            Pair pair = this.pendingResult;
            if (pair == null || pair.first != pinType) {
                return null;
            }
            return (String) pair.second;
        }
        Pair pair2 = this.lastResult;
        if (pair2 == null || pair2.first != pinType) {
            return null;
        }
        return (String) pair2.second;
    }

    public final FlowStep3 getDataIfReady() {
        if (getCurrentRecord() == null) {
            return null;
        }
        // Cached data is returned only while a card variant exists and the step's ChipStyles
        // ordinal is 2.
        return ChipStyles.ordinal(this.step) == 2 ? this.cachedData : null;
    }

    public final void reset() {
        this.lastResult = null;
        this.pendingResult = null;
        this.isActive = false;
        this.step = 1;
        this.errorInfo = null;
        // reset sets isDone to true, unlike its initial false value.
        this.isDone = true;
        this.isRetrying = false;
        this.isWaiting = false;
        // requestQueue must be non-null here; each shared entry's refCount goes back to 1.
        Iterator it = this.requestQueue.items.iterator();
        while (it.hasNext()) {
            ((SharedRef) it.next()).refCount = 1;
        }
        this.pendingAction = null;
        this.message = null;
        this.isLocked = false;
        // cachedData restarts from the factory's start state rather than from null.
        this.cachedData = this.stateFactory.getStartState();
        this.retryCount = 0;
        this.isCompleted = false;
        this.currentRequest = null;
        this.isFlagged = false;
    }
}
