/*
 * Coroutine body that decides whether a button is visible and writes the answer into a
 * MutableState. create copies the three captured values into a new instance for each launch, and
 * invoke runs that instance once. invokeSuspend does all of the work in one pass and never
 * suspends.
 */
package app.map;

import app.location.NavigationOption;
import app.model.BehaviorAttentionContent;
import app.compose.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonStateContinuation extends SuspendLambda implements Function2 {
    public final BehaviorAttentionContent viewModel;
    public final NavigationOption helper;
    public final MutableState state;

    public ButtonStateContinuation(BehaviorAttentionContent viewModel, NavigationOption navigationHelper, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.helper = navigationHelper;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationOption helper = this.helper;
        MutableState state = this.state;
        return new ButtonStateContinuation(this.viewModel, helper, state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ButtonStateContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The button is visible only when content is present and the helper is not in walking
        // mode, so a non-null viewModel with walking mode on gives false. Because &&
        // short-circuits, helper is read only when viewModel is non-null.
        boolean visible = this.viewModel != null && !this.helper.isWalkingMode();
        result = Boolean.valueOf(visible);
        float paddingLarge = MapOverlays.paddingLarge;
        this.state.setValue(result);
        return Unit.INSTANCE;
    }
}
