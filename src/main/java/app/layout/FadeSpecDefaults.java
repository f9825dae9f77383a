/*
 * A tween with duration 300, no delay and FastOutSlowInEasing, shared for fades.
 */
package app.layout;

public abstract class FadeSpecDefaults {
    public static final animation.AnimationSpec FadeSpec  = animation.AnimationSpecsKt.tween(300, 0, animation.AnimationSpecs.FastOutSlowInEasing, 2);
}
