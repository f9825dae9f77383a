/*
 * A coroutine body that captures an ApiService and a profile id. When run, it builds a
 * ProfileLoadTask from them with a null last argument and returns whatever Eg.j0_2.f gives back
 * for that task.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import location.ApiService;

public final class ProfileLoader extends We.i_2 implements Function2 {
    public final String $profileId;
    public final ApiService $repository;

    public ProfileLoader(ApiService apiService, String str, Ue.a_2 continuation) {
        super(2, continuation);
        this.$repository = apiService;
        this.$profileId = str;
    }

    @Override
    public final Ue.a_2 create(Object obj, Ue.a_2 continuation) {
        return new ProfileLoader(this.$repository, this.$profileId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileLoader) create((Bg.E_2) obj, (Ue.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        Qe.o.b(obj);
        return Eg.j0_2.f(new ProfileLoadTask(this.$repository, this.$profileId, null));
    }
}
