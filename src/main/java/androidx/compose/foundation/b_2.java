/*
 * Composed-modifier body that a_2.c uses when the indication is neither null nor an
 * IndicationFactory and no interaction source was passed. Each invocation opens a composer group
 * and takes the interaction source from the next slot. It applies the indication through e_2.a,
 * then chains a ClickableElement with the stored enabled flag, label, role and click callback.
 * Both the indication and the element share that one interaction source.
 */
package androidx.compose.foundation;

import semantics.SemanticRole;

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

public final class b_2
        extends Lambda implements Function3 {
    public final IndicationSpec a;
    public final boolean b;
    public final String c;
    public final SemanticRole d;
    public final Function0 e;

    public b_2(IndicationSpec indication, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        super(3);
        this.a = indication;
        this.b = enabled;
        this.c = onClickLabel;
        this.d = role;
        this.e = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // startGroup and endGroup must stay paired so the slot read below lines up on every
        // recomposition.
        composerImpl.startGroup(-1525724089);
        Object slot = composerImpl.nextSlot();
        // Reuses the remembered interaction source, creating one on first composition.
        InteractionTracker interactions = (InteractionTracker) (slot == ComposerEmpty.EMPTY ? CardStyle.createInteractions(composerImpl) : slot);
        Modifier2 indicated = e_2.a(ModifierCompanion.INSTANCE, interactions, this.a);
        // The element gets a null indication because e_2.a has already applied it above.
        Modifier2 result = indicated.then(new ClickableElement(interactions, null, this.b, this.c, this.d, this.e));
        composerImpl.endGroup(false);
        return result;
    }
}
