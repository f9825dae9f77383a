/*
 * A two-argument composable lambda that renders one of five route screens for a stored
 * BackPressDispatcher. Kind 0 calls ReportRoute, 1 ScreenRoute, 2 renderScreen and 3 AuthNavHost,
 * and any other kind calls SurveyScreen. invoke reads only kind and the dispatcher, and each
 * branch derives its flags from a fixed constant.
 */
package app.feedback;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;

import app.compose.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import app.navigation.BackPressDispatcher;
import app.shared.AppUtils;
import app.ui.shared.ComposeHelpers;
import app.ui2.Utils;
import app.ui7.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final BackPressDispatcher state;

    /**
     * Fixes kind 1, so instances built this way always call Utils.ScreenRoute.
     */
    public StateComposeLambda(EndRideFeedbackViewModel endRideFeedbackViewModel, BackPressDispatcher backPressDispatcher, int changed) {
        super(2);
        this.kind = 1;
        this.state = backPressDispatcher;
    }

    /**
     * The caller chooses kind, which can be any route including 1.
     */
    public StateComposeLambda(BackPressDispatcher dispatcher, ViewModel viewModel, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.state = dispatcher;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming changed argument must be a Number but is discarded. Kind 1 uses the
        // constant 65 and all other branches use 9.
        switch (kind) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(9);
                EvaluationScreens.ReportRoute(this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposeUtils.updateChangedFlags(65);
                Utils.ScreenRoute(this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = ComposeUtils.updateChangedFlags(9);
                UiHelpers.renderScreen(this.state, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = ComposeUtils.updateChangedFlags(9);
                ComposeHelpers.AuthNavHost(this.state, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeUtils.updateChangedFlags(9);
                AppUtils.SurveyScreen(this.state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
