/*
 * Stores the arguments of one of three composable calls so that the call can be replayed later as
 * a two-argument function taking a Composer and an int. Each constructor fixes kind: 0 for
 * Panel.Toggle, 1 for RideUiUtils.RideActionButton and 2 for ThemeHelpers.appCompatTheme. invoke
 * switches on kind and casts the shared arg0, arg1 and arg2 slots back to that call's parameter
 * types. It then passes on the stored changed mask with bit 0 set.
 */
package app.layout;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda wrapper: holds the arguments of one of three composables and calls it, chosen by kind.
 */
public final class ComposeCallLambda
extends kotlin.jvm.internal.Lambda
implements Function2 {
    /**
     * Set only by the constructor that was used, so the casts in invoke always match the types
     * that constructor stored.
     */
    public final int kind;
    /**
     * arg0, arg1 and arg2 are untyped slots shared by all three call shapes, and what they hold
     * depends on kind.
     */
    public final Object arg0;
    public final boolean enabled;
    public final boolean selected;
    public final Object arg1;
    public final Object arg2;
    /**
     * The caller's changed bitmask, which is forwarded through updateChangedFlags on every invoke.
     */
    public final int changed;

    public ComposeCallLambda(app.port.PortPageUiState arg0I, app.model.Device2 arg1I, boolean enabled, boolean selected, app.ride.flow.ActionHandler arg2I, int changed) {
        // Arity two matches invoke(Composer, int).
        super(2);
        this.kind = 1;
        this.arg0 = arg0I;
        this.enabled = enabled;
        this.selected = selected;
        this.arg1 = arg1I;
        this.arg2 = arg2I;
        this.changed = changed;
    }

    public ComposeCallLambda(Context arg0I, boolean enabled, boolean selected, ChipChecker arg1I, Function2 arg2I, int changed) {
        super(2);
        this.kind = 2;
        this.arg0 = arg0I;
        this.enabled = enabled;
        this.selected = selected;
        this.arg1 = arg1I;
        this.arg2 = arg2I;
        this.changed = changed;
    }

    public ComposeCallLambda(boolean enabled, Function1 arg0I, ui.Modifier2 arg1I, boolean selected, PanelState arg2I, int changed) {
        super(2);
        this.kind = 0;
        this.arg0 = arg0I;
        this.enabled = enabled;
        this.selected = selected;
        this.arg1 = arg1I;
        this.arg2 = arg2I;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object utilsPrimay, Object fadeComposeDispayProvider) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)utilsPrimay;
                ((Number)fadeComposeDispayProvider).intValue();
                // The int argument is read but not used. changed | 1 sets bit 0 before
                // updateChangedFlags, so a stored 0 becomes 1 and a stored 6 becomes 7.
                int n = compose.ComposeUtils.updateChangedFlags(changed | 1);
                Panel.Toggle(enabled, (Function1)arg0, (ui.Modifier2)arg1, selected, (PanelState)arg2, composer, n);
                return Unit.INSTANCE;
            }
            // Handles kind 2, the only other value a constructor sets. It is written before case
            // 1, but switch order has no effect.
            default: {
                Composer ch = (Composer)utilsPrimay;
                ((Number)fadeComposeDispayProvider).intValue();
                int changed = compose.ComposeUtils.updateChangedFlags(this.changed | 1);
                app.types.ThemeHelpers.appCompatTheme((Context)arg0, enabled, selected, (ChipChecker)arg1, (Function2)arg2, ch, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)utilsPrimay;
                ((Number)fadeComposeDispayProvider).intValue();
                int n = compose.ComposeUtils.updateChangedFlags(changed | 1);
                app.ride.ui2.RideUiUtils.RideActionButton((app.port.PortPageUiState)arg0, (app.model.Device2)arg1, enabled, selected, (app.ride.flow.ActionHandler)arg2, composer, n);
                return Unit.INSTANCE;
            }
        }
    }
}
