/*
 * Re-invokes one of five text-related composables with arguments captured when the object was
 * built. The constructors fill the same untyped fields in different layouts and fix classId, and
 * invoke casts each field back to the type its case expects. A field's name therefore says little
 * about its content: $onToggle holds an X0.a_2 in case 0 but a String in cases 1 to 4. Every case
 * ignores the Int that Compose passes, builds its flags from $$changed with bit 0 set, and
 * forwards $$changed1 unchanged.
 */
package app.compose.layout;

import D0.i0_2;
import D0.j0_2;

import O1.z_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.callelin.AppUiKt;

import app.shared.util.MixedHelpers;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.loader.MapsLoaderHelpers;

import text.StyledTextHelpers;

import ui.UiHelpers;

public final class ComposeRenderer extends Lambda implements Function2
{
    public final b1.p_2 $modifier;
    public final String $label;
    public final String $iconResId;
    public final Object $selected;
    public final Object $onToggle;
    public final Object $valueResId;
    public final Object $descResId;
    public final int $$changed;
    // Picks which text composable invoke() restarts
    public final int classId;
    public final Object $trailingIcon;
    /**
     * Second change mask, never altered here; it is the last argument in cases 0, 1 and 4 and the
     * second argument in cases 2 and 3.
     */
    public final int $$changed1;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            // Reachable only through the general constructor with classId 0. $onToggle must be an
            // X0.a_2, $valueResId an Integer, $descResId an i1.q_2, $selected a SelectionState and
            // $trailingIcon a Function0.
            case 0: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // Example: a saved $$changed of 6 becomes 7 before updateChangedFlags normalises
                // it.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final X0.a_2 composableLambda = (X0.a_2)this.$onToggle;
                final int changed1 = this.$$changed1;
                MixedHelpers.LabeledTextBlock(this.$modifier, this.$label, this.$iconResId, (Integer)this.$valueResId, (i1.q_2)this.$descResId, composableLambda, (SelectionState)this.$selected, (Function0)this.$trailingIcon, composer, flags, changed1);
                return Unit.INSTANCE;
            }
            // Filled by the first constructor. $modifier holds the b1.m_2 that constructor stored
            // in the wider b1.p_2 field, so for instances it built the cast back succeeds.
            case 1: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final String onToggle = (String)this.$onToggle;
                final int changed1 = this.$$changed1;
                StyledTextHelpers.showStyledText(this.$label, (b1.m_2)this.$modifier, this.$iconResId, (Integer)this.$valueResId, (SelectionState)this.$selected, onToggle, (i1.q_2)this.$descResId, (Function0)this.$trailingIcon, composer, flags, changed1);
                return Unit.INSTANCE;
            }
            // Reachable only through the general constructor with classId 2. $valueResId and
            // $descResId are cast to j0_2 and i0_2, $selected to String, and flags and $$changed1
            // lead the argument list.
            case 2: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final String onToggle = (String)this.$onToggle;
                final int changed1 = this.$$changed1;
                final b1.p_2 modifier = this.$modifier;
                final String label = this.$label;
                final String iconResId = this.$iconResId;
                final j0_2 keyboardActions = (j0_2)this.$valueResId;
                UiHelpers.renderLabeledTextField(flags, changed1, (i0_2)this.$descResId, keyboardActions, composer, modifier, label, iconResId, onToggle, (String)this.$selected, (Function1)this.$trailingIcon);
                return Unit.INSTANCE;
            }
            // Reads the layout written by the second constructor: $selected and $trailingIcon hold
            // the i0_2 and j0_2 values, and the Lambda in $valueResId is cast back to Function1
            // for the call.
            case 3: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final j0_2 keyboardActions = (j0_2)this.$trailingIcon;
                final Lambda valueLambda = (Lambda)this.$valueResId;
                final i0_2 keyboardOptions = (i0_2)this.$selected;
                final b1.p_2 modifier = this.$modifier;
                final String label = this.$label;
                final String iconResId = this.$iconResId;
                final String descResId = (String)this.$descResId;
                final String onToggle = (String)this.$onToggle;
                MapsLoaderHelpers.TextFieldWithLabel(flags, this.$$changed1, keyboardOptions, keyboardActions, composer, modifier, label, iconResId, descResId, onToggle, (Function1)valueLambda);
                return Unit.INSTANCE;
            }
            // Covers classId 4 from the last constructor and any other value outside 0 to 3 given
            // to the general constructor. It expects $valueResId to be a z_2, $descResId a
            // Function1 and $selected a no-argument callback.
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final z_2 textValue = (z_2)this.$valueResId;
                final Lambda selectedLambda = (Lambda)this.$selected;
                final j0_2 keyboardActions = (j0_2)this.$trailingIcon;
                AppUiKt.TextFieldWithValue(textValue, (Function1)this.$descResId, this.$label, this.$iconResId, (String)this.$onToggle, (Function0)selectedLambda, keyboardActions, this.$modifier, composer, flags, this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets classId 1. The b1.m_2 modifier goes into the b1.p_2 field, which compiles only because
     * b1.m_2 is assignable to b1.p_2.
     */
    public ComposeRenderer(final String $label, final b1.m_2 $modifier, final String $iconResId, final Integer $valueResId, final SelectionState $selected, final String $onToggle, final i1.q_2 $descResId, final Function0 $trailingIcon, final int $$changed, final int $$changed1) {
        super(2);
        this.classId = 1;
        this.$label = $label;
        this.$modifier = $modifier;
        this.$iconResId = $iconResId;
        this.$valueResId = $valueResId;
        this.$selected = $selected;
        this.$onToggle = $onToggle;
        this.$descResId = $descResId;
        this.$trailingIcon = $trailingIcon;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * Sets classId 3 and places its arguments in the field layout that case 3 reads.
     */
    public ComposeRenderer(final b1.p_2 $modifier, final String $label, final Function1 $valueResId, final String $iconResId, final String $descResId, final String $onToggle, final i0_2 $selected, final j0_2 $trailingIcon, final int $$changed, final int $$changed1) {
        super(2);
        this.classId = 3;
        this.$modifier = $modifier;
        this.$label = $label;
        // Narrowing to Lambda throws ClassCastException here, at construction, when the Function1
        // passed in is not a Lambda subclass.
        this.$valueResId = (Lambda)$valueResId;
        this.$iconResId = $iconResId;
        this.$descResId = $descResId;
        this.$onToggle = $onToggle;
        this.$selected = $selected;
        this.$trailingIcon = $trailingIcon;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * The caller chooses classId and must supply field contents whose runtime types match the
     * casts of that case; otherwise invoke throws ClassCastException on its first call.
     */
    public ComposeRenderer(final b1.p_2 $modifier, final String $label, final String $iconResId, final Object $valueResId, final Object $descResId, final Object $onToggle, final Object $selected, final Function $trailingIcon, final int $$changed, final int $$changed1, final int classId) {
        super(2);
        this.classId = classId;
        this.$modifier = $modifier;
        this.$label = $label;
        this.$iconResId = $iconResId;
        this.$valueResId = $valueResId;
        this.$descResId = $descResId;
        this.$onToggle = $onToggle;
        this.$selected = $selected;
        this.$trailingIcon = $trailingIcon;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * Sets classId 4. Like the second constructor, it narrows a callback to Lambda, here the
     * Function0 kept in $selected.
     */
    public ComposeRenderer(final z_2 $valueResId, final Function1 $descResId, final String $label, final String $iconResId, final String $onToggle, final Function0 $selected, final j0_2 $trailingIcon, final b1.p_2 $modifier, final int $$changed, final int $$changed1) {
        super(2);
        this.classId = 4;
        this.$valueResId = $valueResId;
        this.$descResId = $descResId;
        this.$label = $label;
        this.$iconResId = $iconResId;
        this.$onToggle = $onToggle;
        this.$selected = (Lambda)$selected;
        this.$trailingIcon = $trailingIcon;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
}
