/*
 * Single-argument Kotlin function object that ignores its argument, passes a fixed
 * registration-success message to nn.d_2.a.a and returns Unit; one shared instance is exposed.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RegistrationSuccessLogger extends Lambda implements Function1 {

    public static final RegistrationSuccessLogger instance = new RegistrationSuccessLogger(1);

    @Override
    public final Object invoke(Object obj) {
        nn.d_2.a.a("FOP: Registration Success");
        return Unit.INSTANCE;
    }

    public RegistrationSuccessLogger(int arity) {
        super(arity);
    }
}
