/*
 * Records the touch events of a gesture on a view and, when the finger lifts, hands the recorded
 * samples to a tap logger. ACTION_DOWN (0) resets the shared FlowState and starts tracking. While
 * tracking, each event whose action matches a TapType's pointer list is queued as a TouchSample.
 * ACTION_UP (1) or ACTION_CANCEL (3) copies and clears the queue and stops tracking. Only an UP
 * with a ClickAction set then resolves the view's ViewType and posts a LogTask with the current
 * state transition. onTouch always returns false, so the view's own touch handling still runs.
 */
package app.ekyc.flow;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;

import app.camera.ui.ViewBinder;
import app.logging.LogTask;
import app.state.StateTransition;
import app.touch.ClickAction;

public final class ChipTouchListener implements View.OnTouchListener {
  public final ViewBinder tracker;

  public ChipTouchListener(ViewBinder tracker) {
    this.tracker = tracker;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    ViewBinder tracker = this.tracker;

    if (view != null && event != null) {
      int action = event.getAction();
      FlowState state = (FlowState) tracker.touchState;

      // A new gesture discards any samples left from an earlier one that never received UP or
      // CANCEL.
      if (action == 0) {
        state.reset();
        tracker.tracking = true;
      }

      if (tracker.tracking) {
        int eventAction = event.getAction();
        // Compares the raw getAction() value, including any pointer-index bits, with each
        // TapType's pointers. The first match in values() order wins, and events that match
        // nothing are not recorded.
        TapType[] inputs = TapType.values();

        TapType detectedInput = null;
        for (TapType input : inputs) {
          int[] pointers = input.pointers;
          boolean foundPointer = false;

          for (int pointer : pointers) {
            if (pointer == eventAction) {
              foundPointer = true;
              break;
            }
          }

          if (foundPointer) {
            detectedInput = input;
            break;
          }
        }

        if (detectedInput != null) {
          TouchSample sample = new TouchSample(detectedInput, event);
          state.enqueue(sample);
        }
      }

      if (action == 1 || action == 3) {
        if (tracker.tracking) {
          // Takes a snapshot of the queued samples before state.reset() runs on the next line.
          ArrayList samples = new ArrayList((ArrayDeque) state.samples);
          state.reset();
          tracker.tracking = false;

          // A cancelled gesture (3) ends tracking but logs nothing.
          if (action == 1) {
            ClickAction action1 = (ClickAction) tracker.clickAction;

            if (action1 != null) {
              ViewType foundType = null;
              ViewType[] types = ViewType.values();

              // Matches the view's exact runtime class against each ViewType's class set; a
              // subclass matches only if it is listed itself.
              for (ViewType currentType : types) {
                Class targetClass = view.getClass();
                boolean contains = currentType.viewClasses.contains(targetClass);
                if (contains) {
                  foundType = currentType;
                  break;
                }
              }

              // A view class not covered by any ViewType throws instead of logging.
              if (foundType == null) {
                throw new IllegalArgumentException("Unknown view class: ".concat(view.getClass().getName()));
              }

              TapLogger logUtil = (TapLogger) action1.logger;
              StateTransition stateTransition = logUtil.logSink.stateSource.current();
              // Without a current state transition the samples are dropped.
              if (stateTransition == null) {
                return false;
              }

              Runnable runnable = new LogTask(logUtil, samples, stateTransition, foundType, 3);
              // The log work is posted to TapLogger's shared handler rather than run inside the
              // touch callback.
              TapLogger.logHandler.post(runnable);
              return false;
            }
          }
        }
      }
    }

    return false;
  }
}
