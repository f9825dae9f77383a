/*
 * Zero-argument actions bound to one EvaluationViewModel, with kind choosing what invoke starts in
 * the view model's scope. Kind 0 launches PrimaryActionCoroutine. Kind 1 first records a
 * tap_inquiry_form analytics event and then launches LoadStateCoroutine. Any other kind launches
 * FinishCoroutine. Each branch returns Unit at once, without waiting for the coroutine.
 */
package app.feedback;

import androidx.lifecycle.ViewModelKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.events.TapKickboardPrepareEvent;
import analytics.screens.AnalyticsScreen;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Lambda;
import app.tracking.AnalyticsTracker;
import app.ui.dispatch.EventParams;

public final class FeedbackActions2 extends Lambda implements Function0 {
    public final int kind;
    public final EvaluationViewModel viewModel;

    public FeedbackActions2(EvaluationViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        EvaluationViewModel instance = this.viewModel;
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException here if viewModel is null, so nothing is
                // launched in that case.
                instance.getClass();
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(instance),
                        null,
                        null,
                        new PrimaryActionCoroutine(instance, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsTracker tracker = instance.analyticsTrackerProvider;
                tracker.getClass();
                AnalyticsScreen[] screens = AnalyticsScreen.$VALUES;
                String eventName = "tap_inquiry_form";
                // The event is tracked synchronously before the launch, so if track throws,
                // LoadStateCoroutine is never started.
                Map<String, Object> props = EventParams.of("after_riding_feedback", "screenType", "screen_type", "after_riding_feedback");

                TapKickboardPrepareEvent event = new TapKickboardPrepareEvent(eventName, props, 0);
                tracker.getAnalytics().track(event);

                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(instance),
                        null,
                        null,
                        new LoadStateCoroutine(instance, null), 3);

                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 ends up here, including negative values.
            default: {
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(instance),
                        null,
                        null,
                        new FinishCoroutine(instance, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
