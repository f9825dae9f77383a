/*
 * Replays an app.util2.AppHelpers.ExpandableSection call with three booleans, a toggle callback,
 * an X0.a_2 content value and two ints captured at construction. invoke passes the Composer it is
 * given and returns Unit. The int given to invoke is read and ignored.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentInvoke extends ef.q_2 implements Function2 {
    public final int $arity;
    public final boolean $expandedStyle;
    public final boolean $enabled;
    public final boolean $checked;
    public final Function0 $onToggle;
    public final X0.a_2 $content;
    public final int $flags;
    public final int pattern;

    /**
     * label is stored as $flags and newTitle as pattern. arity comes last and only picks a switch
     * branch.
     */
    public ToggleContentInvoke(boolean expandedStyle, boolean enabled, boolean checked, Function0 onToggle, X0.a_2 content, int label, int newTitle, int arity) {
        super(2);
        this.$arity = arity;
        this.$expandedStyle = expandedStyle;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$onToggle = onToggle;
        this.$content = content;
        this.$flags = label;
        this.pattern = newTitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same ExpandableSection call, so every arity value gives identical
        // behaviour.
        switch (this.$arity) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // $flags gets bit 0 set before going through P0.d_2.i0 and becomes the first
                    // int argument, while pattern is passed unchanged as the last.
                    int updateChangedFlags = P0.d_2.i0(this.$flags | 1);
                    int $changed$iv = this.pattern;
                    app.util2.AppHelpers.ExpandableSection(this.$expandedStyle, this.$enabled, this.$checked, this.$onToggle, this.$content, composer, updateChangedFlags, $changed$iv);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updateChangedFlags2 = P0.d_2.i0(this.$flags | 1);
                    int $changed$iv2 = this.pattern;
                    app.util2.AppHelpers.ExpandableSection(this.$expandedStyle, this.$enabled, this.$checked, this.$onToggle, this.$content, composer2, updateChangedFlags2, $changed$iv2);
                    return Unit.INSTANCE;
                }
        }
    }
}
