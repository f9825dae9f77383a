/*
 * Composable that shows content in a ColoredContainer whose layer block is driven by two
 * animations of one Boolean transition: scale between 0.8 and 1, and alpha between 0 and 1. Each
 * composition reads the transition's current and target Booleans to get start and end values, and
 * picks tween specs by direction. It remembers a layer block built from visibleState and both
 * animations. When the checked parameters are unchanged and the composer is skipping, the body is
 * skipped. A Bounds restart block is registered so the call can run again.
 */
package app.layout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public abstract class ScaleFadeDefaults {
    public static final float ItemSpacing = 8;

    public static final float ItemSize = 48;

    /**
     * Equals ItemSpacing, 8.
     */
    public static final float ItemPadding = ItemSpacing;

    public static final void ScaleFadeContent(animation.MutableTransitionState targetState, compose.MutableState visibleState, app.account.ui.ContentConfig config, ui.Modifier2 modifier, composable.ComposableLambda content, Composer composer, int $changed) {
        compose.ComposerImpl composer2 = (compose.ComposerImpl) composer;
        composer2.startRestartGroup(435109845);
        int $dirty = $changed;
        // Each check sets one of two bits for its parameter slot. For example, targetState adds 4
        // if changed and 2 if the same, and config adds 256 or 128.
        $dirty |= composer2.changed(targetState) ? 4 : 2;
        $dirty |= composer2.changed(config) ? 256 : 128;
        $dirty |= composer2.changed(modifier) ? 2048 : 1024;
        $dirty |= composer2.changedInstance(content) ? 16384 : 8192;
        // The mask picks bit 0 and the "same" bit of each of five slots. The body is skipped only
        // when these total 9362 (2+16+128+1024+8192) and skipping is allowed. Bit 16, for
        // visibleState, can come only from the caller's $changed.
        if ((($dirty & 9363) != 9362) || !composer2.getSkipping()) {
            // Passes targetState's change bits (dirty & 0xE) together with 0x30.
            animation.TransitionInfo transition = animation.TransitionRunner.rememberTransition(targetState, composer2, 0x30 | ($dirty & 0xE));
            animation.TransitionSpec transitionType = animation.Converters.FloatConverter;
            float fullScale = 1.0f;
            // The start value comes from the current state: true gives 1 and false gives 0.8.
            float currentScale = ((Boolean) transition.getCurrentState()).booleanValue() ? 1.0f : 0.8f;
            composer2.startReplaceGroup(1652594929);
            float scalePush = Float.valueOf(currentScale);
            composer2.endGroup(false);

            compose.SnapshotState targetHolder = transition.targetState;
            boolean targetVisible = ((Boolean) targetHolder.getValue()).booleanValue();
            composer2.startReplaceGroup(1652594929);
            // The end value comes from the target state with the same mapping, so a false-to-true
            // transition animates 0.8 to 1.
            float scalePreset = Float.valueOf(targetVisible ? fullScale : 0.8f);
            composer2.endGroup(false);

            animation.AnimationSpec scaleAnimSpec;
            animation.TransitionSegment scaleAnimSlot = transition.getSegment();

            composer2.startReplaceGroup(-800950068);

            // Entering, from false to true, uses a 120 tween with LinearOutSlowInEasing. Any other
            // segment uses a 1-long tween delayed by 74, so the scale changes only as the 75-long
            // fade-out ends.
            if (scaleAnimSlot.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                scaleAnimSpec = animation.AnimationSpecsKt.tween(120, 0, animation.AnimationSpecs.LinearOutSlowInEasing, 2);
            } else {
                scaleAnimSpec = animation.AnimationSpecsKt.tween(1, 74, null, 4);
            }
            composer2.endGroup(false);
            animation.TransitionState alpha = animation.TransitionRunner.createAnimation(transition, scalePush, scalePreset, scaleAnimSpec, transitionType, composer2, 0);
            // Alpha starts at 1 if the current state is true, otherwise at 0.
            float currentAlpha = ((Boolean) transition.getCurrentState()).booleanValue() ? 1.0f : 0.0f;
            composer2.startReplaceGroup(388050693);
            float alphaPush = Float.valueOf(currentAlpha);
            composer2.endGroup(false);

            composer2.startReplaceGroup(388050693);
            float targetAlpha = ((Boolean) targetHolder.getValue()).booleanValue()? 1.0f : 0.0f;
            composer2.endGroup(false);

            float alphaPush2 = Float.valueOf(targetAlpha);
            animation.AnimationSpec alphaAnimSpec;
            animation.TransitionSegment alphaAnimSlot = transition.getSegment();

            composer2.startReplaceGroup(-2065494304);

            // Fade-in lasts 30 and fade-out lasts 75.
            if (alphaAnimSlot.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                alphaAnimSpec = animation.AnimationSpecsKt.tween(30, 0, null, 6);
            } else {
                alphaAnimSpec = animation.AnimationSpecsKt.tween(75, 0, null, 6);
            }

            composer2.endGroup(false);

            animation.TransitionState contentSpec  = animation.TransitionRunner.createAnimation(transition, alphaPush, alphaPush2, alphaAnimSpec, transitionType, composer2, 0);
            // The layer block is remembered and only rebuilt when one of the animations changes.
            boolean animationsChanged = composer2.changed(alpha) | composer2.changed(contentSpec);
            // Empty means nothing has been stored yet, so the first composition builds the block
            // even when neither animation changed.
            Object layerBlock = composer2.rememberedValue();
            if (animationsChanged || layerBlock == compose.ComposerCompanion.Empty) {
                layerBlock = new app.dialog.ComposeLambdaDispatcher(visibleState, alpha, contentSpec, 8);
                composer2.updateRememberedValue(layerBlock);
            }
            // The layer block wraps the default Modifier. The caller's modifier is not used here;
            // it goes to the inner content lambda.
            ui.Modifier2 animModifier = androidx.compose.ui.graphics.a_2.a(ui.ModifierCompanion.Default, (Function1) layerBlock);
            // The fixed key keeps one ComposableLambda across recompositions, and it carries
            // modifier, config and content.
            composable.ComposableLambda contentContent = composable.ComposableLambdas.rememberLambda(895555282, composer2, new app.ui.dispatch.SwitchedComposeLambda(modifier, config, content, 16));
            // ItemSpacing (8) is passed as the container's fifth argument, with the remembered
            // lambda as its content.
            app.shared.util.MixedHelpers.ColoredContainer(animModifier, null, 0L, null, ScaleFadeDefaults.ItemSpacing, contentContent, composer2, 1769472, 30);
        } else {
            composer2.skipToGroupEnd();
        }
        compose.RecomposeScope endRestartGroup = composer2.endRestartGroup();
        // When a restart scope exists, Bounds captures all six arguments and the original $changed
        // so the call can run again.
        if (endRestartGroup != null) {
            endRestartGroup.block = new Bounds(targetState, visibleState, config, modifier, content, $changed);
        }
    }
}
