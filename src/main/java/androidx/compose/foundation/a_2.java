/*
 * Builds background, click, hover and indication modifiers by appending node elements to a given
 * modifier. The clickable builders c and f take one of three routes based on the indication. An
 * IndicationFactory or null goes straight into the element. Any other indication needs an
 * interaction source, so when none is supplied they defer to a composed modifier (b_2 or c_2) that
 * obtains one during composition. d, e and g take a flags bitmask that swaps chosen arguments for
 * defaults before delegating.
 */
package androidx.compose.foundation;

import app.account.ui.IndicationFactory;
import app.account.ui.IndicationSpec;
import app.graphics.IndicationImpl;

import factories.ClickFactory;

import graphics.FillBrush;
import graphics.OutlineShape;
import graphics.ShapeDefaults;

import interaction.InteractionTracker;

import kotlin.jvm.functions.Function0;

import modifiers.ComposedModifiers;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import semantics.SemanticRole;

import shapes.RectangleOutline;

public abstract class a_2 {
    /**
     * Background from a brush: the color is passed as 0L and the shape is the shared rectangle
     * from ShapeDefaults.
     */
    public static Modifier2 a(Modifier2 modifier, FillBrush brush) {
        RectangleOutline shape = ShapeDefaults.rectangle;
        return modifier.then(new BackgroundElement(0L, brush, shape, 1));
    }

    /**
     * Background from a packed color and a caller-given shape, with a null brush.
     */
    public static final Modifier2 b(Modifier2 modifier, long color, OutlineShape shape) {
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    public static final Modifier2 c(Modifier2 modifier, InteractionTracker interactions, IndicationSpec indication, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        Modifier2 element;
        // An IndicationFactory can be handed to ClickableElement itself, so no separate indication
        // modifier is chained in this branch.
        if (indication instanceof IndicationFactory) {
            IndicationFactory factory = (IndicationFactory) indication;
            element = new ClickableElement(interactions, factory, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(interactions, null, enabled, onClickLabel, role, onClick);
        } else {
            // For other indications, e_2.a applies the indication ahead of a ClickableElement
            // given no indication, and both are bound to the same interaction source.
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Without an interaction source one has to be created inside composition.
            element = interactions != null ? e_2.a(companion, interactions, indication).then(new ClickableElement(interactions, null, enabled, onClickLabel, role, onClick))
                    : ComposedModifiers.composed(companion, new b_2(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.then(element);
    }

    public static Modifier2 d(Modifier2 modifier, InteractionTracker interactions, IndicationSpec indication, boolean enabled, SemanticRole role, Function0 onClick, int flags) {
        // Flag value 4 forces enabled to true and 0x10 forces role to null, while onClickLabel is
        // always null. For example, flags 0x14 ignores both the enabled and role arguments.
        return c(modifier, interactions, indication, (flags & 4) != 0 ? true : enabled, null, (flags & 0x10) != 0 ? null : role, onClick);
    }

    public static Modifier2 e(Function0 onClick, Modifier2 modifier, boolean enabled, int flags, String onClickLabel) {
        // Flag 1 defaults enabled to true and flag 2 defaults the label to null, so flags 3 drops
        // both. The result is composed through ClickFactory rather than built by c.
        boolean enabledValue = (flags & 1) != 0 ? true : enabled;
        String labelValue = (flags & 2) != 0 ? null : onClickLabel;
        return ComposedModifiers.composed(modifier, new ClickFactory(enabledValue, labelValue, onClick, 3));
    }

    /**
     * Same three-way choice as c, but the element is a CombinedClickableElement carrying both the
     * click and long-click callbacks.
     */
    public static final Modifier2 f(Modifier2 modifier, InteractionTracker interactions, IndicationSpec indication, Function0 onLongClick, Function0 onClick) {
        Modifier2 element;
        if (indication instanceof IndicationFactory) {
            IndicationFactory factory = (IndicationFactory) indication;
            element = new CombinedClickableElement(interactions, factory, onClick, onLongClick);
        } else if (indication == null) {
            element = new CombinedClickableElement(interactions, null, onClick, onLongClick);
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            element = interactions != null ? e_2.a(companion, interactions, indication).then(new CombinedClickableElement(interactions, null, onClick, onLongClick))
                    : ComposedModifiers.composed(companion, new c_2(indication, onClick, onLongClick));
        }
        return modifier.then(element);
    }

    public static Modifier2 g(Modifier2 modifier, InteractionTracker interactions, IndicationImpl indication, Function0 onLongClick, Function0 onClick, int flags) {
        // Flag 0x40 replaces the long-click callback with null before delegating to f.
        return f(modifier, interactions, indication, (flags & 0x40) != 0 ? null : onLongClick, onClick);
    }

    public static Modifier2 h(Modifier2 modifier, InteractionTracker interactions) {
        // Appends a HoverableElement that reports through the given interaction tracker.
        return modifier.then(new HoverableElement(interactions));
    }
}
