/*
 * Packs three ints into a two-argument callback for EvaluationScreens.StatRow. invoke casts its
 * first argument to Composer and reads its second as a Number without using it. It then forwards
 * first, second, and the result of P0.d_2.i0 applied to changed with bit 0 set.
 */
package app.feedback;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableInvoker extends Lambda implements Function2 {
    public final /* synthetic */ int first;
    public final /* synthetic */ int second;
    public final /* synthetic */ int changed;

    public ComposableInvoker(int i, int i2, int i3) {
        super(2);
        this.first = i;
        this.second = i2;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit first means, for example, that a changed value of 4 reaches
        // P0.d_2.i0 as 5.
        int iUpdateChangedFlags = P0.d_2.i0(this.changed | 1);
        EvaluationScreens.StatRow(this.first, this.second, iUpdateChangedFlags, composer);
        return Unit.INSTANCE;
    }
}
