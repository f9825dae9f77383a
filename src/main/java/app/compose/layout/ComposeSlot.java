/*
 * Slot content that renders one of four composables from a boolean flag and one captured object.
 * Cases 0 and 1 check the change bits that Compose passes and may skip the whole group. Otherwise
 * they render a toggle row or an action button with a null modifier, false and zero flags. Cases 2
 * and 3 always call their target, passing a fixed flags constant.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import modes.ComposeUtils;

import pager.PagerStateHolder;

import scaffold.AppScaffoldKt;

import screen.ScreenSection;
import ui.UiHelpers;

public final class ComposeSlot extends Lambda implements Function2
{
    /**
     * 0 and 1 come only from the general constructor, 2 from the X0.a_2 constructor and 3 from the
     * PagerStateHolder constructor; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int classId;
    public final Object $content;
    public final boolean $secondary;

    /**
     * Sets classId 3, so invoke casts $content back to PagerStateHolder for SpringAnimatedBox.
     */
    public ComposeSlot(final PagerStateHolder pagerStateHolder, final boolean $secondary, final int flags) {
        super(2);
        this.classId = 3;
        this.$content = pagerStateHolder;
        this.$secondary = $secondary;
    }

    public ComposeSlot(final boolean $secondary, final X0.a_2 $content, final int flags) {
        super(2);
        this.classId = 2;
        this.$secondary = $secondary;
        this.$content = $content;
    }

    /**
     * Used for classes 0 and 1. content must be a Function1 for 0 and a Function0 for 1, or invoke
     * throws ClassCastException.
     */
    public ComposeSlot(final boolean $secondary, final Function content, final int classId) {
        super(2);
        this.classId = classId;
        this.$secondary = $secondary;
        this.$content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            case 0: {
                final Composer composer = (Composer)o;
                int changed = ((Number)o2).intValue();
                // Keeps bits 0, 1 and 3. Example: 6 & 0xB is 2, so the group is skipped if the
                // composer reports skipping; 3 & 0xB is 3, so the row is always drawn.
                changed &= 0xB;
                if (changed == 2) {
                    // The cast requires the concrete ComposerImpl, because getSkipping and
                    // skipToGroupEnd are called on it rather than on the Composer interface.
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                    else {
                        final Function1 function1 = (Function1)this.$content;
                        final boolean secondary = this.$secondary;
                        ScreenSection.ToggleRow(secondary, function1, null, false, composer, 0);
                    }
                }
                else {
                    final Function1 function1 = (Function1)this.$content;
                    final boolean secondary = this.$secondary;
                    ScreenSection.ToggleRow(secondary, function1, null, false, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                int changed = ((Number)o2).intValue();
                changed &= 0xB;
                if (changed == 2) {
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                    else {
                        final Function0 function0 = (Function0)this.$content;
                        final boolean secondary = this.$secondary;
                        UiHelpers.renderActionButton(secondary, function0, null, false, composer, 0);
                    }
                }
                else {
                    final Function0 function0 = (Function0)this.$content;
                    final boolean secondary = this.$secondary;
                    UiHelpers.renderActionButton(secondary, function0, null, false, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // A fixed input is used because this class keeps no change mask from a caller.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                final boolean secondary = this.$secondary;
                final X0.a_2 composableLambda = (X0.a_2)this.$content;
                AppScaffoldKt.AppScaffold(secondary, composableLambda, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // The same holds for the PagerStateHolder branch, with 1 as the input.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                final boolean secondary = this.$secondary;
                final PagerStateHolder pagerStateHolder = (PagerStateHolder)this.$content;
                ComposeUtils.SpringAnimatedBox(pagerStateHolder, secondary, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
