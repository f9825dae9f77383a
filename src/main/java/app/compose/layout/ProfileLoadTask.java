/*
 * Holds a b1.m_2 modifier and a classId, and on invoke calls the composable chosen by classId with
 * that modifier, the Composer and flags from updateChangedFlags(1). The Int that Compose passes is
 * unboxed and ignored. No change mask from a caller is kept, so every case uses the same fixed
 * input.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.shared.util.MixedHelpers;

import app.ui2.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import modes.ComposeUtils;

import app.ride.ui2.RideUiUtils;

import scaffold.AppScaffoldKt;

import app.camera.ui.ScannerUtils;

import ui.UiHelpers;

public final class ProfileLoadTask extends Lambda implements Function2
{
    public final b1.m_2 $modifier;
    /**
     * Values 0 to 6 select specific composables; any other value, including negatives, renders
     * MixedHelpers.SectionBlock.
     */
    public final int classId;

    public ProfileLoadTask(final b1.m_2 $modifier, final int $$changed, final int classId) {
        super(2);
        this.classId = classId;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int classId = this.classId;
        // The Composer cast is done once before the switch, so an argument that is not a Composer
        // throws ClassCastException whichever case would apply.
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        switch (classId) {
            case 0: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                ComposeUtils.HalfDivider(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                ScannerUtils.qrPanel(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                Utils.InfoTitle(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                UiHelpers.renderFooterText(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                AppScaffoldKt.ScaffoldHeader(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                L.o.G(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                RideUiUtils.ContactSupportFooter(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // The default branch also catches 7 and above and negatives, so a mistyped classId
            // renders SectionBlock without any error.
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                MixedHelpers.SectionBlock(this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
