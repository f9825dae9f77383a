/*
 * Runs one of five follow-up actions on an engine when a step finishes, chosen by action. Action 0
 * handles the end of a step and action 1 advances after a step change. Action 2 handles a timeout,
 * action 3 finishes, and any other action marks the session as waiting and then finishes. Actions
 * 0 and 1 read the SessionState through the engine's ActionProcessor, act on it, and then apply it
 * back to the engine.
 */
package app.ekyc.flow;

import android.app.Activity;
import app.routing.RouteTable;
import state.ObservableValue;

public final class StepRunnable implements StepCallback {
    public final ride.Engine machine;
    public final int action;
    public StepRunnable(ride.Engine machine, int action) {
        this.action = action;
        this.machine = machine;
    }

    @Override
    public void onStepDone() {
        switch (action) {
            case 0:
                 {
                    ride.Engine engine = machine;
                    SessionState session = (SessionState) ((ActionProcessor) engine.components).stateController.holder.state;
                    ObservableValue errorInfo = session.errorInfo;
                    ActionProcessor components = (ActionProcessor) engine.components;
                    FlowStep3 current;
                    // Runs the retry delegate only when there is no error and the ready step has a
                    // retry state. Otherwise it checks for completion or notifies the host.
                    if (errorInfo == null && (current = session.getDataIfReady()) != null && session.stateFactory.getRetryState(current) != null) {
                        components.delegate.run();
                    } else {
                        // An incomplete session shows the controller on the UI thread and returns
                        // early. This skips handle.onStepDone and applyState.
                        if (!session.completed) {
                            MynaCardFragment fragment = (MynaCardFragment) engine.fragment;
                            ChipDependencies.showOnUiThread(fragment, new ChipFlowController());
                            return;
                        }
                        ((ChipCallbacks2) engine.host).onSession(session);
                    }
                    components.handle.onStepDone();
                    if (session.errorInfo == null) {
                        FlowStep3 next = session.getDataIfReady();
                        // On a terminal step the fragment's pending timeout is removed, so it will
                        // not fire after the flow ends.
                        if (next != null && next.isTerminal()) {
                            MynaCardFragment fragment = (MynaCardFragment) engine.fragment;
                            fragment.mainHandler.removeCallbacks(fragment.timeoutTask);
                        }
                    }
                    engine.applyState(session);
                    return;
                }
            case 1:
                {
                    ride.Engine engine = machine;
                    ActionProcessor activator = (ActionProcessor) engine.components;
                    SessionState session = (SessionState) activator.stateController.holder.state;
                    // The tracker is updated before the step category is read.
                    activator.stepTracker.update();
                    int category = ChipStyles.categoryOf(session.step);
                    ActionProcessor components = (ActionProcessor) engine.components;
                    if (category != 3) {
                        if (category != 4) {
                            if (category == 6) {
                                ((ChipCallbacks2) engine.host).onResult2(ActionResult.OK);
                            }
                        } else {
                            // Category 4 resets the retry count to 0 and schedules a RetryTask
                            // 3000 ms later.
                            RouteTable routeTable = components.routeTable;
                            ((SessionState) ((Worker) routeTable.worker).primary).retryCount = 0;
                            ((BackgroundPoster) routeTable.poster).postDelayed(new RetryTask(routeTable), 3000L);
                        }
                    } else {
                        components.stepAction.run();
                    }
                    FlowStep3 current = session.getDataIfReady();
                    if (current != null) {
                        if (current.needsRefresh()) {
                            components.refreshPolicy.refresh();
                        }
                        // Removes the timeout before posting it again, so only one stays pending,
                        // due 400 ms from now.
                        if (current.needsDelay()) {
                            MynaCardFragment fragment = (MynaCardFragment) engine.fragment;
                            fragment.mainHandler.removeCallbacks(fragment.timeoutTask);
                            fragment.mainHandler.postDelayed(fragment.timeoutTask, 400L);
                        }
                    }
                    // The state is applied before it is sent out.
                    engine.applyState(session);
                    engine.notifyState(session);
                    // Finishes only when there is no error and either the ready step is a prompt,
                    // or no step is ready and the category is 1 or 4. Every other case returns
                    // without finishing.
                    if (session.errorInfo == null) {
                        FlowStep3 next = session.getDataIfReady();
                        if (next != null) {
                            if (!next.isPrompt()) {
                                return;
                            }
                        } else {
                            int stepCategory = ChipStyles.categoryOf(session.step);
                            if (stepCategory != 1 && stepCategory != 4) {
                                return;
                            }
                        }
                        engine.finish();
                    }
                    return;
                }
            case 2:
                 {
                    ride.Engine engine = machine;
                    MynaCardFragment fragment = (MynaCardFragment) engine.fragment;
                    TimeoutRunnable task = new TimeoutRunnable(fragment, 1);
                    Activity activity = fragment.getActivity();
                    // A detached fragment has no activity, so the UI part is skipped. The timeout
                    // action still runs.
                    if (activity != null) {
                        activity.runOnUiThread(task);
                    }
                    ((ActionProcessor) engine.components).timeoutAction.run();
                    return;
                }
            case 3:
                ride.Engine engine = machine;
                engine.finish();
                return;
            default:
                {
                    ride.Engine defaultEngine = machine;
                    ((SessionState) ((ActionProcessor) defaultEngine.components).flagController.stateHolder.state).waiting = true;
                    defaultEngine.finish();
                    return;
                }
        }
    }
}
