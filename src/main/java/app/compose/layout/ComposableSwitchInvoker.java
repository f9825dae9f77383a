/*
 * Stores a boolean, one object and changed flags for one of four composable calls, chosen by a
 * kind code that each constructor sets. It replays that call when Compose invokes it with a
 * Composer.
 */
package app.compose.layout;

import app.ride.flow.RideFlowComponents;

import app.ride.state.RideFlowState;

import app.feedback.BuildReportLambda;

import app.model.Pricing;

import app.ui.toggle.ToggleComposables;

import app.ui7.UiHelpers;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchInvoker extends Lambda implements Function2 {
    /**
     * Untyped slot holding a Function1, RideFlowState, BuildReportLambda or Pricing, depending on
     * the constructor; each branch casts it back.
     */
    public final Object $pricing;
    public final int $$default;
    /**
     * The caller's changed flags. Every branch sets bit 0 before calling updateChangedFlags, so 4
     * becomes 5.
     */
    public final int $changed;
    public final boolean $isLoading;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a wrong argument type throws even though
        // the int is discarded.
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kind 0 shows progress content, 1 the ride flow and 2 a toggle row. Kind 3 and any other
        // value render the pricing section.
        switch (this.$$default) {
            case 0:
                int i = this.$changed;
                ToggleComposables.ProgressContent(this.$isLoading, (Function1) this.$pricing, $composer, ComposeUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                int i2 = this.$changed;
                RideFlowComponents.Show((RideFlowState) this.$pricing, this.$isLoading, $composer, ComposeUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                int i3 = this.$changed;
                ToggleComposables.ToggleRow(this.$isLoading, (BuildReportLambda) this.$pricing, $composer, ComposeUtils.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            default:
                int i4 = this.$changed;
                UiHelpers.renderPricingSection(this.$isLoading, (Pricing) this.$pricing, $composer, ComposeUtils.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructors differ only in the object's type and the kind they set: 0 for a Function1,
     * 2 for a BuildReportLambda, 3 for Pricing and 1 for RideFlowState.
     */
    public ComposableSwitchInvoker(boolean z, Function1 function1, int i) {
        super(2);
        this.$$default = 0;
        this.$isLoading = z;
        this.$pricing = function1;
        this.$changed = i;
    }

    public ComposableSwitchInvoker(boolean z, BuildReportLambda buildReportLambda, int i) {
        super(2);
        this.$$default = 2;
        this.$isLoading = z;
        this.$pricing = buildReportLambda;
        this.$changed = i;
    }

    public ComposableSwitchInvoker(boolean z, Pricing pricing, int i) {
        super(2);
        this.$$default = 3;
        this.$isLoading = z;
        this.$pricing = pricing;
        this.$changed = i;
    }

    public ComposableSwitchInvoker(RideFlowState rideFlowState, boolean z, int i) {
        super(2);
        this.$$default = 1;
        this.$pricing = rideFlowState;
        this.$isLoading = z;
        this.$changed = i;
    }
}
