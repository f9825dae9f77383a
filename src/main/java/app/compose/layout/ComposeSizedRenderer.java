/*
 * Keeps the modifier, a long, a float, two X0.a_2 instances and a SelectionState from one
 * Cards.CardContainer call, and calls CardContainer again with them on invoke. The Int that
 * Compose passes is ignored. The flags come from the saved $$changed with bit 0 set, and $$default
 * is forwarded unchanged as the final argument.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import card.Cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeSizedRenderer extends Lambda implements Function2
{
    /**
     * Default-argument mask of the original call; it is kept apart from $$changed and is never
     * modified here.
     */
    public final int $$default;
    public final b1.p_2 $modifier;
    public final long $elevation;
    public final float $colors;
    public final X0.a_2 $defaultsToTrailing;
    public final SelectionState $shape;
    public final X0.a_2 $isInverseScheme;
    public final int $$changed;

    @Override
    public final Object invoke(final Object composable, final Object integer) {
        final Composer composer = (Composer)composable;
        ((Number)integer).intValue();
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        final X0.a_2 isInverseScheme = this.$isInverseScheme;
        final X0.a_2 defaultsToTrailing = this.$defaultsToTrailing;
        final int defaults = this.$$default;
        // Argument order differs from the field order: $defaultsToTrailing comes before $shape,
        // $isInverseScheme comes after it, and the mask pair ends the call.
        Cards.CardContainer(this.$modifier, this.$elevation, this.$colors, defaultsToTrailing, this.$shape, isInverseScheme, composer, flags, defaults);
        return Unit.INSTANCE;
    }

    public ComposeSizedRenderer(final b1.p_2 $modifier, final long $elevation, final float $colors, final X0.a_2 $defaultsToTrailing, final SelectionState $shape, final X0.a_2 $isInverseScheme, final int $$changed, final int $$default) {
        super(2);
        this.$modifier = $modifier;
        this.$elevation = $elevation;
        this.$colors = $colors;
        this.$defaultsToTrailing = $defaultsToTrailing;
        this.$shape = $shape;
        this.$isInverseScheme = $isInverseScheme;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }
}
