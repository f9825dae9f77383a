/*
 * Binds one int to a Function1 so the function can be called later with no arguments. invoke boxes
 * the value as an Integer, passes it to the callback and returns Unit.INSTANCE.
 */
package app.button;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallback extends q_2 implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;


    /**
     * The first int is the bound value and the second selects the kind.
     */
    public IntCallback(Function1 function1, int i, int i2) {
        super(0);
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind, including any value other than 0 and 1, takes the same path, so kind does
        // not change the result.
        switch (this.kind) {
            case 0:

                Integer valueOf = Integer.valueOf(value);
                callback.invoke(valueOf);
                return Unit.INSTANCE;
            case 1:

                Integer valueOf_1 = Integer.valueOf(value);
                callback.invoke(valueOf_1);
                return Unit.INSTANCE;
            default:

                Integer valueOf_2 = Integer.valueOf(value);
                callback.invoke(valueOf_2);
                return Unit.INSTANCE;
        }
    }
}
