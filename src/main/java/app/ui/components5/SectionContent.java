/*
 * Stores the arguments for AppScreensKt.ActionButton (a Modifier2, three ints, an expanded flag
 * and a Function0 action) and replays them with the current Composer each time it is invoked.
 */
package app.ui.components5;

import androidx.compose.runtime.Composer;

import app.ui.components3.AppScreensKt;

import modifier.Modifier2;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent extends Lambda implements Function2 {
    public final Modifier2 sectionTitle;
    public final int sectionIndex;
    public final int sectionCount;
    public final int sectionFlags;
    public final boolean sectionExpanded;
    public final Function0 sectionAction;

    /**
     * The final int is neither stored nor used.
     */
    public SectionContent(
        Modifier2 title,
        int index,
        int count,
        int flags,
        boolean expanded,
        Function0 action,
        int unused
    ) {
        super(2);
        this.sectionTitle = title;
        this.sectionIndex = index;
        this.sectionCount = count;
        this.sectionFlags = flags;
        this.sectionExpanded = expanded;
        this.sectionAction = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from a fixed constant, so the changed value handed to invoke has no
        // effect on what ActionButton receives.
        int changedFlags = ComposeUtils.updateChangedFlags(196609);
        AppScreensKt.ActionButton(
            sectionTitle, sectionIndex, sectionCount, sectionFlags,
            sectionExpanded, sectionAction, composer, changedFlags
        );
        return Unit.INSTANCE;
    }
}
