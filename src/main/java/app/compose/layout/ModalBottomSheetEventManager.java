/*
 * Repeats one of five composable calls, chosen by classId, with arguments captured at
 * construction. The fields are untyped slots whose meaning depends on the case. $pinLength holds a
 * String in case 0, an Integer in case 1, a List in case 2, a b1.p_2 in case 3 and an E_2 in case
 * 4, so the constructor used must match the case that invoke will take. Each case discards the Int
 * that Compose passes and builds its flags from a saved mask with bit 0 set.
 */
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.checklist.CheckListPagerHandler;
import app.checklist.CheckListSideEffects;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import modes.ComposeUtils;

import p0.E_2;
import p0.F_2;

import screen.ScreenSection;
import ui.UiHelpers;

public final class ModalBottomSheetEventManager extends Lambda implements Function2
{
    // Picks which composable invoke() restarts
    public final int classId;
    public final Object $uiState;
    /**
     * In most cases this is the main change mask. In case 2 it is passed through as a plain int
     * argument to ModesPager instead, and $$changed1 supplies the flags.
     */
    public final int $$changed;
    public final Object $state;
    public final boolean $hapticEnabled;
    public final Object $pinLength;
    public final Object $pinValue;
    public final Function $pagerModifier;
    public final int $$changed1;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.classId) {
            // Reachable only through the general constructor with classId 0. $state must be a
            // b1.m_2, $pinValue a SelectionState and $pagerModifier a Function1.
            case 0: {
                final Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final String pinLength = (String)this.$pinLength;
                final int changed1 = this.$$changed1;
                ScreenSection.LabeledToggle((String)this.$uiState, this.$hapticEnabled, (b1.m_2)this.$state, pinLength, (SelectionState)this.$pinValue, (Function1)this.$pagerModifier, composer, flags, changed1);
                return Unit.INSTANCE;
            }
            // Same layout as case 0, except that $pinLength is an Integer and $pagerModifier a
            // Function0.
            case 1: {
                final Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final Integer pinLength = (Integer)this.$pinLength;
                final int changed1 = this.$$changed1;
                UiHelpers.renderLabeledAction((String)this.$uiState, this.$hapticEnabled, (b1.m_2)this.$state, pinLength, (SelectionState)this.$pinValue, (Function0)this.$pagerModifier, composer, flags, changed1);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                // Case 2 swaps the roles of the masks, so $$changed1 gets bit 0 set. Example: a
                // $$changed1 of 4 becomes 5 before normalising.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 0x1);
                final CheckListPagerHandler checkListPagerHandler = (CheckListPagerHandler)this.$pinValue;
                final List pinLength = (List)this.$pinLength;
                final CheckListSideEffects sideEffects = (CheckListSideEffects)this.$state;
                final boolean hapticEnabled = this.$hapticEnabled;
                ComposeUtils.ModesPager((b1.p_2)this.$uiState, this.$$changed, pinLength, sideEffects, hapticEnabled, checkListPagerHandler, (Function1)this.$pagerModifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Built by the last constructor. $pinLength carries the b1.p_2 and $state the E_2, the
            // reverse of case 4.
            case 3: {
                final Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final X0.a_2 content = (X0.a_2)this.$pagerModifier;
                final F_2 exitTransition = (F_2)this.$pinValue;
                final int changed1 = this.$$changed1;
                androidx.compose.animation.a_2.d(this.$hapticEnabled, (b1.p_2)this.$pinLength, (E_2)this.$state, exitTransition, (String)this.$uiState, content, composer, flags, changed1);
                return Unit.INSTANCE;
            }
            // Covers classId 4 from the third constructor and any other value outside 0 to 3 from
            // the general one. Here $state is a b1.m_2 and $pinLength holds the E_2.
            default: {
                final Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final X0.a_2 content = (X0.a_2)this.$pagerModifier;
                final F_2 exitTransition = (F_2)this.$pinValue;
                final int changed1 = this.$$changed1;
                androidx.compose.animation.a_2.c(this.$hapticEnabled, (b1.m_2)this.$state, (E_2)this.$pinLength, exitTransition, (String)this.$uiState, content, composer, flags, changed1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets classId 2 and stores the ModesPager arguments: $uiState holds the b1.p_2, $pinValue the
     * CheckListPagerHandler and $state the CheckListSideEffects.
     */
    public ModalBottomSheetEventManager(final b1.p_2 $uiState, final int $$changed, final List $pinLength, final CheckListSideEffects $state, final boolean $hapticEnabled, final CheckListPagerHandler $pinValue, final Function1 $pagerModifier, final int $$changed1) {
        super(2);
        this.classId = 2;
        this.$uiState = $uiState;
        this.$$changed = $$changed;
        this.$pinLength = $pinLength;
        this.$state = $state;
        this.$hapticEnabled = $hapticEnabled;
        this.$pinValue = $pinValue;
        this.$pagerModifier = $pagerModifier;
        this.$$changed1 = $$changed1;
    }

    /**
     * General form for classId 0 or 1. $pinLength must be a String for 0 and an Integer for 1, and
     * $pagerModifier a Function1 or a Function0 respectively.
     */
    public ModalBottomSheetEventManager(final String $uiState, final boolean $hapticEnabled, final b1.m_2 $state, final Object $pinLength, final SelectionState $pinValue, final Function $pagerModifier, final int $$changed, final int $$changed1, final int classId) {
        super(2);
        this.classId = classId;
        this.$uiState = $uiState;
        this.$hapticEnabled = $hapticEnabled;
        this.$state = $state;
        this.$pinLength = $pinLength;
        this.$pinValue = $pinValue;
        this.$pagerModifier = $pagerModifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * Sets classId 4. This and the next constructor take the same parameter kinds in the same
     * order. They differ in whether the second parameter is a b1.m_2 or a b1.p_2, and in which
     * field it and the E_2 are stored.
     */
    public ModalBottomSheetEventManager(final boolean $hapticEnabled, final b1.m_2 $state, final E_2 $pinLength, final F_2 $pinValue, final String $uiState, final X0.a_2 $pagerModifier, final int $$changed, final int $$changed1) {
        super(2);
        this.classId = 4;
        this.$hapticEnabled = $hapticEnabled;
        this.$state = $state;
        this.$pinLength = $pinLength;
        this.$pinValue = $pinValue;
        this.$uiState = $uiState;
        this.$pagerModifier = $pagerModifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    public ModalBottomSheetEventManager(final boolean $hapticEnabled, final b1.p_2 $pinLength, final E_2 $state, final F_2 $pinValue, final String $uiState, final X0.a_2 $pagerModifier, final int $$changed, final int $$changed1) {
        super(2);
        this.classId = 3;
        this.$hapticEnabled = $hapticEnabled;
        this.$pinLength = $pinLength;
        this.$state = $state;
        this.$pinValue = $pinValue;
        this.$uiState = $uiState;
        this.$pagerModifier = $pagerModifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
}
