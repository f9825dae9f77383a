/*
 * Replays one of seventeen composable calls, chosen by switchId, each given only the captured
 * Modifier plus the Composer from invoke. Ids 0 to 12 forward to a named composable with a
 * constant flags value. Ids 13 to 15 and every other id draw an icon from a drawable resource,
 * tinted with the secondaryOnBackground color read from LocalColorTokens. Only the icon branches
 * check the skip flags themselves.
 */
package composables;

import app.search.SearchScreenKt;

import app.ui2.Utils;

import app.ui.components.BaseDecoder;

import app.graphics.IconComposable;

import icons.IconPainterProvider;

import app.shared.AppUtils;

import androidx.compose.runtime.Composer;

import ui.Modifier;

import compose.ComposeUtils;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import app.businesshours.StationCardComponentsKt;

import app.typography.ColorTokens;

import app.typography.DefaultTokens;

import app.common.AbstractEncoder;

import app.ride.ui2.RideUiUtils;

import app.shared.util.MixedHelpers;

import app.ui.screens.ComposeScreensKt;

import app.ui.shared.ComposeHelpers;

import sections.ScreenSection;

import app.ui7.UiHelpers;

import painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenIconLambda extends Lambda implements Function2 {
    /**
     * The only captured argument; every branch passes it as the modifier of the call it makes.
     */
    public final Modifier $modifier;
    public final int switchId;

    /**
     * switchId comes from the last int argument.
     */
    public ScreenIconLambda(Modifier obj, int i, int i2) {
        super(2);
        this.switchId = i2;
        this.$modifier = obj;
    }

    /**
     * The casts need a Composer first and a Number second; the number is unboxed before the
     * switch, even for branches that never read it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Cases 0, 3, 5 and 8 to 12 pass updateChangedFlags(1), and cases 1, 2, 4, 6 and 7
                // pass updateChangedFlags(7), so each callee gets one fixed flags value instead of
                // flags taken from the caller.
                BaseDecoder.LoadingIndicator((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SearchScreenKt.SearchIcon((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                ScreenSection.SectionContent((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                ComposeHelpers.PlaceholderBlock((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                MixedHelpers.StyledLabel((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                UiHelpers.renderHeaderIcon((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Utils.SectionRenderer((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                ComposeScreensKt.VerticalSpacer((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 8:
                StationCardComponentsKt.drawEndPortIcon((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                StationCardComponentsKt.drawStartPortIcon((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                AbstractEncoder.EmptyPane((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                RideUiUtils.QrCodeIcon((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                AppUtils.EmptyStateContent((Modifier) this.$modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // Cases 13 to 15 and the default repeat one pattern that differs only in the
                // resource id; any switchId outside 0 to 15 lands in the default.
                Composer composer2 = (Composer) obj;
                // Same skip rule as ScreenContentLambda: flags masked with 11 equal to 2, together
                // with a skipping composer, jump to the group end, so no painter is loaded.
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    Painter painter = IconPainterProvider.painterResource(2131231101, composer2, 0);
                    // The tint comes from the ColorTokens currently provided through
                    // LocalColorTokens, so the icon follows whatever tokens an enclosing provider
                    // supplies.
                    long tint = ((ColorTokens) ((ComposerImpl) composer2).consume(DefaultTokens.LocalColorTokens)).secondaryOnBackground;
                    // The content description is null, and the call passes flags 56 and default
                    // mask 0.
                    IconComposable.Icon(painter, null, (Modifier) this.$modifier, tint, composer2, 56, 0);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    Painter painter = IconPainterProvider.painterResource(2131231104, composer3, 0);
                    long tint = ((ColorTokens) ((ComposerImpl) composer3).consume(DefaultTokens.LocalColorTokens)).secondaryOnBackground;
                    IconComposable.Icon(painter, null, (Modifier) this.$modifier, tint, composer3, 56, 0);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    Painter painter = IconPainterProvider.painterResource(2131231110, composer4, 0);
                    long tint = ((ColorTokens) ((ComposerImpl) composer4).consume(DefaultTokens.LocalColorTokens)).secondaryOnBackground;
                    IconComposable.Icon(painter, null, (Modifier) this.$modifier, tint, composer4, 56, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    Painter painter = IconPainterProvider.painterResource(2131231114, composer5, 0);
                    long tint = ((ColorTokens) ((ComposerImpl) composer5).consume(DefaultTokens.LocalColorTokens)).secondaryOnBackground;
                    IconComposable.Icon(painter, null, (Modifier) this.$modifier, tint, composer5, 56, 0);
                }
                return Unit.INSTANCE;
        }
    }

    public ScreenIconLambda(Modifier obj, int i) {
        super(2);
        this.switchId = i;
        this.$modifier = obj;
    }
}
