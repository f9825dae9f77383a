/*
 * Composable body that calls one of three screen composables, chosen by the stored kind, and hands
 * on the stored modifier, action and recomposition flags. Each call to invoke takes the Composer
 * and an int that it ignores, and returns Unit.
 */
package app.port;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import app.ui.modifier.Modifier2;
import app.ui.screens.ComposeScreensKt;
import compose.ComposeUtils;
import result.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BadgeIconLambda extends Lambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 gives the empty-list message, 1 gives the close button, and
     * any other value gives the selector row.
     */
    public final int kind;

    public final Modifier2 modifier;

    /**
     * Kinds 0 and 1 cast this to Function0, and other kinds cast it to Function1, so the callback
     * passed in must be of that type or invoke throws ClassCastException.
     */
    public final Object action;

    /**
     * Flags from the enclosing call; invoke sets bit 0 and passes the result through
     * updateChangedFlags, so for example 4 becomes 5 before that call.
     */
    public final int changed;

    /**
     * The two int arguments come in the order changed flags, then kind.
     */
    public BadgeIconLambda(Modifier2 modifier, Callback callback, int i, int i2) {
        super(2);
        this.kind = i2;
        this.modifier = modifier;
        this.action = callback;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier2 modifier = this.modifier;
                Function0 function0 = (Function0) this.action;
                ComposeScreensKt.NoneAvailableMessage(iUpdateChangedFlags, composer, modifier, function0);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier2 modifier2 = this.modifier;
                Function0 function02 = (Function0) this.action;
                ComposeScreensKt.CloseIconButton(iUpdateChangedFlags2, composer, modifier2, function02);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Modifier2 modifier3 = this.modifier;
                Function1 function1 = (Function1) this.action;
                // SelectorRow takes its arguments in a different order from the two calls above.
                ComposeScreensKt.SelectorRow(modifier3, function1, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
