/*
 * Replays one of two button composables with stored arguments, chosen by kind: 0 calls
 * ComposeUtils.StyledButton and any other value calls ButtonComposables.Button. Several fields are
 * cast back to each target's parameter types, so a constructor caller must pass objects that match
 * the kind it picks. Both branches set bit 0 of changed through updateChangedFlags and pass
 * changedFlags unchanged.
 */
package app.layout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposeLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Comes from the last constructor argument, and any value other than 0 takes the default
     * branch.
     */
    public final int kind;
    public final Function0 onAction;
    public final ui.Modifier2 content;
    public final boolean enabled;
    /**
     * The types of state, shape, params and modifier depend on kind. For example, state is a
     * SessionFactory2 for kind 0 and a ButtonSizeProperty otherwise.
     */
    public final Object state;
    /**
     * Passed as a Shape for kind 0 and cast to CornerSize otherwise.
     */
    public final graphics.Shape colors;
    public final Object shape;
    public final Object params;
    public final Object modifier;
    /**
     * Passed as a ContentFunction for kind 0 and cast to ComposableLambda otherwise.
     */
    public final functions.ContentFunction callback;
    public final int changed;
    public final int changedFlags;

    public SwitchableComposeLambda(Function0 onAction, ui.Modifier2 content, boolean enabled, Object state, graphics.Shape colors, Object shape, Object params, Object modifier, functions.ContentFunction callback, int changed, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.onAction = onAction;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.params = params;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The int argument is ignored. A stored changed of 0 reaches the callee as
                // updateChangedFlags(1).
                int $changed = compose.ComposeUtils.updateChangedFlags(this.changed | 1);
                app.di.ComposeUtils.StyledButton(this.onAction, this.content, this.enabled, (SessionFactory2) this.state, this.colors, (app.account.ui.BorderStyle) this.shape, (ElevationSpec) this.params, (spacing.ContentPadding) this.modifier, this.callback, composer, $changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            // Covers every kind except 0.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int $changed = compose.ComposeUtils.updateChangedFlags(this.changed | 1);
                app.ui.components3.ButtonComposables.Button(this.onAction, this.content, this.enabled, (app.ui.components4.ButtonSizeProperty) this.state, (shapes.CornerSize) this.colors, (app.ui.components4.FourLongKey) this.shape, (unit.DpInsets) this.params, (app.flow.events.FocusRequester) this.modifier, (composable.ComposableLambda) this.callback, composer, $changed, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
