/*
 * Replays either a ContentBox call or an AppScaffold call with captured arguments when invoked
 * with a Composer and an int. The constructor decides which call runs: the Modifier constructor
 * sets switchId 0 and the Function0 constructor sets 1.
 */
package composables;

import app.ui.components.BaseDecoder;

import androidx.compose.runtime.Composer;

import ui.Modifier;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    /**
     * Holds a Modifier when switchId is 0 and a Function0 when it is 1; invoke casts by switchId,
     * so the two must stay paired.
     */
    public final Object $modifier;
    public final int switchId;

    public DualLambda(Modifier modifier, boolean z, int i, int i2) {
        super(2);
        this.switchId = 0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                BaseDecoder.ContentBox((Modifier) this.$modifier, this.$enabled, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                // Unlike case 0, the changed flags with the low bit set go in directly, without
                // updateChangedFlags.
                AppScaffoldKt.AppScaffold(this.$enabled, (Function0) this.$modifier, composer, this.$$changed | 1, this.$$default);
                return Unit.INSTANCE;
        }
    }

    public DualLambda(boolean z, Function0 function0, int i, int i2) {
        super(2);
        this.switchId = 1;
        this.$enabled = z;
        this.$modifier = function0;
        this.$$changed = i;
        this.$$default = i2;
    }
}
