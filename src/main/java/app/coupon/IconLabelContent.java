/*
 * Composable content chosen by a variant number and drawn with one tint colour. Variants 0 to 2
 * lay out a Scaffold with the ThemeTokens, ProfileTheme or MainTheme default style and with
 * text-field colours remembered from the tint. Variants 3 and 4 draw an icon from a painter
 * resource tinted with it, and every other variant draws a CouponDivider in it. All branches
 * except the divider first check the changed bits and let the composer skip when it is skipping.
 */
package app.coupon;

import app.graphics.IconComposables;

import app.main.ui.MainTheme;

import app.profile.ProfileTheme;

import app.ride.ui2.RideUiUtils;

import app.util2.AppHelpers;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;
import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.IconPainterProvider;

public final class IconLabelContent extends Lambda implements Function2 {
    public final int variant;
    /**
     * Packed colour value, passed unchanged to whichever branch runs.
     */
    public final long tint;

    // The variant argument is ignored; this constructor always builds the divider variant.
    public IconLabelContent(long tint, int variant) {
        super(2);
        this.variant = 5;
        this.tint = tint;
    }

    /**
     * The byte parameter is never read. It only gives this overload a signature distinct from the
     * two-argument constructor, which always builds variant 5.
     */
    public IconLabelContent(long tint, int variant, byte marker) {
        super(2);
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composer1, Object changed) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composer1;
                // A masked value of 2 while the composer is skipping means the Scaffold call is
                // left out and the group is skipped instead. For example, changed 6 masks to 2,
                // while changed 1 masks to 1 and always composes.
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                long value = this.tint;
                // Only the tint varies here. The 0L colour and 14 given to
                // rememberTextFieldColors, and the 6 and 94 given to Scaffold, are the same in all
                // three Scaffold variants.
                AppScaffoldKt.Scaffold(ThemeTokens.defaultStyle, null, null, null, null, AppHelpers.rememberTextFieldColors(value, 0L, composer, 14), composer, 6, 94);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer1;
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                long value = this.tint;
                AppScaffoldKt.Scaffold(ProfileTheme.defaultStyle, null, null, null, null, AppHelpers.rememberTextFieldColors(value, 0L, composer2, 14), composer2, 6, 94);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composer1;
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                long value = this.tint;
                AppScaffoldKt.Scaffold(MainTheme.defaultStyle, null, null, null, null, AppHelpers.rememberTextFieldColors(value, 0L, composer3, 14), composer3, 6, 94);
                return Unit.INSTANCE;
            }
            case 3:
                Composer composer4 = (Composer) composer1;
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer4;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Variants 3 and 4 differ only in the painter resource id; the 56 and 4 passed to
                // Icon are shared.
                IconComposables.Icon(IconPainterProvider.painterResource(2131231084, composer4, 0), null, null, this.tint, composer4, 56, 4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composer1;
                if ((((Number) changed).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer5;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconComposables.Icon(IconPainterProvider.painterResource(2131231088, composer5, 0), null, null, this.tint, composer5, 56, 4);
                return Unit.INSTANCE;
            // Reached by variant 5 from the first constructor and by any value above 4. This
            // branch reads the changed argument but ignores it, has no skip check, and forwards
            // packChangedFlags(1).
            default:
                Composer composer6 = (Composer) composer1;
                ((Number) changed).intValue();
                RideUiUtils.CouponDivider(this.tint, composer6, ComposeUtils.packChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
