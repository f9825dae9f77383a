/*
 * Builds a size-animation modifier. It wraps the companion modifier through ShowkaseColorCard.wrap
 * and chains a SizeAnimationModifierElement whose spec comes from AnimationSpecs.create with a
 * packed size of one by one. It also exposes a constant that packs Integer.MIN_VALUE into both
 * halves.
 */
package androidx.compose.animation;

import animspecs.AnimSpec;
import animspecs.AnimationDefaults;
import animspecs.AnimationSpecs;

import geometry.IntPairs;

import helpers.ShowkaseColorCard;

import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import units.PackedSize;

public abstract class b_2 {
    public static final long a = IntPairs.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public static Modifier2 a() {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Object defaultValue = AnimationDefaults.DEFAULT;
        long size = IntPairs.pack(1, 1);
        AnimSpec spec = AnimationSpecs.create(1, new PackedSize(size));
        return ShowkaseColorCard.wrap(companion).then(new SizeAnimationModifierElement(spec));
    }
}
