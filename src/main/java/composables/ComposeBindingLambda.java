/*
 * Binds one label call to its captured text, modifier, enabled flag and Compose flag ints, so it
 * can be replayed later as a two-argument function of a Composer and an int. switchId picks which
 * BaseDecoder label runs, and the second argument is only unboxed.
 */
package composables;

import app.ui.components.BaseDecoder;

import androidx.compose.runtime.Composer;

import ui.Modifier;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBindingLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final String $text;
    /**
     * 0 selects PrimaryLabel, 1 selects SecondaryLabel, and every other value selects
     * TertiaryLabel.
     */
    public final int switchId;

    public ComposeBindingLambda(Modifier modifier, String str, boolean z, int i, int i2, int i3) {
        super(2);
        this.switchId = i3;
        this.$modifier = modifier;
        this.$text = str;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                ((Number) obj2).intValue();
                // Sets the lowest bit of the captured changed flags before updateChangedFlags,
                // while the default mask passes through as captured.
                BaseDecoder.PrimaryLabel(this.$text, this.$modifier, this.$enabled, (Composer) obj, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                BaseDecoder.SecondaryLabel(this.$text, this.$modifier, this.$enabled, (Composer) obj, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                BaseDecoder.TertiaryLabel(this.$text, this.$modifier, this.$enabled, (Composer) obj, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
