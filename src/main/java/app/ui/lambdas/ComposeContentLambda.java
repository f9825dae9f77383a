/*
 * Adapts single-modifier composables to the two-argument Function2 shape that the runtime calls.
 * Each instance captures a modifier, an int of flags and a kind. invoke casts its arguments to a
 * Composer and a Number and calls the composable that kind selects. No constructor checks the
 * range of kind, so any value outside 0 to 11 reaches the BoxLayout fallback. Every branch returns
 * Unit.INSTANCE.
 */
package app.ui.lambdas;

import app.common.AbstractEncoder;

import app.search.SearchScreenKt;

import app.feedback.FriendReferralBottomSheet;

import app.layout.LayoutDefaults;

import app.support.AppHelpers;

import app.helmet.ScreenContent;

import app.ride.ui2.RideUiUtils;

import app.shared.AppUtils;

import app.reservation.PortComponents;

import app.coupon.ui2.CouponComponentsKt;

import widgets.BoxLayout;

import composables.ComposableLambda;

import modifier.Modifier2;

import kotlin.jvm.internal.Lambda;

import compose.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda extends Lambda implements Function2 {
    // Selects which composable invoke forwards to.
    public final int kind;
    /**
     * Most cases OR this with 1 and pass it through updateChangedFlags. Kinds 5, 6, 8 and 9
     * instead pass it raw as a separate argument, next to updateChangedFlags(1).
     */
    public final int changedFlags;
    /**
     * Handed as the first argument to every target, whatever the kind.
     */
    public final Modifier2 content;

    /**
     * Takes kind from the caller, so the caller decides which branch of invoke runs.
     */
    public ComposeContentLambda(int changedFlags, Modifier2 content, int extra, int kind) {
        super(2);
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.content = content;
    }

    /**
     * Fixes kind 3, so invoke always routes to renderComposableList.
     */
    public ComposeContentLambda(Modifier2 content, int changedFlags) {
        super(2);
        this.kind = 3;
        // Reads the shared default content; the value is not used.
        ComposableLambda defaultContent = LayoutDefaults.defaultContent;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposeContentLambda(Modifier2 content, int extra, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposeContentLambda(Modifier2 content, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Modifier2 modifier = this.content;
        int flags = this.changedFlags;
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (kind) {
            case 0:
                // For example, stored flags 4 become 4 | 1 = 5 before updateChangedFlags sees
                // them. The same step repeats in every branch that ORs 1 into the flags.
                AbstractEncoder.SectionTitle(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                SearchScreenKt.InfoMessage(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                FriendReferralBottomSheet.ReferralIllustration(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3: {
                int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                ComposableLambda defaultContent = LayoutDefaults.defaultContent;
                AppHelpers.renderComposableList(modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4:
                ScreenContent.EmptyState(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 pass the stored flags untouched as the third argument and
                // updateChangedFlags(1) as the fourth, unlike the single-flag branches.
                RideUiUtils.BatteryIcon(modifier, composer, flags, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                RideUiUtils.DeviceIcon(modifier, composer, flags, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                AppUtils.SurveyBackground(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 9 reverse the order used by 5 and 6: the updated value comes before
                // the raw flags.
                PortComponents.ContentLabel(modifier, composer, ComposeUtils.updateChangedFlags(1), flags);
                return Unit.INSTANCE;
            case 9:
                PortComponents.IconWithLabel(modifier, composer, ComposeUtils.updateChangedFlags(1), flags);
                return Unit.INSTANCE;
            case 10:
                CouponComponentsKt.EmptyState(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                CouponComponentsKt.ListHeader(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 11, including negative values.
            default:
                BoxLayout.render(modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
