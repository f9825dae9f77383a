/*
 * Wraps composables that take a boolean alongside one or two other values into a Function2 invoked
 * with a Composer and a Number. Each instance stores the boolean in enabled, two values in
 * firstArg and secondArg, an int of flags and a kind. invoke first computes the updated flags,
 * then casts the slots to the types the chosen target needs. Kinds 0 to 5 each have a case; every
 * other kind, including the 6 fixed by one constructor, draws SheetTranslation.ActionPanel.
 */
package app.ui.lambdas;

import app.dispatch.ThunkDispatcher;

import components.ListItems;

import listing.ListLayoutState;

import app.model.Pricing;

import app.ride.flow2.FragmentLambda;

import app.common.AbstractEncoder;

import icons.IconPainterProvider;

import app.ui.screens.ComposeScreensKt;

import rendering.ListRenderer;

import app.ui.sheet.SheetTranslation;

import app.ui7.UiHelpers;

import modifier.Modifier2;

import modifier.ModifierCompanion;

import kotlin.jvm.internal.Lambda;

import compose.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposeLambda extends Lambda implements Function2 {
    // Selects which composable invoke forwards to.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed to every target, but its position varies. It comes first for renderList,
     * renderPricingCard and ActionPanel, second for LabeledToggle, FavoriteToggle and renderIcon,
     * and third for ClickableBox.
     */
    public final boolean enabled;
    /**
     * Every case ORs this with 1 before updateChangedFlags; none uses it raw.
     */
    public final int changedFlags;

    /**
     * Fills the slots as named. Kind comes from the caller, which must match the casts done in
     * that kind's case.
     */
    public SwitchableComposeLambda(int changedFlags, int kind, Object firstArg, Object secondArg, boolean enabled) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 6, which has no case of its own and lands in the default branch. secondAction
     * must be a Lambda instance or this cast throws ClassCastException.
     */
    public SwitchableComposeLambda(boolean enabled, Function0<Unit> firstAction, Function0<Unit> secondAction, int changedFlags) {
        super(2);
        this.kind = 6;
        this.enabled = enabled;
        this.firstArg = firstAction;
        this.secondArg = (Lambda) secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 1. The modifier, action and enabled are stored in the order ClickableBox takes
     * them.
     */
    public SwitchableComposeLambda(Modifier2 modifier, Function0<Unit> action, boolean enabled, int changedFlags) {
        super(2);
        this.kind = 1;
        this.firstArg = modifier;
        this.secondArg = action;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameters run boolean then action, but the action is stored in secondArg. Kind comes
     * from the caller.
     */
    public SwitchableComposeLambda(Object firstArg, boolean enabled, Function0<Unit> action, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.secondArg = action;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // Computed before the argument casts. For example, flags 2 become 2 | 1 = 3.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ThunkDispatcher lambda = (ThunkDispatcher) this.secondArg;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                AbstractEncoder.LabeledToggle((String) this.firstArg, this.enabled, lambda, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                boolean enabled = this.enabled;
                ((Number) p2).intValue();
                ComposeScreensKt.ClickableBox((Modifier2) this.firstArg, (Function0) this.secondArg, enabled, (Composer) p1, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // The list layout state in firstArg and the items in secondArg are passed after
                // enabled.
                ListLayoutState layoutState = (ListLayoutState) this.firstArg;
                ListItems refreshParams = (ListItems) this.secondArg;
                boolean enabled = this.enabled;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ListRenderer.renderList(enabled, layoutState, refreshParams, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                FragmentLambda layoutParamsLambda = (FragmentLambda) this.secondArg;
                boolean enabled = this.enabled;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                app.di.ComposeUtils.FavoriteToggle((ModifierCompanion) this.firstArg, enabled, layoutParamsLambda, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                boolean enabled = this.enabled;
                // This kind reverses the layout of kind 1: Pricing is in firstArg and the modifier
                // in secondArg.
                Pricing pricings = (Pricing) this.firstArg;
                Modifier2 modifier = (Modifier2) this.secondArg;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                UiHelpers.renderPricingCard(enabled, pricings, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // firstArg must be a String key here, while secondArg supplies the click action.
                String iconKey = (String) this.firstArg;
                boolean enabled = this.enabled;
                Function0 onClick = (Function0) this.secondArg;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                IconPainterProvider.renderIcon(iconKey, enabled, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // secondArg was already cast to Lambda when built with the kind 6 constructor.
                // firstArg is cast to Function0 only at the call.
                Lambda onPrimaryAction = (Lambda) this.secondArg;
                boolean enabled = this.enabled;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SheetTranslation.ActionPanel(enabled, (Function0) this.firstArg, (Function0) onPrimaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
