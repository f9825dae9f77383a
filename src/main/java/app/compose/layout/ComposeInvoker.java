/*
 * Captures the arguments of one composable call and, when invoked with a Composer and an Int,
 * makes that call again with a refreshed change mask. classId chooses between
 * ScreenSection.ToggleRow, which expects a Function1 in $content, and
 * UiHelpers.renderActionButton, which expects a Function0 in the same field. The callback given to
 * the constructor must therefore match the classId it is given. The Int argument never affects the
 * result.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screen.ScreenSection;
import ui.UiHelpers;

public final class ComposeInvoker extends Lambda implements Function2
{
    // 0 restarts the toggle row, any other value the action button
    public final int classId;
    public final boolean $enabled;
    public final Function $content;
    public final b1.p_2 $modifier;
    public final boolean $contentHorizontalArrangement;
    /**
     * Change mask saved from the original call; invoke ORs in bit 0 and normalises the result with
     * updateChangedFlags, so a saved 4 is passed on as updateChangedFlags(5).
     */
    public final int $$changed;

    @Override
    public final Object invoke(final Object composable, final Object integer) {
        switch (this.classId) {
            case 0: {
                final Composer composer = (Composer)composable;
                ((Number)integer).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final boolean enabled = this.$enabled;
                // Throws ClassCastException if $content is not a Function1, which happens when
                // classId 0 was paired with a no-argument callback.
                final Function1 function1 = (Function1)this.$content;
                final b1.p_2 modifier = this.$modifier;
                final boolean contentHorizontalArrangement = this.$contentHorizontalArrangement;
                ScreenSection.ToggleRow(enabled, function1, modifier, contentHorizontalArrangement, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)composable;
                ((Number)integer).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final boolean enabled = this.$enabled;
                final Function0 function0 = (Function0)this.$content;
                final b1.p_2 modifier = this.$modifier;
                final boolean contentHorizontalArrangement = this.$contentHorizontalArrangement;
                UiHelpers.renderActionButton(enabled, function0, modifier, contentHorizontalArrangement, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeInvoker(final boolean $enabled, final Function $content, final b1.p_2 $modifier, final boolean $contentHorizontalArrangement, final int $$changed, final int classId) {
        super(2);
        this.classId = classId;
        this.$enabled = $enabled;
        this.$content = $content;
        this.$modifier = $modifier;
        this.$contentHorizontalArrangement = $contentHorizontalArrangement;
        this.$$changed = $$changed;
    }
}
