/*
 * A coroutine body that captures a ProfileRepository, a profile id and a url. When run, it builds
 * a ColorScheme from the three with a null last argument and returns whatever Eg.j0_2.f gives back
 * for it.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import profile.ProfileRepository;

public final class ProfileSync extends We.i_2 implements Function2 {
    public final String $profileId;
    public final ProfileRepository $repository;
    public final String $url;

    public ProfileSync(ProfileRepository profileRepository, String str, String str2, Ue.a_2 continuation) {
        super(2, continuation);
        this.$repository = profileRepository;
        this.$profileId = str;
        this.$url = str2;
    }

    @Override
    public final Ue.a_2 create(Object obj, Ue.a_2 continuation) {
        return new ProfileSync(this.$repository, this.$profileId, this.$url, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileSync) create((Bg.E_2) obj, (Ue.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        Qe.o.b(obj);
        return Eg.j0_2.f(new ColorScheme(this.$repository, this.$profileId, this.$url, null));
    }
}
