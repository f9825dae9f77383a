/*
 * A coroutine body that records in shared preferences that the helmet selfie guide has been shown.
 * create copies it with a new continuation, and invoke builds that copy and runs its invokeSuspend
 * with Unit. invokeSuspend writes the flag through the view model's repository and finishes
 * without suspending.
 */
package app.helmet;

import kotlinx.coroutines.CoroutineScope;

import app.data.remote.HelmetSelfieRepository;

import app.prefs.HasShownHelmetSelfieGuideKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import guidance.HelmetSelfieViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DismissPromptCoroutine extends SuspendLambda implements Function2 {

    public final HelmetSelfieViewModel viewModel;

    public DismissPromptCoroutine(HelmetSelfieViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the same view model; the value argument is
        // not kept.
        return new DismissPromptCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation create = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        DismissPromptCoroutine coroutine = (DismissPromptCoroutine) create;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the preference is written only
        // on a normal start.
        ResultKt.throwOnFailure(result);
        HelmetSelfieRepository helmetSelfieRepository = this.viewModel.repository;
        helmetSelfieRepository.getClass();
        HasShownHelmetSelfieGuideKey hasShownHelmetSelfieGuideKey = HasShownHelmetSelfieGuideKey.instance;
        Boolean bool = Boolean.TRUE;
        // Stores TRUE under HasShownHelmetSelfieGuideKey through the repository's sharedPrefsUtil;
        // the same value is written each time this runs, never toggled.
        helmetSelfieRepository.sharedPrefsUtil.put(hasShownHelmetSelfieGuideKey, bool);
        return Unit.INSTANCE;
    }

}
