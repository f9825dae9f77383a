/*
 * Makes a modifier focusable through a FocusableElement only when enabled; when disabled it
 * appends only ModifierCompanion.INSTANCE. Loading the class creates one
 * FocusableKt$FocusableInNonTouchModeElement$1.
 */
package androidx.compose.foundation;

import modifiers.ModifierCompanion;
import modifiers.Modifier2;

import interaction.InteractionTracker;

public abstract class d_2 {
    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier2 a(Modifier2 modifier, boolean enabled, InteractionTracker interactions) {
        return modifier.then(enabled ? new FocusableElement(interactions) : ModifierCompanion.INSTANCE);
    }
}
