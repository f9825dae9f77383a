/*
 * Composable lambda that draws one of three text-button styles from the same stored arguments.
 * Mode 0 draws the secondary button, mode 1 the tertiary button, and any other value the outlined
 * button. Each call passes both Modifier2 values, the click lambda, the current composer, changed
 * flags built from flags2 with bit 1 set, and flags unchanged. The constructor stores the same
 * fields for every mode, so mode alone decides which button appears.
 */
package app.map;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import app.modifier.Modifier2;
import app.ui.components3.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableTextWrapper extends Lambda implements Function2 {
    public final int mode;
    public final Modifier2 start;
    public final Modifier2 end;
    public final Lambda content;
    public final int flags2;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // flags2 | 1 sets the lowest bit before updateChangedFlags runs, so a stored
                // flags2 of 6 gives an input of 7.
                int i0 = ComposeUtils.updateChangedFlags(this.flags2 | 1);
                Lambda lambdaBase = this.content;
                Modifier2 modifier2 = this.start;
                int i = this.flags;
                // The stored Lambda is cast back to Function0 here. It was a Function0 when the
                // constructor received it.
                UiComponents.TextButtonSecondary(modifier2, this.end, (Function0) lambdaBase, composer, i0, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i02 = ComposeUtils.updateChangedFlags(this.flags2 | 1);
                Lambda lambdaBase2 = this.content;
                Modifier2 modifier22 = this.start;
                int i2 = this.flags;
                UiComponents.TextButtonTertiary(modifier22, this.end, (Function0) lambdaBase2, composer2, i02, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i03 = ComposeUtils.updateChangedFlags(this.flags2 | 1);
                Lambda lambdaBase3 = this.content;
                Modifier2 modifier23 = this.start;
                int i3 = this.flags;
                UiComponents.TextButtonOutlined(modifier23, this.end, (Function0) lambdaBase3, composer3, i03, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameters map as follows: the two Modifier2 values go to start and end, function0 to
     * content, i to flags2, i2 to flags and i3 to mode. All three switch branches assign the
     * fields in the same way.
     */
    public ComposableTextWrapper(Modifier2 modifier2, Modifier2 modifier22, Function0 function0, int i, int i2, int i3) {
        super(2);
        this.mode = i3;
        switch (i3) {
            case 1:
                this.start = modifier2;
                this.end = modifier22;
                // function0 must be a Lambda, or this cast throws ClassCastException.
                this.content = (Lambda)function0;
                this.flags2 = i;
                this.flags = i2;
                return;
            case 2:
                this.start = modifier2;
                this.end = modifier22;
                this.content = (Lambda)function0;
                this.flags2 = i;
                this.flags = i2;
                return;
            default:
                this.start = modifier2;
                this.end = modifier22;
                this.content = (Lambda)function0;
                this.flags2 = i;
                this.flags = i2;
                return;
        }
    }
}
