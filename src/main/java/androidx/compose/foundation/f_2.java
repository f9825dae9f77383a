/*
 * Composed-modifier body that makes content vertically scrollable from a stored ScrollStateHolder.
 * It starts from a ScrollSemanticsElement and passes it to ThemeHelpers.scrollable with vertical
 * orientation, the state's interaction source and the composer. It then appends a
 * ScrollingLayoutElement on the same state, all inside one composer group.
 */
package androidx.compose.foundation;

import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import modifiers.Modifier2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.account.ui.ScrollStateHolder;
import app.types.ThemeHelpers;

import gestures.ScrollOrientation;

public final class f_2
        extends Lambda implements Function3 {
    public final ScrollStateHolder a;

    public f_2(ScrollStateHolder state) {
        super(3);
        this.a = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(1478351300);
        ScrollStateHolder state = this.a;
        // One state object is passed to the semantics, scrollable and layout elements, so all
        // three read the same scroll state.
        Modifier2 result = ThemeHelpers.scrollable(new ScrollSemanticsElement(state), state, ScrollOrientation.Vertical, true, null, state.interactions, null, composerImpl, 64).then(new ScrollingLayoutElement(state));
        composerImpl.endGroup(false);
        return result;
    }
}
