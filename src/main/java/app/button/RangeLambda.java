/*
 * Captures the arguments of UiHelpers.renderRatingIcon, namely a count, an enabled flag, a start
 * and end index and a change callback. It replays them when invoked with a Composer.
 */
package app.button;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.UiHelpers;

public final class RangeLambda extends q_2 implements Function2 {
    public final int count;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;
    public final Function1 onChange;
    public final int changedBits;


    public RangeLambda(int i, boolean z, int i2, int i3, Function1 function1, int i4) {
        super(2);
        this.count = i;
        this.enabled = z;
        this.startIndex = i2;
        this.endIndex = i3;
        this.onChange = function1;
        this.changedBits = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs 1 into changedBits before P0.d_2.i0, so 2 becomes 3; the numeric second invoke
        // argument is ignored.
        int changed = P0.d_2.i0(this.changedBits | 1);
        boolean z = this.enabled;
        int i = this.startIndex;
        UiHelpers.renderRatingIcon(this.count, z, i, this.endIndex, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
