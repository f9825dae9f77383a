/*
 * Relays chip-reading callbacks to a ChipReadFragment. The three lifecycle signals become tracking
 * events, item callbacks go to the fragment's controller, and success results are converted by
 * JpkiHelpers into a request, response or document that the fragment shows. The mode chosen at
 * construction picks the conversion in onSuccess2, and the other methods act the same for every
 * mode. Each tracking event is keyed by the identifier in the payload of the controller's current
 * state.
 */
package app.ekyc.flow;

import java.util.ArrayList;

public final class ChipEventForwarder implements ResultListener4, ChipCallbacks {
    /**
     * Modes 0 to 2 have their own case in onSuccess2, and any other value falls to the default.
     */
    public final int mode;
    public final ChipReadFragment presenter;

    public ChipEventForwarder(ChipReadFragment chipReadFragment, int mode) {
        this.mode = mode;
        this.presenter = chipReadFragment;
    }

    @Override
    public void onReady() {
        switch (mode) {
            case 4: {
                // The chain of casts requires the controller's stateSource to be a
                // state.StateContainer whose current value is a ChipFlowState carrying a
                // ChipPayload; any other shape throws ClassCastException.
                flow.FlowSession session = this.presenter.controller;
                // The code "22" marks this callback; onError and onDone build the same record with
                // "23" and "24".
                EventRecord record = EventFactory.build(((ChipPayload) ((ChipFlowState) ((state.StateContainer) session.stateSource).current).session.payload).identifier, "22");
                ArrayList list = new ArrayList<>();
                String recordText = record.toString();
                // The record's text becomes the event body, sent as event type 11 with a fresh
                // empty list.
                common.TrackingEvent event = new common.TrackingEvent(11, recordText, list);
                ((tracking.EventTracker) session.eventTracker).track(event);
                return;
            }
            default: {
                flow.FlowSession session = this.presenter.controller;
                EventRecord record = EventFactory.build(((ChipPayload) ((ChipFlowState) ((state.StateContainer) session.stateSource).current).session.payload).identifier, "22");
                ArrayList list = new ArrayList<>();
                String recordText = record.toString();
                common.TrackingEvent event = new common.TrackingEvent(11, recordText, list);
                ((tracking.EventTracker) session.eventTracker).track(event);
                return;
            }
        }
    }

    @Override
    public void onError() {
        switch (mode) {
            case 4: {
                flow.FlowSession session = this.presenter.controller;
                EventRecord record = EventFactory.build(((ChipPayload) ((ChipFlowState) ((state.StateContainer) session.stateSource).current).session.payload).identifier, "23");
                ArrayList list = new ArrayList<>();
                String recordText = record.toString();
                common.TrackingEvent event = new common.TrackingEvent(11, recordText, list);
                ((tracking.EventTracker) session.eventTracker).track(event);
                return;
            }
            default: {
                flow.FlowSession session = this.presenter.controller;
                EventRecord record = EventFactory.build(((ChipPayload) ((ChipFlowState) ((state.StateContainer) session.stateSource).current).session.payload).identifier, "23");
                ArrayList list = new ArrayList<>();
                String recordText = record.toString();
                common.TrackingEvent event = new common.TrackingEvent(11, recordText, list);
                ((tracking.EventTracker) session.eventTracker).track(event);
                return;
            }
        }
    }

    @Override
    public void onDone() {
        switch (mode) {
            case 4: {
                flow.FlowSession session = this.presenter.controller;
                EventRecord record = EventFactory.build(((ChipPayload) ((ChipFlowState) ((state.StateContainer) session.stateSource).current).session.payload).identifier, "24");
                ArrayList list = new ArrayList<>();
                String recordText = record.toString();
                common.TrackingEvent event = new common.TrackingEvent(11, recordText, list);
                ((tracking.EventTracker) session.eventTracker).track(event);
                return;
            }
            default: {
                flow.FlowSession session = this.presenter.controller;
                EventRecord record = EventFactory.build(((ChipPayload) ((ChipFlowState) ((state.StateContainer) session.stateSource).current).session.payload).identifier, "24");
                ArrayList list = new ArrayList<>();
                String recordText = record.toString();
                common.TrackingEvent event = new common.TrackingEvent(11, recordText, list);
                ((tracking.EventTracker) session.eventTracker).track(event);
                return;
            }
        }
    }

    /**
     * Every mode forwards the error info unchanged to the controller's onEvent.
     */
    @Override
    public void onItem(chip.ChipErrorInfo errorInfo) {
        switch (mode) {
            case 0:
                this.presenter.controller.onEvent(errorInfo);
                return;
            case 1:
                this.presenter.controller.onEvent(errorInfo);
                return;
            case 2:
                this.presenter.controller.onEvent(errorInfo);
                return;
            default:
                this.presenter.controller.onEvent(errorInfo);
                return;
        }
    }

    /**
     * The object's runtime type must match the mode: RequestData for 0, ChipSessionData for 1, and
     * DocumentData for 2 and any other mode. A mismatch makes the cast throw ClassCastException.
     */
    @Override
    public void onSuccess2(Object object) {
        switch (mode) {
            case 0: {
                JpkiRequest request = JpkiHelpers.buildRequest((RequestData) object);
                // The fragment's showResult takes the built object directly, whether it is a
                // request, a response or a document.
                this.presenter.showResult(request);
                return;
            }
            case 1: {
                JpkiResponse response = JpkiHelpers.buildResponse((ChipSessionData) object);
                this.presenter.showResult(response);
                return;
            }
            case 2: {
                // Mode 2 and the default both create a document from DocumentData and differ only
                // in the second argument, 1 or 2.
                ChipDocument document = JpkiHelpers.createDocument((DocumentData) object, 1);
                this.presenter.showResult(document);
                return;
            }
            default: {
                ChipDocument document = JpkiHelpers.createDocument((DocumentData) object, 2);
                this.presenter.showResult(document);
                return;
            }
        }
    }
}
