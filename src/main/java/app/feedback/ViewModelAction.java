/*
 * A click action bound to an EndRideFeedbackViewModel that branches on kind. Kind 0 runs the view
 * model's onPrevButtonClick callback directly, while any other kind launches a CheckPendingLambda
 * job in the view model's scope.
 */
package app.feedback;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction extends Lambda implements Function0 {
    public final EndRideFeedbackViewModel viewModel;
    public final int kind;

    public ViewModelAction(EndRideFeedbackViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.actions.onPrevButtonClick.invoke();
                return Unit.INSTANCE;
            default:
                EndRideFeedbackViewModel viewModel = this.viewModel;
                // The two nulls and the 3 passed to launch are fixed for every call.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CheckPendingLambda(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
