/*
 * Composed-modifier body that a_2.f uses when the indication is neither null nor an
 * IndicationFactory and no interaction source was passed. Inside one composer group it takes the
 * interaction source from the next slot and applies the indication through e_2.a. It then chains a
 * CombinedClickableElement with the stored click and long-click callbacks on the same source.
 */
package androidx.compose.foundation;

import compose.ComposerEmpty;
import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import modifiers.ModifierCompanion;
import modifiers.Modifier2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import cards.CardStyle;

import app.account.ui.IndicationSpec;

import interaction.InteractionTracker;

public final class c_2
        extends Lambda implements Function3 {
    public final IndicationSpec a;
    public final Function0 b;
    public final Function0 c;

    public c_2(IndicationSpec indication, Function0 onClick, Function0 onLongClick) {
        super(3);
        this.a = indication;
        this.b = onClick;
        this.c = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group must be closed before returning so the slot read stays aligned across
        // recompositions.
        composerImpl.startGroup(-1525724089);
        Object slot = composerImpl.nextSlot();
        // Reuses the remembered interaction source, creating one on first composition.
        InteractionTracker interactions = (InteractionTracker) (slot == ComposerEmpty.EMPTY ? CardStyle.createInteractions(composerImpl) : slot);
        // The indication is applied once by e_2.a, so the combined element receives null in its
        // place.
        Modifier2 result = e_2.a(ModifierCompanion.INSTANCE, interactions, this.a).then(new CombinedClickableElement(interactions, null, this.b, this.c));
        composerImpl.endGroup(false);
        return result;
    }
}
