/*
 * Captures the arguments for one LegendPanel.LabelRow call so it can be replayed later as a
 * function of a Composer and an int.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import b1.p_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigLambda extends q_2 implements Function2 {
    public final LegendPanel tokens;
    public final int widthDp;
    public final int heightDp;
    public final p_2 icon;
    public final i1.q_2 color;
    public final boolean enabled;
    public final int changedA;
    public final int changedB;

    public ConfigLambda(LegendPanel tokens, int widthDp, int heightDp, p_2 icon, i1.q_2 color, boolean enabled, int i, int i2) {
        super(2);
        this.tokens = tokens;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.icon = icon;
        this.color = color;
        this.enabled = enabled;
        this.changedA = i;
        this.changedB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object obj) {
        ((Number) obj).intValue();
        // The second argument must be a Number, but its value is ignored. changedA is passed with
        // its lowest bit set, so 6 becomes 7 while 7 stays 7. changedB is passed unchanged.
        this.tokens.LabelRow(this.widthDp, this.heightDp, this.icon, this.color, this.enabled, (Composer) composer, P0.d_2.i0(this.changedA | 1), this.changedB);
        return Unit.INSTANCE;
    }
}
