/*
 * Composable lambda that passes its stored action, event handler holder and content to
 * MapEffectKt.MapEffect each time it is invoked. Both switch branches make the same call, so mode
 * does not change the result. The changed flags come from the stored flags with bit 1 set, and the
 * second invoke argument is read but not used.
 */
package app.map;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;
import app.events.EventHandlerHolder;
import kotlin.jvm.internal.Lambda;
import app.ui.components3.MapEffectKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final int mode;
    public final Function0 action;
    public final EventHandlerHolder state;
    public final Function0 content;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For a stored flags of 0, updateChangedFlags receives 1.
                int i0 = ComposeUtils.updateChangedFlags(this.flags | 1);
                EventHandlerHolder eventHandlerHolder = this.state;
                Function0 function0 = this.content;
                MapEffectKt.MapEffect(this.action, eventHandlerHolder, function0, composer, i0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i02 = ComposeUtils.updateChangedFlags(this.flags | 1);
                EventHandlerHolder eventHandlerHolder2 = this.state;
                Function0 function02 = this.content;
                MapEffectKt.MapEffect(this.action, eventHandlerHolder2, function02, composer2, i02);
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the field order: i becomes flags and i2 becomes mode, so
     * callers must pass the mode last.
     */
    public ComposableWrapper(Function0 function0, EventHandlerHolder eventHandlerHolder, Function0 function02, int i, int i2) {
        super(2);
        this.mode = i2;
        this.action = function0;
        this.state = eventHandlerHolder;
        this.content = function02;
        this.flags = i;
    }
}
