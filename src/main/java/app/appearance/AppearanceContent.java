/*
 * Supplies the Compose content for AppearanceActivity, with the integer variant picking which
 * layer to draw. The default variant builds a variant-0 instance, wraps it with composableLambda
 * and passes it to AppScaffold. Variant 0 calls ThemeSelectionScaffold with three things: the view
 * model's colorSchemeState, a DispatchFunction and an AppearanceFinishLambda that finishes the
 * activity. Each branch either draws or calls skipToGroupEnd, so a recomposition always closes its
 * group.
 */
package app.appearance;

import app.ui.dispatch.DispatchFunction;

import compose.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

import composables.ComposableLambdas;

import app.common.AbstractEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.appearance.AppearanceActivity;

public final class AppearanceContent extends Lambda implements Function2 {
   public final int variant;
   public final AppearanceActivity activity;

   public AppearanceContent(AppearanceActivity appearanceActivity, int i) {
      super(2);
      this.variant = i;
      this.activity = appearanceActivity;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      AppearanceActivity appearanceActivity = this.activity;
      // Only 0 is a distinct case, so every other variant value falls through to the outer
      // scaffold layer.
      switch (this.variant) {
         case 0:
            Composer composer = (Composer)obj;
            // The masked bits are tested with 11 (binary 1011), and the body is skipped only when
            // they equal 2 and the composer is skipping. For example, flags 6 gives 6 & 11 = 2 and
            // may skip, while flags 3 gives 3 and always draws.
            if ((((Number)obj2).intValue() & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               int i = AppearanceActivity.defaultMode;
               AbstractEncoder.ThemeSelectionScaffold(
                  ((AppColorSchemeViewModel)appearanceActivity.viewModel.getValue()).colorSchemeState,
                  new DispatchFunction(appearanceActivity, 6),
                  new AppearanceFinishLambda(appearanceActivity, 0),
                  null,
                  composer,
                  0
               );
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            Composer composer2 = (Composer)obj;
            if ((((Number)obj2).intValue() & 11) != 2 || !((ComposerImpl)composer2).getSkipping()) {
               // The inner content is a fresh variant-0 instance over the same activity, so both
               // layers share one view model.
               AppearanceContent appearanceContent = new AppearanceContent(appearanceActivity, 0);
               // The key 1492455851 identifies this lambda to composableLambda, and 48 is the
               // changed-flags value passed to AppScaffold.
               AppScaffoldKt.AppScaffold(false, ComposableLambdas.composableLambda(1492455851, composer2, appearanceContent), composer2, 48);
            } else {
               ((ComposerImpl)composer2).skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
