/*
 * Follows the read tasks of a session and decides for each task check whether to poll again later,
 * retry after a delay or try to finish. The constructor gives each task target a retry count of
 * zero. checkTask maps a task's refCount through ChipStyles.toIndex: index 1 reposts a check after
 * 500 ms, index 2 tries to finish, and index 3 retries up to maxRetries unless the current result
 * code excludes it. finishIfComplete waits until the session reports completion, then clears
 * active and reports failure if any task has state 4, otherwise success. Both paths do nothing
 * while active is false, and nothing here sets it to true, so callers must set it first.
 */
package app.ekyc.flow;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.jobs.DelayedTask;
import app.ride.TaskHolder;
import app.support.CheckRequest;
import state.ObservableValue;

public final class ChipDataChecker {
  public final ValueSet session;
  /**
   * Counts retries per task target (ReviewImageType); tasks that share a target share one counter.
   */
  public final HashMap retryCounts = new HashMap();
  public final BackgroundPoster scheduler;
  public final TaskHolder listener;
  /**
   * With maxRetries 1 and retryDelayMs 2000, a failed task gets at most one retry, two seconds
   * after the failure.
   */
  public final int maxRetries;
  public final long retryDelayMs;
  /**
   * finishIfComplete clears this before it reports, so each activation reports a result at most
   * once.
   */
  public boolean active = false;

  public ChipDataChecker(ValueSet session, BackgroundPoster scheduler, TaskHolder listener) {

    this.session = session;
    this.scheduler = scheduler;
    this.listener = listener;

    this.maxRetries = 1;
    this.retryDelayMs = 2000L;

    Iterator<SharedRef> iterator = ((HashSet<SharedRef>) session.tasks).iterator();
    while (iterator.hasNext()) {
      SharedRef task = (SharedRef) iterator.next();
      ReviewImageType idImageType = task.target;
      this.retryCounts.put(idImageType, 0);
    }
  }

  public final void checkTask(SharedRef task, CheckRequest request) {
    if (!active) return;

    int taskState = task.refCount;

    // The switch below uses the mapped index, while the error message in the default case uses the
    // raw refCount.
    int stateResult = ChipStyles.toIndex(taskState);

    switch (stateResult) {
      case 1:
        // Still in progress: posts another DelayedTask for the same task and request, to run 500
        // ms later.
        Runnable runnable = new DelayedTask(this, task, request, 11);
        scheduler.postDelayed(runnable, 500L);
        break;

      case 2:
        // Finishing goes through the checker held by the request, not necessarily this one.
        ChipDataChecker.finishIfComplete((ChipDataChecker) request.checker);
        break;

      case 3: {
        ChipDataChecker checker = (ChipDataChecker) request.checker;
        HashMap countMap = checker.retryCounts;
        ReviewImageType docType = task.target;
        Integer currentCount = (Integer) countMap.get(docType);
        int limit = checker.maxRetries;

        // A target that was never seeded counts as exhausted. For example, with limit 1, a missing
        // count becomes 1, 1 > 1 is false, and the task finishes without a retry.
        if (currentCount == null) {
          currentCount = limit;
        }

        // With limit 1 and a count of 0, the first failure retries and stores a count of 1. The
        // second failure fails this test and falls through to finish.
        if (limit > currentCount.intValue()) {
          ObservableValue stateObservable = ((ChipSession) checker.listener.second).resultCode;
          // With no observable result code, no retry is made and the flow falls through to finish.
          if (stateObservable != null) {
            ChipResultCode attempt = (ChipResultCode) stateObservable.value;
            boolean shouldRetry = true;
            // A null result code still allows a retry; only the three listed ordinals block it.
            if (attempt != null) {
              int ordinal = attempt.ordinal();
              // these result codes are never retried
              if (ordinal == 9 || ordinal == 67 || ordinal == 68) {
                shouldRetry = false;
              }
            }
            if (shouldRetry) {
              countMap.put(docType, currentCount.intValue() + 1);
              Runnable retry = new DelayedTask(request, docType, (SharedRef) request.task, 13);
              checker.scheduler.postDelayed(retry, checker.retryDelayMs);
              // Returns so that finishIfComplete is not called while a retry is pending.
              return;
            }
          }
        }
        ChipDataChecker.finishIfComplete(checker);
        break;
      }

      default:
        throw new IllegalStateException("CHECK CHIP DATA ERROR : Do not reach in here : ".concat(
            taskState == 1 ? "NONE" : taskState == 2 ? "CONNECTING" : taskState == 3 ? "SUCCESS" : taskState == 4 ? "ERROR" : "null"
        ));
    }
  }

  /**
   * Reports the overall outcome once every task in the session is complete; otherwise it returns
   * without changing state.
   */
  public static void finishIfComplete(ChipDataChecker checker) {
    if (!checker.active) {
      return;
    }

    ValueSet session = checker.session;
    boolean isComplete = session.isComplete();
    if (!isComplete) {
      return;
    }

    // active is cleared before reporting, so a re-entrant call returns at the first check.
    checker.active = false;
    final TaskHolder listener = checker.listener;

    // any task in the error state (4) reports a failure, otherwise completion
    Iterator iterator = session.tasks.iterator();
    while (true) {
      boolean hasNext = iterator.hasNext();
      // Reads the payment session on every pass, so both exits clear start before calling
      // onComplete or onFailure.
      PaymentSession target2 = (PaymentSession) listener.third;
      if (!hasNext) {
        target2.start = false;
        target2.getOrCreateResult().onComplete();
        return;
      }
      SharedRef task = (SharedRef) iterator.next();
      int stateResult = task.refCount;
      // The first task in state 4 ends the scan with a failure. Success is reported only after
      // every task has been checked.
      if (stateResult == 4) {
        target2.start = false;
        target2.getOrCreateResult().onFailure();
        return;
      }
    }
  }
}
