/*
 * Holds a composition local whose default value is FallbackIndication, and applies an indication
 * to a modifier. A null indication returns the modifier as given. An IndicationFactory becomes an
 * IndicationModifierElement node. Any other indication is applied through a composed modifier
 * built from an IndexedLambda holding the indication and the interaction source.
 */
package androidx.compose.foundation;

import compose.CompositionLocal;

import modifiers.ComposedModifiers;
import modifiers.Modifier2;

import app.account.ui.FallbackIndication;
import app.account.ui.IndicationFactory;
import app.account.ui.IndicationSpec;

import interaction.InteractionTracker;

import callbacks.IndexedLambda;

public abstract class e_2 {
    public static final CompositionLocal a;

    static {
        FallbackIndication fallback = FallbackIndication.INSTANCE;
        a = new CompositionLocal(fallback);
    }

    public static final Modifier2 a(Modifier2 modifier, InteractionTracker interactions, IndicationSpec indication) {
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationFactory) {
            return modifier.then(new IndicationModifierElement(interactions, (IndicationFactory) indication));
        }
        return ComposedModifiers.composed(modifier, new IndexedLambda(21, indication, interactions));
    }
}
