/*
 * Mutable state for a multi-step flow, moved forward one step per advanceState call. The outer
 * flowState moves on only when the flag for its current stage is set. In the sub-flow stage,
 * subState is advanced through policy instead, and the outer state moves on only after subState
 * reaches 13. getCurrentSubState exposes the sub state only during that stage, and getResultFor
 * reads per-field results from the shared DocumentRegistry.
 */
package app.ekyc.flow;

import app.capture.SettingsData;
import state.ObservableValue;

public final class FlowState3 {
    public boolean confirmed;
    public SettingsData result;
    public boolean enabled = false;
    public final DocumentRegistry store = new DocumentRegistry();
    public boolean waiting = false;
    /**
     * Raw state values: the name table in advanceState labels 1 to 8 as INIT_START through NOP, so
     * 1 is the starting point.
     */
    public int flowState = 1;
    public boolean locked = false;
    /**
     * Maps one raw sub state to the next one in advanceState.
     */
    public ValueProvider policy = ValueProvider.DEFAULT;
    public int subState = 1;
    public boolean ready = false;
    public boolean paused = false;
    public boolean finalized = false;
    public int retryCount = 1;
    public PendingSignal pendingSignal = null;
    public int phase = 1;
    public boolean subFlowDone = false;
    public boolean verifyReady = false;
    public DocumentType stage = null;
    public Enum lastEvent = null;
    public boolean submitted = false;
    public CardCaptureState innerState = new CardCaptureState();
    public boolean skipped = false;
    /**
     * While this is non-null, advanceState returns at once and changes nothing.
     */
    public ObservableValue primaryRequest = null;
    public ObservableValue secondaryRequest = null;
    public ReadMode step = null;

    /**
     * A missing key yields ChipStatusProvider.defaultSource rather than null, and a present key
     * yields the pair's secondary provider.
     */
    public final ChipStatusProvider getResultFor(FieldKey fieldKey) {
        ServicePair servicePair = (ServicePair) this.store.entries.get(fieldKey);
        if (servicePair == null) {
            return ChipStatusProvider.defaultSource;
        }
        return servicePair.secondary;
    }

    public final void advanceState() {
        if (this.primaryRequest != null) {
            return;
        }
        // The first switch gates on the readiness flag of the current stage; only a case that
        // breaks reaches the transition below, and unlisted stages pass straight through.
        switch (ChipStyles.classify(this.flowState)) {
            case 0:
                if (!this.ready) {
                    return;
                }
                break;
            case 2:
                // The sub state has to be set while a sub flow runs.
                if (this.subState == 0) {
                    throw new NullPointerException();
                }
                // Until subState reaches 13, the call only advances the sub state and returns,
                // leaving flowState unchanged.
                if (this.subState != 13) {
                    int subState = getCurrentSubState();
                    if (subState == 0) {
                        return;
                    }
                    switch (ChipStyles.classify(subState)) {
                        case 2:
                        case 3:
                            // Sub states classified 2 or 3 wait for at least one registry entry.
                            if (this.store.entries.isEmpty()) {
                                return;
                            }
                            break;
                        case 4:
                            SettingsData settingsData = this.store.config;
                            // Classified 4 needs a config whose value is the DocumentType with
                            // ordinal 20, plus either of the two My Number card field keys in the
                            // registry.
                            if (settingsData == null || ((DocumentType) settingsData.value).ordinal() != 20) {
                                return;
                            }
                            DocumentRegistry documentRegistry = this.store;
                            if (!documentRegistry.entries.containsKey(FieldKey.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE) && !documentRegistry.entries.containsKey(FieldKey.MY_NUMBER_CARD_12DIGIT_MY_NUMBER)) {
                                return;
                            }
                            break;
                        default:
                            if (subState == 7) {
                                if (!this.waiting) {
                                    return;
                                }
                                // The waiting flag is consumed here, so a later pass through sub
                                // state 7 needs it to be set again.
                                this.waiting = false;
                            }
                            break;
                    }
                    switch (ChipStyles.classify(subState)) {
                        case 7:
                            if (!this.finalized) {
                                return;
                            }
                            break;
                        case 10:
                            // Classified 10 advances the inner capture flow on each call unless it
                            // is classified 7, 8 or 10, and lets the sub state move on only once
                            // the raw capture flow is 13.
                            int i2 = ChipStyles.classify(this.innerState.cardCaptureFlow);
                            if (i2 != 7 && i2 != 8 && i2 != 10) {
                                this.innerState.advanceCaptureFlow();
                            }
                            if (this.innerState.cardCaptureFlow != 13) {
                                return;
                            }
                            break;
                    }
                    // The next sub state comes from policy, so swapping the ValueProvider changes
                    // the sub-flow order without touching this method.
                    this.subState = this.policy.mapValue(subState);
                    return;
                }
                break;
            case 3:
                if (!this.subFlowDone) {
                    return;
                }
                break;
            case 5:
                if (!this.verifyReady) {
                    return;
                }
                break;
        }
        int flowState = this.flowState;
        int next;
        // A classified stage k from 0 to 6 becomes the raw value k + 2; for example, k = 2 gives
        // 4, which the table labels CHECK_SEND_STATUS_WAIT. Any other k throws with the name of
        // the raw value.
        switch (ChipStyles.classify(flowState)) {
            case 0:
                next = 2;
                break;
            case 1:
                next = 3;
                break;
            case 2:
                next = 4;
                break;
            case 3:
                next = 5;
                break;
            case 4:
                next = 6;
                break;
            case 5:
                next = 7;
                break;
            case 6:
                next = 8;
                break;
            default:
                String name;
                switch (flowState) {
                    case 1:
                        name = "INIT_START";
                        break;
                    case 2:
                        name = "INIT_END";
                        break;
                    case 3:
                        name = "RUN_SUB_FLOW";
                        break;
                    case 4:
                        name = "CHECK_SEND_STATUS_WAIT";
                        break;
                    case 5:
                        name = "VERIFY_START";
                        break;
                    case 6:
                        name = "VERIFY_WAIT";
                        break;
                    case 7:
                        name = "END";
                        break;
                    case 8:
                        name = "NOP";
                        break;
                    default:
                        name = "null";
                        break;
                }
                throw new IllegalStateException("Unexpected value: ".concat(name));
        }
        this.flowState = next;
    }

    public final int getCurrentSubState() {
        // Returns 0 outside the sub-flow stage, and callers treat 0 as no sub state.
        if (ChipStyles.classify(this.flowState) != 2) {
            return 0;
        }
        return this.subState;
    }
}
