/*
 * Routes callbacks from a chip-card reading flow to the object each flow part needs, with the int
 * type choosing the branch and target holding that branch's object. Most callbacks cast target to
 * a ChipReadingStepRunner and then reach its fragment, a FlowSession or a handler: they map step
 * or phase ordinals to bottom-sheet steps or ChipStatus values, turn server replies and exceptions
 * into error codes and flow-state updates, and install or restore a crash handler. The class also
 * reads values from a JSONObject target, writes ScreenState fields as JSON strings, and turns raw
 * CardData bytes into SignedCardData. Each type must be paired with a target of the class its
 * branches cast to, or the first cast throws ClassCastException.
 */
package flow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipReadingBottomSheetView;
import asia.liquidinc.ekyc.repackage.ConnectionException;
import asia.liquidinc.ekyc.repackage.ImageConvertException;
import asia.liquidinc.ekyc.repackage.ImageReadException;
import asia.liquidinc.ekyc.repackage.InvalidBodyException;
import asia.liquidinc.ekyc.repackage.InvalidDataException;
import asia.liquidinc.ekyc.repackage.InvalidRequestException;
import asia.liquidinc.ekyc.repackage.JsonParseException2;
import asia.liquidinc.ekyc.repackage.MaintenanceException;
import asia.liquidinc.ekyc.repackage.TokenExpiredException;

import action.ClickAction;
import app.api.GetUserUseCase;
import app.capture.Exchange;
import card.CardData;
import chiperror.ChipErrorInfo;
import chipread.ChipReadRequest;
import codec.CardDecoding;
import config.ConfigHolder;
import util.dispatch.TaskRouter;
import state.ObservableValue;
import flowhost.FlowHost;
import flowtable.FlowSession;
import lock.ForceLockDeviceUseCase;
import mapping.MappingSubscriber;
import person.PersonInfo;
import pin.Action2;
import pinsubmit.PinSubmitTask;
import region.ImageRegion;
import request.ApiClient;
import ride.FlowEvent;
import ride.MapUtil;
import scope.FragmentScope;
import screen.ScreenState;
import crypto.math.ImageOp;
import sheetstep.SheetStepRunnable;
import sorting.FieldComparator;
import task.TaskDispatcher;
import transition.SheetTransitionRunnable;
import util.CacheSourceUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many callback interfaces; each method switches on type, or assumes one target
 * class, and casts target to reach its collaborators.
 */
public class DataCache implements ResultCallback2, ResultListener4, DialogShower, CaptureListener, StepCallback, ScreenCallbacks, ActionListener2, SensorCallback {
    /**
     * Chooses the branch in each switch. In many callbacks 18 means the target runner's context is
     * a ChipReadingFragment and the default branch means a ChipReadingBottomSheetFragment; other
     * values pick unrelated targets.
     */
    public final int type;
    /**
     * Public and reassignable: constructors set it, callers may replace it, and onStepDone with
     * type 26 swaps it for a new FlagHolder.
     */
    public Object target;

    /**
     * The wrapper argument is not used. Type 26 starts with a FlagHolder holding false, which
     * onStepDone later replaces with one holding true.
     */
    public DataCache(ContextWrapper2 wrapper) {
        this.type = 26;
        this.target = new FlagHolder(false);
    }

    private void doNothing() {
    }

    private void ignore() {
    }

    private void idle() {
    }

    private void noop() {
    }

    private void pass() {
    }

    private void rest() {
    }

    /**
     * Chooses a default target by type: 7 gets an empty LinkedList (used by fromNames), 12 a
     * DetectionSource with every field cleared, 15 a DispatchTask2, and any other value a
     * ChipFlowStateMapper, which the JSON writers below cast target to.
     */
    public DataCache(int type) {
        this.type = type;
        switch (type) {
            case 7:
                this.target = new LinkedList();
                break;
            case 12:
                DetectionSource detection = new DetectionSource();
                // Every field is set to null or zero, so a new detection has no source, frame,
                // bounds, label, score or offset.
                detection.source = null;
                detection.frame = null;
                detection.bounds = null;
                detection.label = null;
                detection.score = 0.0f;
                detection.offsetX = 0.0f;
                detection.offsetY = 0.0f;
                this.target = detection;
                break;
            case 15:
                this.target = new DispatchTask2((char) 0, 7);
                break;
            default:
                this.target = new ChipFlowStateMapper();
                break;
        }
    }

    /**
     * The flag is ignored and target stays null, so a target must be assigned before any method
     * that casts it is called.
     */
    public DataCache(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Uses the given object as target unchanged; the caller must pick a type whose branches cast
     * target to that object's class.
     */
    public DataCache(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a type-7 DataCache whose list holds the DocField for each name, in comparator order.
     * Names that match no key are dropped, and a name given twice adds its field twice. For
     * example ["b","x","a"] with fields keyed "a" and "b" yields both fields, sorted by
     * FieldComparator(9), and "x" is ignored.
     */
    public static DataCache fromNames(ArrayList list) {
        LinkedList dataCache = new LinkedList();
        for (String name : (ArrayList<String>) list) {
            // only the first field whose key matches the name is taken
            for (DocField field : DocField.values()) {
                if (field.key.equals(name)) {
                    dataCache.add(field);
                    break;
                }
            }
        }
        // Collections.sort is stable, so fields that compare equal keep the order in which their
        // names appeared in the input.
        Collections.sort(dataCache, new FieldComparator(9));
        DataCache dataCache2 = new DataCache(7);
        ((LinkedList) dataCache2.target).clear();
        ((LinkedList) dataCache2.target).addAll(dataCache);
        return dataCache2;
    }

    /**
     * Needs a JSONObject target. Copies the "completedProcess" array into an int array of the same
     * length; an empty array gives a zero-length result. A missing key, or an element that getInt
     * cannot convert, ends in JsonParseException2 wrapping the JSONException.
     */
    public int[] getCompletedProcess() throws JsonParseException2 {
        try {
            JSONArray jSONArray = ((JSONObject) this.target).getJSONArray("completedProcess");
            int[] iArr = new int[jSONArray.length()];
            for (int i = 0; i < jSONArray.length(); i++) {
                iArr[i] = jSONArray.getInt(i);
            }
            return iArr;
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }
    }

    /**
     * Strict lookup: a missing key, or a value that getBoolean cannot convert, raises
     * JsonParseException2 instead of returning a default.
     */
    public boolean getJsonBoolean(String str) throws JsonParseException2 {
        try {
            return ((JSONObject) this.target).getBoolean(str);
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }
    }

    /**
     * Strict counterpart of optJsonString: a missing key raises JsonParseException2 instead of
     * returning null.
     */
    public String getJsonString(String str) throws JsonParseException2 {
        try {
            return ((JSONObject) this.target).getString(str);
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }
    }

    /**
     * Lenient lookup that returns null for a missing key, a JSON null or any value that is not a
     * String. For example {"a":5} gives null for "a" here, where getJsonString would not.
     */
    public String optJsonString(String str) {
        // isNull is true both for an absent key and for JSONObject.NULL, so both cases skip opt
        // and end as null.
        Object opt = ((JSONObject) this.target).isNull(str) ? null : ((JSONObject) this.target).opt(str);
        if (opt instanceof String) {
            return (String) opt;
        }
        return null;
    }

    /**
     * Stores the PIN type and value carried by the holder in the bottom-sheet fragment's
     * resultHolder, plus the second pair when the request is a PairedRequest. It then posts a
     * PinSubmitTask only when the holder is enabled. Both puts happen before the post, so the task
     * is created after the holder has every pin from this request.
     */
    @Override
    public void onAuthResult(TaskHolder taskHolder) {
        ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
        fragment.getClass();
        Pair pinEntry = (Pair) taskHolder.pinEntry;
        fragment.resultHolder.put((PinType) pinEntry.first, (String) pinEntry.second);
        if (taskHolder instanceof PairedRequest) {
            PairedRequest pairedRequest = (PairedRequest) taskHolder;
            fragment.resultHolder.put((PinType) pairedRequest.extraPair.first, (String) pairedRequest.extraPair.second);
        }
        Action2 resultHolder = fragment.resultHolder;
        if (resultHolder.enabled) {
            ((BackgroundPoster) resultHolder.poster).post(new PinSubmitTask(resultHolder, taskHolder, fragment.resultListener, 12));
        }
    }

    /**
     * Maps the step ordinal to a bottom-sheet step: 0→1, 1→2, 4→3, 5→4, 6→5. Ordinals 2, 3 and any
     * other value throw IllegalArgumentException before anything is posted. For example ordinal 5
     * posts sheet step 4.
     */
    @Override
    public void onCaptureResult(ChipReadingStep2 step, FlowState3 flowState) {
        ChipReadingStepRunner runner = (ChipReadingStepRunner) this.target;
        ChipReadingFragment fragment = (ChipReadingFragment) runner.context;
        int ordinal = step.ordinal();
        int sheetStep = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 4) {
                    sheetStep = 3;
                } else if (ordinal == 5) {
                    sheetStep = 4;
                } else if (ordinal == 6) {
                    sheetStep = 5;
                } else {
                    throw new IllegalArgumentException("Unknown viewModel: " + step);
                }
            } else {
                sheetStep = 2;
            }
        }
        ImageOp sheetHelper = fragment.sheetHelper;
        ClickAction clickAction = new ClickAction(fragment, 19);
        ((Handler) sheetHelper.handler).post(new SheetStepRunnable(sheetHelper, sheetStep, clickAction, 3));
        int ordinal2 = step.ordinal();
        // Only the first and last mapped steps, ordinals 0 and 6, also reset the session's chip
        // input, passing null as the second argument.
        if (ordinal2 == 0 || ordinal2 == 6) {
            ((FlowSession) runner.payload).updateChipInput(step, null);
        }
    }

    /**
     * Checks the orientation ordinal for the fragment's context. Ordinal 0 moves the flow on only
     * when the current state's phase is 1. Ordinals 1 and 2 record the matching ChipErrors code
     * with -1 and re-handle the current state. Any other ordinal does nothing. Type 18 works on
     * FlowState3 and calls onSuccess; the default branch works on SessionState and calls restart.
     */
    @Override
    public void onComplete() {
        switch (this.type) {
            case 18: {
                ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
                int orientation = CacheSourceUtils.ordinalOf(MapUtil.orientationOf(fragment.requireContext()));
                if (orientation != 0) {
                    if (orientation == 1) {
                        FlowSession session = (FlowSession) fragment.sessionHolder.session;
                        session.getClass();
                        ChipErrorCode errorCode = ChipErrors.forOrientation(1);
                        FlowHost flowHost = (FlowHost) session.host;
                        ((FlowResultUpdater) flowHost.resultUpdater).updateResult(errorCode, -1);
                        // The state is read from the store after updateResult has run, so
                        // handleReadResult sees whatever that call changed.
                        session.handleReadResult((FlowState3) ((FlowResultUpdater) flowHost.stateSource).store.current);
                    } else if (orientation == 2) {
                        FlowSession session = (FlowSession) fragment.sessionHolder.session;
                        session.getClass();
                        ChipErrorCode errorCode = ChipErrors.forOrientation(2);
                        FlowHost flowHost = (FlowHost) session.host;
                        ((FlowResultUpdater) flowHost.resultUpdater).updateResult(errorCode, -1);
                        session.handleReadResult((FlowState3) ((FlowResultUpdater) flowHost.stateSource).store.current);
                    }
                } else {
                    FlowSession session = (FlowSession) fragment.sessionHolder.session;
                    // With orientation 0 and any phase other than 1, the callback returns without
                    // touching the session.
                    if (((FlowState3) ((FlowResultUpdater) ((FlowHost) session.host).stateSource).store.current).phase == 1) {
                        session.onSuccess();
                    }
                }
                return;
            }
            default: {
                // Mirrors the type-18 branch for the bottom sheet, with SessionResultUpdater and
                // handleCardResult in place of FlowResultUpdater and handleReadResult.
                ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
                int orientation = CacheSourceUtils.ordinalOf(MapUtil.orientationOf(fragment.requireContext()));
                if (orientation != 0) {
                    if (orientation == 1) {
                        FlowSession session = (FlowSession) fragment.sessionHolder.session;
                        session.getClass();
                        ChipErrorCode errorCode = ChipErrors.forOrientation(1);
                        FlowHost flowHost = (FlowHost) session.host;
                        ((SessionResultUpdater) flowHost.resultUpdater).updateResult(errorCode, -1);
                        session.handleCardResult((SessionState) ((SessionResultUpdater) flowHost.stateSource).store.current);
                    } else if (orientation == 2) {
                        FlowSession session = (FlowSession) fragment.sessionHolder.session;
                        session.getClass();
                        ChipErrorCode errorCode = ChipErrors.forOrientation(2);
                        FlowHost flowHost = (FlowHost) session.host;
                        ((SessionResultUpdater) flowHost.resultUpdater).updateResult(errorCode, -1);
                        session.handleCardResult((SessionState) ((SessionResultUpdater) flowHost.stateSource).store.current);
                    }
                } else {
                    FlowSession session = (FlowSession) fragment.sessionHolder.session;
                    if (((SessionState) ((SessionResultUpdater) ((FlowHost) session.host).stateSource).store.current).phase == 1) {
                        session.restart();
                    }
                }
                return;
            }
        }
    }

    /**
     * Undoes onBegin. The saved previous handler is reinstated as the JVM default only when the
     * fragment has one, and slot 3 of HandlerRegistry is always cleared. Without a saved handler
     * the crash handler stays the default.
     */
    @Override
    public void onDone() {
        switch (this.type) {
            case 18: {
                ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.tracker.getClass();
                Thread.UncaughtExceptionHandler previousHandler = fragment.previousHandler;
                if (previousHandler != null) {
                    Thread.setDefaultUncaughtExceptionHandler(previousHandler);
                }
                HandlerRegistry.unregister(3);
                return;
            }
            default: {
                ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.tracker.getClass();
                Thread.UncaughtExceptionHandler previousHandler = fragment.previousHandler;
                if (previousHandler != null) {
                    Thread.setDefaultUncaughtExceptionHandler(previousHandler);
                }
                HandlerRegistry.unregister(3);
                return;
            }
        }
    }

    /**
     * Makes a ChipCrashHandler for the fragment the default uncaught-exception handler and
     * registers it under key 3; onDone must follow to restore the default and free the slot. The
     * handler gets 1 for the reader fragment and 0 for the bottom sheet.
     */
    @Override
    public void onBegin() {
        switch (this.type) {
            case 18: {
                ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.tracker.getClass();
                ChipCrashHandler crashHandler = new ChipCrashHandler(fragment, 1);
                Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                HandlerRegistry.register(3, crashHandler);
                return;
            }
            default: {
                ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.tracker.getClass();
                ChipCrashHandler crashHandler = new ChipCrashHandler(fragment, 0);
                Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                HandlerRegistry.register(3, crashHandler);
                return;
            }
        }
    }

    /**
     * Type 18 hands off to onResultReady and every other type to cancelOrRetry, the same routing
     * used by onNotice and onStep; the failure value is not read.
     */
    @Override
    public void onError(Failure failure) {
        switch (this.type) {
            case 18:
                ((ChipReadingStepRunner) this.target).onResultReady();
                return;
            default:
                ((ChipReadingStepRunner) this.target).cancelOrRetry();
                return;
        }
    }

    /**
     * Type 9 turns a request failure into an ErrorCode, reports it, hides the loading overlay and
     * hands the runner the current ImageRegion. Other types mark the target FlowSession's state as
     * failed. In both branches th must be an Exception for the casts to succeed.
     */
    @Override
    public void onError2(Throwable th) {
        switch (this.type) {
            case 9: {
                boolean tokenExpired = th instanceof TokenExpiredException;
                ErrorCode errorCode = ErrorCode.TOKEN_EXPIRED;
                if (!tokenExpired) {
                    // Checked in this order: TokenExpiredException, then MaintenanceException,
                    // InvalidRequestException and InvalidBodyException. Anything else, for example
                    // a ConnectionException, falls through to NETWORK_ERROR_INIT.
                    errorCode = th instanceof MaintenanceException ? ErrorCode.MAINTENANCE : th instanceof InvalidRequestException ? ErrorCode.SERVER_INVALID_REQUEST : th instanceof InvalidBodyException ? ErrorCode.MAINTENANCE_INVALID_BODY : ErrorCode.NETWORK_ERROR_INIT;
                }
                ApiClient client = (ApiClient) this.target;
                ((TaskDispatcher) client.statusReporter).reportStatusError(errorCode, (Exception) th);
                ChipReadingStepRunner runner = (ChipReadingStepRunner) ((TaskDispatcher2) client.stepDispatcher).context;
                ((LoadingOverlay) runner.dependency).hideOverlay();
                runner.handleResult((ImageRegion) ((NetworkHolder) ((ConfigHolder) runner.payload).regionHolder).network.current);
                return;
            }
            default: {
                TaskHolder holder = (TaskHolder) ((FlowSession) this.target).state;
                ((FlowState3) holder.flowState).status = 4;
                ChipErrorCode errorCode = ChipErrors.fromException((Exception) th);
                ObservableValue errorValue = new ObservableValue(errorCode);
                // For a DetailedException, its code and detail travel with the mapped error, so
                // the stored error value carries both the ChipErrorCode and the original detail.
                if (th instanceof DetailedException) {
                    DetailedException detailed = (DetailedException) th;
                    errorValue.detailCode = detailed.getCode();
                    errorValue.detailMessage = detailed.getDetail();
                }
                ((FlowState3) holder.flowState).error = errorValue;
                return;
            }
        }
    }

    /**
     * Maps read-phase ordinals 0, 1, 2 and 3 to READY, READING, SUCCESS and FAILURE. Any other
     * ordinal leaves status null and returns with nothing launched.
     */
    @Override
    public void onFault(ChipReadPhase phase) {
        int ordinal = phase.ordinal();
        ChipStatus status = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        status = ChipStatus.FAILURE;
                    }
                } else {
                    status = ChipStatus.SUCCESS;
                }
            } else {
                status = ChipStatus.READING;
            }
        } else {
            status = ChipStatus.READY;
        }
        if (status == null) {
            return;
        }
        ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
        fragment.getClass();
        // The sheet update is launched in the fragment's scope instead of running here; the
        // trailing 0 is the value onProgress2 replaces with 1 for the reader fragment.
        FragmentScope.of(fragment).launch(new ChipSheetTask(fragment, status, 0));
    }

    @Override
    public void onFinish() {
        int currentType = this.type;
    }

    /**
     * Same pattern as onCaptureResult for a different step enum: ordinals 0 to 4 map straight to
     * sheet steps 1 to 5, and anything else throws. For example ordinal 2 posts sheet step 3.
     */
    @Override
    public void onFrame(ChipReadingStep3 step, FlowState3 flowState) {
        ChipReadingStepRunner runner = (ChipReadingStepRunner) this.target;
        ChipReadingFragment fragment = (ChipReadingFragment) runner.context;
        int ordinal = step.ordinal();
        int sheetStep = 1;
        if (ordinal != 0) {
            if (ordinal == 1) {
                sheetStep = 2;
            } else if (ordinal == 2) {
                sheetStep = 3;
            } else if (ordinal == 3) {
                sheetStep = 4;
            } else if (ordinal == 4) {
                sheetStep = 5;
            } else {
                throw new IllegalArgumentException("Unknown viewModel: " + step);
            }
        }
        ImageOp sheetHelper = fragment.sheetHelper;
        ClickAction clickAction = new ClickAction(fragment, 19);
        ((Handler) sheetHelper.handler).post(new SheetStepRunnable(sheetHelper, sheetStep, clickAction, 3));
        int ordinal2 = step.ordinal();
        // Only the first and last steps, ordinals 0 and 4, refresh the session hint.
        if (ordinal2 == 0 || ordinal2 == 4) {
            ((FlowSession) runner.payload).updateHint(step);
        }
    }

    @Override
    public void onImageReady(ChipScreenType chipScreenType, FlowState3 flowState) {
    }

    /**
     * The target here is a ChipReaderFragment, not a runner; the error info is passed unchanged to
     * its session.
     */
    @Override
    public void onItem(ChipErrorInfo info) {
        ((ChipReaderFragment) this.target).session.handleItem(info);
    }

    /**
     * Ignores the message code and routes exactly like onError.
     */
    @Override
    public void onNotice(ErrorMessageCode errorMessageCode) {
        switch (this.type) {
            case 18:
                ((ChipReadingStepRunner) this.target).onResultReady();
                return;
            default:
                ((ChipReadingStepRunner) this.target).cancelOrRetry();
                return;
        }
    }

    /**
     * Looks up the bottom-sheet view in the fragment's layout by its id, keeps it on the fragment
     * and registers the fragment as its cancel listener. Without a created view, nothing happens.
     */
    @Override
    public void onPause2() {
        switch (this.type) {
            case 18: {
                ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
                View view = fragment.getView();
                if (view != null) {
                    fragment.sheetView = (ChipReadingBottomSheetView) view.findViewById(2131296475);
                    fragment.sheetView.setOnCancelListener(fragment);
                }
                return;
            }
            default: {
                ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
                View view = fragment.getView();
                if (view != null) {
                    fragment.bottomSheetView = (ChipReadingBottomSheetView) view.findViewById(2131296475);
                    fragment.bottomSheetView.setOnCancelListener(fragment);
                }
                return;
            }
        }
    }

    /**
     * Maps read-state ordinals: 0 is READY, 1 and 2 are both READING, 3 is SUCCESS and 4 is
     * FAILURE. Any other ordinal returns without launching. For example ordinal 2 shows READING,
     * unlike onFault where 2 means SUCCESS.
     */
    @Override
    public void onProgress2(int readState) {
        ChipStatus status;
        int index = CacheSourceUtils.ordinalOf(readState);
        if (index == 0) {
            status = ChipStatus.READY;
        } else if (index == 1 || index == 2) {
            status = ChipStatus.READING;
        } else if (index != 3) {
            status = index != 4 ? null : ChipStatus.FAILURE;
        } else {
            status = ChipStatus.SUCCESS;
        }
        if (status == null) {
            return;
        }
        ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
        fragment.getClass();
        FragmentScope.of(fragment).launch(new ChipSheetTask(fragment, status, 1));
    }

    /**
     * Type 18 stores the value as the PIN vault status before starting the reader, so the reader
     * starts with that status in place. Other types launch a ChipFocusTask with the value on the
     * bottom-sheet fragment's scope.
     */
    @Override
    public void onProgress3(int value) {
        switch (this.type) {
            case 18: {
                NfcPinController controller = ((ChipReadingFragment) ((ChipReadingStepRunner) this.target).context).controller;
                ChipFlowStateMapper nfcReader = controller.nfcReader;
                controller.pinVault.status = value;
                controller.startReader();
                return;
            }
            default: {
                ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.getClass();
                FragmentScope.of(fragment).launch(new ChipFocusTask(fragment, value));
                return;
            }
        }
    }

    /**
     * A null request is ignored. Otherwise the request's pins go to the NFC controller before the
     * reader is started for the document type.
     */
    @Override
    public void onQualityInfo(ChipReadRequest readRequest) {
        if (readRequest == null) {
            return;
        }
        ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
        fragment.getClass();
        // submits pins in order and stops at the first one that is rejected
        for (ServicePair pair : (ArrayList<ServicePair>) readRequest.pins) {
            if (!fragment.controller.submitPin(pair.pinType, pair.pin.value())) {
                break;
            }
        }
        DocumentType documentType = (DocumentType) readRequest.documentType;
        // Document ordinal 0 starts NFC handling with a TaskDispatcher tied to the card listener,
        // and ordinal 1 with a TaskRouter tied to the PIN listener. Other ordinals start nothing.
        // Both start even when a pin was rejected in the loop above.
        int ordinal = documentType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                documentType.toString();
                fragment.tracker.getClass();
            } else {
                NfcPinController controller = fragment.controller;
                ChipFlowStateMapper nfcReader = controller.nfcReader;
                controller.onNfcEvent(new TaskRouter(2, controller, fragment.pinListener));
            }
        } else {
            NfcPinController controller = fragment.controller;
            ChipFlowStateMapper nfcReader = controller.nfcReader;
            controller.onNfcEvent(new TaskDispatcher(3, controller, fragment.cardListener));
        }
    }

    /**
     * Launches a DeferredFragmentTask in the fragment's scope with 2 for the reader fragment and 1
     * for the bottom sheet; onStepDone with type 22 uses 0.
     */
    @Override
    public void onRetry2() {
        switch (this.type) {
            case 18: {
                ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.getClass();
                FragmentScope.of(fragment).launch(new DeferredFragmentTask(fragment, 2));
                return;
            }
            default: {
                ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.getClass();
                FragmentScope.of(fragment).launch(new DeferredFragmentTask(fragment, 1));
                return;
            }
        }
    }

    /**
     * Hands this DataCache to a DispatchRunnable posted on the runner's handler, so the work runs
     * later on that handler's thread. Type 18 passes 2 and other types pass 3.
     */
    @Override
    public void onSkip() {
        switch (this.type) {
            case 18:
                ((Handler) ((ChipReadingStepRunner) this.target).extra).post(new DispatchRunnable(this, 2));
                return;
            default:
                ((Handler) ((ChipReadingStepRunner) this.target).extra).post(new DispatchRunnable(this, 3));
                return;
        }
    }

    @Override
    public void onStart() {
        int currentType = this.type;
    }

    /**
     * Ignores the step number and routes exactly like onError.
     */
    @Override
    public void onStep(int step) {
        switch (this.type) {
            case 18:
                ((ChipReadingStepRunner) this.target).onResultReady();
                return;
            default:
                ((ChipReadingStepRunner) this.target).cancelOrRetry();
                return;
        }
    }

    /**
     * Each type finishes a different kind of step. The cases are listed below with their target
     * classes; the default branch forwards to a MappingSubscriber's downstream callback.
     */
    @Override
    public void onStepDone() {
        switch (this.type) {
            case 18: {
                ChipReadingFragment fragment = (ChipReadingFragment) ((ChipReadingStepRunner) this.target).context;
                NfcPinController controller = fragment.controller;
                ChipFlowStateMapper nfcReader = controller.nfcReader;
                // The vault is reset before the reader stops, so stored PIN state is gone by the
                // time reading ends.
                controller.pinVault.reset();
                fragment.controller.stopReader();
                return;
            }
            case 19: {
                CameraController controller = ((PreviewFrameListener) this.target).controller;
                // Reports the metering state to the camera's callback only when no preview is
                // running; during a preview the call does nothing.
                if (!controller.isPreviewing) {
                    ((ResultCallback4) controller.stateCallback).onResult(controller.meteringState);
                }
                return;
            }
            case 22: {
                ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) ((ChipReadingStepRunner) this.target).context;
                fragment.getClass();
                FragmentScope.of(fragment).launch(new DeferredFragmentTask(fragment, 0));
                return;
            }
            case 24:
                ((PendingStep) ((FlowSession) ((DispatchTask2) this.target).payload).store).run();
                return;
            case 25: {
                CallbackHandler callbackHandler = (CallbackHandler) this.target;
                ((Observable) callbackHandler.extra).unregister(callbackHandler);
                return;
            }
            case 26:
                // A new FlagHolder is assigned instead of changing the old one, so code still
                // holding the earlier object keeps seeing false.
                this.target = new FlagHolder(true);
                return;
            default:
                ((ResultCallback3) ((MappingSubscriber) this.target).downstream).onStepDone();
                return;
        }
    }

    /**
     * Type 2 forwards the result to another ResultCallback2. Type 9 handles the terms-status
     * response, type 10 a chip read result, and other types a capture outcome for a FlowSession
     * target.
     */
    @Override
    public void onSuccess2(Object obj) {
        switch (this.type) {
            case 2:
                ((ResultCallback2) this.target).onSuccess2(obj);
                return;
            case 9: {
                ServicePair2 response = (ServicePair2) obj;
                // A status that maps to an ErrorCode is reported and ends the step: the overlay is
                // hidden and the runner gets the current region, as in onError2.
                ErrorCode errorCode = ChipDependencies.mapErrorCode(response.statusCode);
                ApiClient client = (ApiClient) this.target;
                TaskDispatcher2 stepDispatcher = (TaskDispatcher2) client.stepDispatcher;
                TaskDispatcher statusReporter = (TaskDispatcher) client.statusReporter;
                if (errorCode != null) {
                    statusReporter.reportStatus(errorCode);
                    ChipReadingStepRunner runner = (ChipReadingStepRunner) stepDispatcher.context;
                    ((LoadingOverlay) runner.dependency).hideOverlay();
                    runner.handleResult((ImageRegion) ((NetworkHolder) ((ConfigHolder) runner.payload).regionHolder).network.current);
                    return;
                }
                ((ImageRegion) statusReporter.imageRegion).termsState = response.termsState;
                ChipReadingStepRunner runner = (ChipReadingStepRunner) stepDispatcher.context;
                ImageRegion imageRegion = (ImageRegion) ((NetworkHolder) ((ConfigHolder) runner.payload).regionHolder).network.current;
                StateHolder2 termsState = (StateHolder2) imageRegion.termsState;
                // Terms handling: a missing terms state or one that is required but not agreed
                // shows the terms screen. Required and agreed hides the overlay, reports
                // ALREADY_AGREED and hands over the region. Not required hides the overlay and
                // finishes the step. For example required=true and agreed=true takes the
                // ALREADY_AGREED path.
                if (termsState == null || termsState.required) {
                    if (termsState == null || !termsState.agreed) {
                        runner.showTerms(imageRegion);
                        return;
                    }
                    ((LoadingOverlay) runner.dependency).hideOverlay();
                    ((NetworkHolder) ((ConfigHolder) runner.payload).statusHolder).network.report(ErrorCode.ALREADY_AGREED);
                    runner.handleResult(imageRegion);
                    return;
                }
                ((LoadingOverlay) runner.dependency).hideOverlay();
                runner.finishStep();
                return;
            }
            case 10: {
                ChipErrorInfo0 info = (ChipErrorInfo0) obj;
                // Copies every field of the read result into a ScreenState, which the JSON writers
                // below later serialize.
                ScreenState screenState = new ScreenState(info.code, info.expectedHash, info.signature, info.signingCert, info.hashAlgOid, info.myNumberRawData, info.myNumberSignature, info.verifyingParams, info.body, info.extraData);
                ChipReaderFragment readerFragment = (ChipReaderFragment) this.target;
                FlowSession session = readerFragment.session;
                ((BackgroundPoster) session.handler).post(new FlowEvent(session, false, screenState, 14));
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new DelayedVisibilityTask(readerFragment, 1), 1000);
                return;
            }
            default: {
                CaptureOutcome outcome = (CaptureOutcome) obj;
                ChipErrorCode errorCode = ChipStyles.fromCode(outcome.code);
                FlowSession session = (FlowSession) this.target;
                // A code that maps to a ChipErrorCode marks the flow failed with status 4 and that
                // error; otherwise status 3 and the outcome's result are stored.
                if (errorCode != null) {
                    FlowState3 flowState = (FlowState3) ((TaskHolder) session.state).flowState;
                    flowState.status = 4;
                    flowState.error = new ObservableValue(errorCode);
                    DocumentType documentType = flowState.documentType;
                    // The KPI is reported only when the flow state knows its document type;
                    // without one, the error is stored but not reported.
                    if (documentType != null) {
                        // a few error codes are reported to the KPI with their own numbers
                        int ordinal = errorCode.ordinal();
                        int errorCodeInt;
                        // Ordinals 66, 67 and 68 become KPI codes 62, 63 and 64. Ordinal 47
                        // becomes 67 only for DocumentType.ALTERNATE. Every other case stays 0, so
                        // a null string is reported. For example ordinal 47 with another document
                        // type reports null.
                        if (ordinal != 47) {
                            switch (ordinal) {
                                case 66:
                                    errorCodeInt = 62;
                                    break;
                                case 67:
                                    errorCodeInt = 63;
                                    break;
                                case 68:
                                    errorCodeInt = 64;
                                    break;
                                default:
                                    errorCodeInt = 0;
                                    break;
                            }
                        } else if (documentType == DocumentType.ALTERNATE) {
                            errorCodeInt = 67;
                        } else {
                            errorCodeInt = 0;
                        }
                        String errorCodeString = errorCodeInt != 0 ? ChipDependencies.getErrorCodeString(errorCodeInt) : null;
                        KpiReporter.reportErrorKpi((GetUserUseCase) session.store, (Exchange) session.target, errorCodeString);
                    }
                } else {
                    FlowState3 flowState = (FlowState3) ((TaskHolder) session.state).flowState;
                    flowState.status = 3;
                    flowState.result = outcome.result;
                }
                return;
            }
        }
    }

    /**
     * Posts a sheet transition for the step on the bottom sheet's handler. For ordinals 0 and 7 it
     * also tells the session which credential input applies.
     */
    @Override
    public void onTransition(ChipReadingStep step, SessionState sessionState) {
        ChipReadingStepRunner runner = (ChipReadingStepRunner) this.target;
        ChipReadingBottomSheetFragment fragment = (ChipReadingBottomSheetFragment) runner.context;
        ForceLockDeviceUseCase sheetHelper = fragment.sheetHelper;
        ClickAction clickAction = new ClickAction(fragment, 18);
        ((Handler) sheetHelper.handler).post(new SheetTransitionRunnable(sheetHelper, step, clickAction, 29));
        CredentialSet credentials = sessionState.credentials;
        int ordinal = step.ordinal();
        if (ordinal == 0 || ordinal == 7) {
            // Prefers the 12-digit number credential when one is stored and falls back to the PIN4
            // input-assistance credential. With neither, or with no credential set, null is passed
            // to the session.
            CredentialInputType inputType = null;
            if (credentials != null) {
                PinType pinType = PinType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER;
                PinStore pinStore = (PinStore) credentials.pinStore;
                if (((String) pinStore.values.get(pinType)) != null) {
                    inputType = CredentialInputType.MY_NUMBER_CARD_12DIGIT_MY_NUMBER;
                } else {
                    PinType pinType2 = PinType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE;
                    if (((String) pinStore.values.get(pinType2)) != null) {
                        inputType = CredentialInputType.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE;
                    }
                }
            }
            ((FlowSession) runner.payload).updateCredentialInput(step, inputType);
        }
    }

    /**
     * Scans the target LogBatch's entries: count 1 marks the batch failed, other nonzero counts
     * are accepted, and count 0 ends the scan by throwing. The callback held by the given
     * DataCache then gets a ConnectionException when any entry failed, or onStepDone otherwise,
     * including for an empty batch.
     */
    @Override
    public void onUpdate(DataCache dataCache) {
        boolean failed = false;
        for (CounterHolder counterHolder : (ArrayList<CounterHolder>) ((LogBatch) this.target).entries) {
            int count = counterHolder.count;
            if (count != 0) {
                if (count == 1) {
                    failed = true;
                }
            } else {
                throw null;
            }
        }
        ResultCallback3 callback = (ResultCallback3) dataCache.target;
        if (failed) {
            callback.onError2(new ConnectionException("connecting error"));
        } else {
            callback.onStepDone();
        }
    }

    /**
     * Type 16 shows a DocumentNoticeDialog and other types a ChipNoticeDialog. Both receive the
     * notice's name(), title and message through the same three bundle keys, so either dialog
     * reads the same argument layout.
     */
    @Override
    public void showDialog(FragmentManager manager) {
        switch (this.type) {
            case 16: {
                Bundle bundle = new Bundle();
                DocumentNotice notice = (DocumentNotice) this.target;
                bundle.putString("name", notice.name());
                bundle.putString("additional_data_title", notice.title);
                bundle.putString("additional_data_message", notice.message);
                DocumentNoticeDialog dialog = new DocumentNoticeDialog();
                dialog.setArguments(bundle);
                dialog.showIn(manager);
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                ChipNotice notice = (ChipNotice) this.target;
                bundle.putString("name", notice.name());
                bundle.putString("additional_data_title", notice.title);
                bundle.putString("additional_data_message", notice.message);
                ChipNoticeDialog dialog = new ChipNoticeDialog();
                dialog.setArguments(bundle);
                dialog.showIn(manager);
                return;
            }
        }
    }

    /**
     * Writes the raw data, its signature and the verifying parameters as one JSON string. Target
     * must be the ChipFlowStateMapper given by the default constructor, or the cast throws.
     */
    public String toMyNumberJson(ScreenState screenState) throws JsonParseException2 {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("myNumberRawData", (String) screenState.myNumberRawData);
            jSONObject.put("signature", (String) screenState.myNumberSignature);
            jSONObject.put("verifyingParams", (String) screenState.verifyingParams);
            ChipFlowStateMapper mapper = (ChipFlowStateMapper) this.target;
            jSONObject.toString();
            mapper.getClass();
            return jSONObject.toString();
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }
    }

    /**
     * Writes the signed body, hash algorithm OID, expected hash, signature and signing
     * certificate, plus "track" set to false. JSONObject.put with a null value removes the key, so
     * a missing ScreenState field is left out of the output instead of appearing as null.
     */
    public String toSignedJson(ScreenState screenState) throws JsonParseException2 {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("body", (String) screenState.body);
            jSONObject.put("hashAlgOid", (String) screenState.hashAlgOid);
            jSONObject.put("expectedHash", (String) screenState.expectedHash);
            jSONObject.put("signature", (String) screenState.signature);
            jSONObject.put("signingCert", (String) screenState.signingCert);
            jSONObject.put("track", false);
            ChipFlowStateMapper mapper = (ChipFlowStateMapper) this.target;
            jSONObject.toString();
            mapper.getClass();
            return jSONObject.toString();
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }
    }

    /**
     * Turns raw card bytes into SignedCardData. Each data/signature pair is Base64-encoded with
     * flag 2 (NO_WRAP, no line breaks) and joined only when both halves are non-null and
     * non-empty, so a missing or zero-length array makes that part null. The face image is
     * converted from JPEG 2000 to JPEG, and person info is added only when withPersonInfo is true.
     */
    public SignedCardData parseSignedData(CardData cardData, boolean withPersonInfo) throws ImageReadException, InvalidDataException {
        byte[] textData = cardData.textData;
        String encodedText = textData == null ? null : Base64.encodeToString(textData, 2);
        byte[] textSignature = cardData.textSignature;
        String encodedTextSignature = textSignature == null ? null : Base64.encodeToString(textSignature, 2);
        String textPart = (encodedText == null || encodedTextSignature == null || encodedText.isEmpty() || encodedTextSignature.isEmpty()) ? null : CardDecoding.join(encodedText, encodedTextSignature);
        byte[] visualData = cardData.visualData;
        String encodedVisual = visualData == null ? null : Base64.encodeToString(visualData, 2);
        byte[] visualSignature = cardData.visualSignature;
        String encodedVisualSignature = visualSignature == null ? null : Base64.encodeToString(visualSignature, 2);
        String visualPart = (encodedVisual == null || encodedVisualSignature == null || encodedVisual.isEmpty() || encodedVisualSignature.isEmpty()) ? null : CardDecoding.join(encodedVisual, encodedVisualSignature);
        byte[] certificate = cardData.certificate;
        // The certificate is formatted without a key, while the signer part needs both signerData
        // and signerKey; a missing half leaves certificatePart null.
        String encodedCertificate = certificate == null ? null : Base64.encodeToString(CardDecoding.format(certificate, null).getBytes(), 2);
        byte[] signerData = cardData.signerData;
        byte[] signerKey;
        String encodedSigner = (signerData == null || (signerKey = cardData.signerKey) == null) ? null : Base64.encodeToString(CardDecoding.format(signerData, signerKey).getBytes(), 2);
        String certificatePart = (encodedCertificate == null || encodedSigner == null || encodedCertificate.isEmpty() || encodedSigner.isEmpty()) ? null : CardDecoding.join(encodedCertificate, encodedSigner);
        byte[] myNumberData = cardData.myNumber;
        String myNumber = myNumberData == null ? null : (String) CardDecoding.decode(myNumberData);
        byte[] faceImage = cardData.faceImage;
        try {
            faceImage = KycCallbackHandler.convertJp2ToJpeg(faceImage == null ? null : faceImage);
        } catch (ImageConvertException e) {
            throw new ImageReadException(e.getMessage());
        }
        byte[] frontImageData = cardData.frontImage;
        byte[] frontImage = frontImageData == null ? null : frontImageData;
        byte[] backImage = cardData.backImage;
        SignedCardData signedCardData = new SignedCardData(textPart, visualPart, certificatePart, myNumber, faceImage, frontImage, backImage == null ? null : backImage);
        if (withPersonInfo) {
            byte[] nameData = cardData.name;
            String name = KanaNormalizer.normalize(nameData == null ? null : (String) CardDecoding.decode(nameData));
            byte[] birthDateData = cardData.birthDate;
            String birthDate = birthDateData == null ? null : (String) CardDecoding.decode(birthDateData);
            // a missing birth date is rejected the same way as a malformed one
            if (birthDate == null) {
                throw new InvalidDataException(CacheSourceUtils.concat("Invalid date string : ", birthDate));
            }
            try {
                // Leniency is switched off before the date is parsed with the yyyyMMdd pattern; a
                // ParseException becomes InvalidDataException, and the parsed value is not kept.
                TimestampFormat format = new TimestampFormat("yyyyMMdd"); format.setLenient(false); format.parse(birthDate);
            } catch (ParseException unused) {
                throw new InvalidDataException(CacheSourceUtils.concat("Invalid date string : ", birthDate));
            }
            byte[] addressData = cardData.address;
            String address = KanaNormalizer.normalize(addressData == null ? null : (String) CardDecoding.decode(addressData));
            byte[] numberData = cardData.myNumber;
            String number = numberData == null ? null : (String) CardDecoding.decode(numberData);
            byte[] sexData = cardData.sex;
            String sex = sexData != null ? (String) CardDecoding.decode(sexData) : null;
            // Sex codes "1", "2" and "3" map to 1, 2 and 3; a missing or any other value becomes
            // 0.
            signedCardData.personInfo = new PersonInfo(name, birthDate, address, number, "1".equals(sex) ? 1 : "2".equals(sex) ? 2 : "3".equals(sex) ? 3 : 0);
        }
        return signedCardData;
    }

    /**
     * Transitions of this step type are accepted and ignored; sheet transitions are driven only by
     * the ChipReadingStep overload above.
     */
    @Override
    public void onTransition(ReaderStep step, FlowState3 flowState) {
    }

    @Override
    public void removeAllViews() {
        int currentType = this.type;
    }
}
