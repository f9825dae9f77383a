/*
 * Holds every argument of one ClickableSurface call and replays it when invoked with a Composer.
 * All fields are set once in the constructor. invoke ignores its int argument, sets bit 0 of the
 * stored changed mask through updateChangedFlags, and passes flags on unchanged as the last
 * argument.
 */
package app.layout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedComposeLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function0 onClick;
    public final ui.Modifier2 modifier;
    public final boolean enabled;
    /**
     * Passed as the Shape argument, while the field named shape holds a BorderStyle. The order of
     * the two longs and elevation matches the callee's parameter order.
     */
    public final graphics.Shape source;
    public final long colorA;
    public final long colorB;
    public final app.account.ui.BorderStyle shape;
    public final float elevation;
    public final app.flow.events.FocusRequester border;
    public final composable.ComposableLambda content;
    public final int changed;
    /**
     * Forwarded as-is, unlike changed, which is adjusted on each invoke.
     */
    public final int flags;

    public SizedComposeLambda(Function0 onClick, ui.Modifier2 modifier, boolean enabled, graphics.Shape source, long colorA, long colorB, app.account.ui.BorderStyle shape, float elevation, app.flow.events.FocusRequester border, composable.ComposableLambda content, int changed, int flags) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.source = source;
        this.colorA = colorA;
        this.colorB = colorB;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Example: a stored changed of 6 becomes 7 before updateChangedFlags.
        int n = compose.ComposeUtils.updateChangedFlags(this.changed | 1);
        surfaces.Base.ClickableSurface(onClick, modifier, enabled, source, colorA, colorB, shape, this.elevation, border, content, composer, n, this.flags);
        return Unit.INSTANCE;
    }
}
