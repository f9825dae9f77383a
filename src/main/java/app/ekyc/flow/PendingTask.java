/*
 * Runs one of several unrelated deferred actions chosen by taskType, casting its three Object
 * slots (target, payload, callback) to the types that case expects. Cases 0 to 7 push a
 * chip-reading step into a fragment's stepView, some of them first queuing a UI task on the
 * activity. Case 8 forwards a snapshot event unless the listener is muted. Case 9 writes mutations
 * locally and registers a completion source. Case 10 logs a personalization assignment, and cases
 * 11 and 12 forward a feed update. Case 13 allocates a query target, cases 14 and 15 deliver HTTP
 * results, case 16 registers a capture callback, and any other value starts a focus-and-metering
 * run.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Rational;
import android.widget.ListView;

import androidx.camera.core.CameraControl;

import com.braze.events.FeedUpdatedEvent;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.analytics.AnalyticsSink;
import app.camera.control.CameraController;
import app.camera.control.CropRegionProvider;
import app.camera.control.FocusController;
import app.camera.control.FocusResultListener;
import app.camera.control.FocusTimeoutTask;
import app.camera.ui.FocusAction;
import app.config.assign.AssignmentLogger;
import app.config.data.ConfigSnapshot;
import app.exec.Scheduler;
import app.future.FutureCompleter;
import app.holder.ComponentHolder;
import app.http.HttpCall;
import app.http.HttpCallback;
import app.http.HttpResponse;
import app.ids.IdGenerator;
import app.inject.LazyProvider;
import app.reader.ReaderUiTask;
import app.ride.TaskHolder;
import app.store.local.AllocationResult;
import app.store.local.LocalDocumentStore;
import app.store.local.TargetInfo;
import app.store.local.TargetPurpose;
import app.store.local.TargetStore;
import app.store.local.WriteResult;
import app.store.model.MutationEntry;
import app.store.sync.MutableEventListener;
import app.store.sync.QueryTarget;
import app.store.sync.SyncCoordinator;
import app.store.work.WriteTask;
import app.support.CallbackRegistry;
import app.task.TaskDispatcher;
import app.time.TimePoint;
import state.CaptureCallback;

public final class PendingTask implements Runnable {

  /**
   * In several cases this slot carries the completion or listener side, such as a FlowState3
   * provider, a TaskCompletionSource, an HttpResponse or a FocusAction.
   */
  public final Object callback;
  public final Object target;
  public final Object payload;
  public final int taskType;

  /**
   * Arguments arrive as target, payload, callback, type. A slot holding the wrong type for its
   * taskType fails only later, with a ClassCastException inside run().
   */
  public PendingTask(Object target, Object payload, Object callback, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.payload = payload;
    this.callback = callback;
  }

  @Override
  public final void run() {
    switch (taskType) {
      // The step-index UI task runs on the UI thread only while the fragment has an activity. The
      // stepView update below runs in every case, on whichever thread runs this task.
      case 0: {
        ChipReadFragment fragment = (ChipReadFragment) target;
        ChipScreenType step = (ChipScreenType) payload;
        FragmentUiTask uiTask = new FragmentUiTask(fragment, step.stepIndex, 3);
        Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.runOnUiThread(uiTask);
        }
        fragment.stepView.onStepChanged(step, (FlowState3) callback);
        break;
      }
      // Cases 1 to 3 repeat case 0 for the other step enums, all of which carry a stepIndex.
      case 1: {
        ChipReadFragment fragment = (ChipReadFragment) target;
        ChipReadingStep3 step = (ChipReadingStep3) payload;
        FragmentUiTask uiTask = new FragmentUiTask(fragment, step.stepIndex, 3);
        Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.runOnUiThread(uiTask);
        }
        fragment.stepView.onStepChanged(step, (FlowState3) callback);
        break;
      }
      case 2: {
        ChipReadFragment fragment = (ChipReadFragment) target;
        ChipReadingStep2 step = (ChipReadingStep2) payload;
        FragmentUiTask uiTask = new FragmentUiTask(fragment, step.stepIndex, 3);
        Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.runOnUiThread(uiTask);
        }
        fragment.stepView.onStepChanged(step, (FlowState3) callback);
        break;
      }
      case 3: {
        ChipReadFragment fragment = (ChipReadFragment) target;
        ChipGuideStep step = (ChipGuideStep) payload;
        FragmentUiTask uiTask = new FragmentUiTask(fragment, step.stepIndex, 3);
        Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.runOnUiThread(uiTask);
        }
        fragment.stepView.onStepChanged(step, (FlowState3) callback);
        break;
      }
      // Cases 4 and 7 reset the step indicator instead of posting a UI task, then pass the step
      // on.
      case 4: {
        ChipReadingFragment2 fragment = (ChipReadingFragment2) target;
        fragment.resetStepIndicator();
        fragment.stepView.onStepChanged((ChipReadingStep2) payload, (FlowState3) callback);
        break;
      }
      case 5: {
        ChipScreenType step = (ChipScreenType) payload;
        ChipReadingFragment2 fragment = (ChipReadingFragment2) target;
        // Only the capture-guideline step posts a ReaderUiTask with its index; every other step
        // resets the indicator.
        if (step == ChipScreenType.CHIP_CAPTURE_GUIDELINE) {
          ReaderUiTask uiTask = new ReaderUiTask(fragment, step.stepIndex, 9);
          Activity activity = fragment.getActivity();
          if (activity != null) {
            activity.runOnUiThread(uiTask);
          }
        } else {
          fragment.resetStepIndicator();
        }
        fragment.stepView.onStepChanged(step, (FlowState3) callback);
        break;
      }
      case 6: {
        ChipGuideStep step = (ChipGuideStep) payload;
        ChipReadingFragment2 fragment = (ChipReadingFragment2) target;
        if (step == ChipGuideStep.CHIP_CAPTURE_GUIDELINE) {
          ReaderUiTask uiTask = new ReaderUiTask(fragment, step.stepIndex, 9);
          Activity activity = fragment.getActivity();
          if (activity != null) {
            activity.runOnUiThread(uiTask);
          }
        } else {
          fragment.resetStepIndicator();
        }
        fragment.stepView.onStepChanged(step, (FlowState3) callback);
        break;
      }
      case 7: {
        ChipReadingFragment2 fragment = (ChipReadingFragment2) target;
        fragment.resetStepIndicator();
        fragment.stepView.onStepChanged((ChipReadingStep3) payload, (FlowState3) callback);
        break;
      }

      case 8: {
        MutableEventListener listener = (MutableEventListener) target;
        Object obj = payload;
        FirebaseFirestoreException ex = (FirebaseFirestoreException) callback;
        // A muted listener drops the event, including any exception, without calling the delegate.
        if (!listener.muted) {
          listener.delegate.onEvent(obj, ex);
        }
        break;
      }
      case 9: {
        SyncCoordinator coordinator = (SyncCoordinator) ((ComponentHolder) target).component;
        coordinator.requireCallback("writeMutations");
        LocalDocumentStore localStore = coordinator.localStore;
        TimePoint writeTime = TimePoint.now();
        // Collects the keys of all mutations, so several mutations to one document collapse into
        // one key.
        HashSet keys = new HashSet<>();
        List mutations = (List) payload;
        for (MutationEntry mutation : (List<MutationEntry>) mutations) {
          keys.add(mutation.key);
        }
        WriteTask batch = new WriteTask(localStore, keys, mutations, writeTime);
        // The write runs inside a persistence transaction, and its result supplies the batch id
        // used as the callback key.
        WriteResult localWriteResult = (WriteResult) localStore.persistence.runTransaction("Locally write mutations", batch);
        int batchId = localWriteResult.batchId;
        HashMap userCallbacks = coordinator.userCallbacks;
        // Callbacks are grouped per current user; that user's batch-id map is created on first
        // use.
        Map map = (Map) userCallbacks.get(coordinator.currentUser);
        if (map == null) {
          map = new HashMap<>();
          userCallbacks.put(coordinator.currentUser, map);
        }
        map.put(batchId, (TaskCompletionSource) callback);
        // Local changes are emitted to listeners before the remote pipeline is filled.
        coordinator.emitNewSnapshots(localWriteResult.changes, null);
        coordinator.remoteStore.fillPipeline();
        break;
      }
      case 10: {
        AssignmentLogger logger = (AssignmentLogger) target;
        String armKey = (String) payload;
        ConfigSnapshot snapshot = (ConfigSnapshot) callback;
        TaskHolder taskHolder = logger.state;

        // With no analytics sink available, nothing is logged.
        AnalyticsSink analytics = (AnalyticsSink) ((LazyProvider) taskHolder.second).get();
        if (analytics != null) {
          JSONObject metadata = snapshot.personalizationMetadata;
          // Logging needs non-empty metadata, non-empty configs, metadata for this arm key and a
          // non-empty choiceId; otherwise the case ends silently.
          if (metadata.length() >= 1) {
            JSONObject configs = snapshot.configs;
            if (configs.length() >= 1) {
              JSONObject armMetadata = metadata.optJSONObject(armKey);
              if (armMetadata != null) {
                String choiceId = armMetadata.optString("choiceId");
                if (!choiceId.isEmpty()) {
                  Map loggedChoices = (Map) taskHolder.third;
                  // each choice is logged only once per key
                  synchronized (loggedChoices) {
                    if (choiceId.equals(((Map) taskHolder.third).get(armKey))) {
                      return;
                    }
                    ((Map) taskHolder.third).put(armKey, choiceId);
                  }
                  Bundle bundle = new Bundle();
                  bundle.putString("arm_key", armKey);
                  bundle.putString("arm_value", configs.optString(armKey));
                  bundle.putString("personalization_id", armMetadata.optString("personalizationId"));
                  // armIndex defaults to -1 when the metadata lacks it.
                  bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1));
                  bundle.putString("group", armMetadata.optString("group"));
                  analytics.logEvent("fp", "personalization_assignment", bundle);
                  Bundle bundle2 = new Bundle();
                  bundle2.putString("_fpid", choiceId);
                  // A second event records the choice id on its own.
                  analytics.logEvent("fp", "_fpc", bundle2);
                }
              }
            }
          }
        }
        break;
      }

      case 11: com.braze.ui.BrazeFeedFragment.R((ListView) callback, (FeedUpdatedEvent) payload, (com.braze.ui.BrazeFeedFragment) target); break;
      case 12: BrazeXamarinFormsFeedFragment.e((ListView) callback, (FeedUpdatedEvent) payload, (BrazeXamarinFormsFeedFragment) target); break;
      case 13: {
        LocalDocumentStore localStore = (LocalDocumentStore) target;
        IdGenerator idGenerator = localStore.targetIdGenerator;
        // Hands out the current id and advances the generator by two. For example, nextId 4 gives
        // target 4 and leaves 6 for the next allocation.
        int targetId = idGenerator.nextId;
        // target ids advance in steps of two
        idGenerator.nextId = targetId + 2;

        AllocationResult allocation = (AllocationResult) payload;
        allocation.targetId = targetId;

        // The new target is stamped with the current sequence number and the LISTEN purpose.
        long sequenceNumber = localStore.persistence.getSequenceTracker().currentSequenceNumber();
        TargetPurpose purpose = TargetPurpose.LISTEN;
        QueryTarget queryTarget = (QueryTarget) callback;
        TargetInfo targetInfo = new TargetInfo(queryTarget, targetId, sequenceNumber, purpose);
        allocation.targetInfo = targetInfo;

        TargetStore targetStore = localStore.targetStore;
        targetStore.addTarget(targetInfo);
        int highestTargetId = targetStore.highestTargetId;
        int newTargetId = targetInfo.targetId;
        // The stored highest values only grow: a new target id or sequence number replaces the old
        // one only when it is larger.
        if (newTargetId > highestTargetId) {
          targetStore.highestTargetId = newTargetId;
        }
        long highestSequenceNumber = targetStore.highestSequenceNumber;
        long newSequenceNumber = targetInfo.sequenceNumber;
        if (newSequenceNumber > highestSequenceNumber) {
          targetStore.highestSequenceNumber = newSequenceNumber;
        }
        // The count and highest values are changed in memory first, and saveMetadata then stores
        // them together.
        targetStore.targetCount += 1L;
        targetStore.saveMetadata();
        break;
      }
      case 14: {
        HttpCall call = (HttpCall) ((TaskDispatcher) target).call;
        // Cancellation is checked at delivery time, so a cancelled call gets
        // IOException("Canceled") even when a response exists.
        boolean canceled = call.canceler.isCanceled();
        HttpCallback responseCallback = (HttpCallback) payload;
        if (canceled) {
          responseCallback.onFailure(call, new IOException("Canceled"));
        } else {
          responseCallback.onResponse(call, (HttpResponse) callback);
        }
        break;
      }
      case 15: {
        HttpCall call = (HttpCall) ((TaskDispatcher) target).call;
        ((HttpCallback) payload).onFailure(call, (Throwable) callback);
        break;
      }
      case 16: {
        // The callback set and the executor map are updated together. Adding the same callback
        // again keeps one entry and replaces its executor.
        CallbackRegistry registry = ((CameraController) target).captureCallbacks;
        HashSet hashSet = (HashSet) registry.callbacks;

        CaptureCallback captureCallback = (CaptureCallback) callback;
        hashSet.add(captureCallback);
        ArrayMap arrayMap = (ArrayMap) registry.executors;
        arrayMap.put(captureCallback, (Executor) payload);
        break;
      }
      // Starts a focus-and-metering run on the focus controller and completes the given completer
      // with an exception when it cannot start.
      default: {
        FocusController focusControl = (FocusController) target;
        FutureCompleter completer = (FutureCompleter) payload;
        FocusAction action = (FocusAction) callback;
        // An inactive camera fails the completer with OperationCanceledException at once.
        if (!focusControl.active) {
          completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
          break;
        }
        Rect sensorRect = ((CropRegionProvider) focusControl.controller.zoomControl.impl).getCropSensorRegion();
        Rational rational;
        // Without a preview aspect ratio, the crop region's proportions are used; a 4000 by 3000
        // region gives a 4000:3000 ratio.
        if (focusControl.previewAspectRatio != null) {
          rational = focusControl.previewAspectRatio;
        } else {
          Rect cropRect = ((CropRegionProvider) focusControl.controller.zoomControl.impl).getCropSensorRegion();
          int width = cropRect.width();
          int height = cropRect.height();

          rational = new Rational(width, height);
        }
        List afPoints = (List) action.afPoints;
        Integer maxAfRegions = (Integer) focusControl.controller.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        // AF, AE and AWB are each capped by the camera's own maximum region count, and a missing
        // count becomes 0.
        List afRects = focusControl.getMeteringRectangles(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), rational, sensorRect, 1);
        List aePoints = (List) action.aePoints;
        Integer maxAeRegions = (Integer) focusControl.controller.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        List aeRects = focusControl.getMeteringRectangles(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), rational, sensorRect, 2);
        List awbPoints = (List) action.awbPoints;
        Integer maxAwbRegions = (Integer) focusControl.controller.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        List awbRects = focusControl.getMeteringRectangles(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), rational, sensorRect, 4);
        // The run fails only when all three rectangle lists are empty; any one non-empty list is
        // enough to continue.
        if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
          completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
          break;
        }
        // Only one run may be in flight: the previous result listener is removed and any pending
        // completer is failed as cancelled.
        FocusResultListener previousListener = focusControl.sessionListener;
        ((HashSet) focusControl.controller.resultCallback.listeners).remove(previousListener);
        FutureCompleter runningCompleter = focusControl.runningCompleter;
        if (runningCompleter != null) {
          runningCompleter.setException(new CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"));
          focusControl.runningCompleter = null;
        }
        ((HashSet) focusControl.controller.resultCallback.listeners).remove(null);
        Future future = focusControl.autoCancelHandle;
        if (future != null) {
          future.cancel(true);
          focusControl.autoCancelHandle = null;
        }
        focusControl.runningCompleter = completer;
        // The empty array only sets the element type for toArray.
        MeteringRectangle[] emptyRects = FocusController.EMPTY_RECTANGLES;
        MeteringRectangle[] meteringRectangleArr = (MeteringRectangle[]) afRects.toArray(emptyRects);
        MeteringRectangle[] meteringRectangleArr2 = (MeteringRectangle[]) aeRects.toArray(emptyRects);
        MeteringRectangle[] meteringRectangleArr3 = (MeteringRectangle[]) awbRects.toArray(emptyRects);

        FocusResultListener currentListener = focusControl.sessionListener;
        CameraController controller = focusControl.controller;
        ((HashSet) controller.resultCallback.listeners).remove(currentListener);
        future = focusControl.autoCancelHandle;
        if (future != null) {
          future.cancel(true);
          focusControl.autoCancelHandle = null;
        }
        future = focusControl.focusTimeoutHandle;
        if (future != null) {
          future.cancel(true);
          focusControl.focusTimeoutHandle = null;
        }
        focusControl.afRegions = meteringRectangleArr;
        focusControl.aeRegions = meteringRectangleArr2;
        focusControl.awbRegions = meteringRectangleArr3;
        long sessionUpdateId;
        // With AF regions the controller enters auto mode and triggers AF after the session
        // update. Without them, AF is marked as already finished.
        if (meteringRectangleArr.length > 0) {
          focusControl.afAutoModeActive = true;
          focusControl.afFinished = false;
          focusControl.focusSucceeded = false;
          sessionUpdateId = controller.updateSessionConfig();
          focusControl.triggerAf(true);
        } else {
          focusControl.afAutoModeActive = false;
          focusControl.afFinished = true;
          focusControl.focusSucceeded = false;
          sessionUpdateId = controller.updateSessionConfig();
        }
        focusControl.afState = 0;
        boolean autoFocusSupported = controller.getSupportedAfMode(1) == 1;
        // The new listener receives the session-update id and whether the controller reports mode
        // 1 as supported; it also becomes the listener that the next run removes.
        controller.addResultListener(focusControl.sessionListener = new FocusResultListener(focusControl, autoFocusSupported, sessionUpdateId));
        // Each run gets a fresh counter value, which both scheduled tasks below carry.
        long timeoutId = focusControl.focusTimeoutCounter + 1L;
        focusControl.focusTimeoutCounter = timeoutId;
        FocusTimeoutTask timeoutTask = new FocusTimeoutTask(focusControl, timeoutId, 0);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = focusControl.scheduler;
        // a focus attempt times out after five seconds
        focusControl.focusTimeoutHandle = scheduler.schedule(timeoutTask, 5000L, timeUnit);
        // The auto-cancel task is scheduled only for a positive autoCancelMillis, alongside the
        // fixed five-second timeout.
        long autoCancelMillis = action.autoCancelMillis;
        if (autoCancelMillis > 0L) {
          focusControl.autoCancelHandle = scheduler.schedule(new FocusTimeoutTask(focusControl, timeoutId, 1), autoCancelMillis, timeUnit);
        }
        break;
      }
    }
  }
}
