/*
 * Wraps three no-argument callbacks over one AppearanceActivity, with the integer variant choosing
 * among them. Variant 0 finishes the activity and returns Unit. Variant 1 returns its
 * ViewModelStore. Any other value returns its default view-model creation extras.
 */
package app.appearance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.appearance.AppearanceActivity;

public final class AppearanceFinishLambda extends Lambda implements Function0 {
   public final int variant;
   public final AppearanceActivity activity;

   public AppearanceFinishLambda(AppearanceActivity appearanceActivity, int i) {
      super(0);
      this.variant = i;
      this.activity = appearanceActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      AppearanceActivity context = this.activity;
      switch (this.variant) {
         case 0:
            int mode = AppearanceActivity.defaultMode;
            // In variant 0 this call is the only side effect, and the caller gets Unit back.
            context.finish();
            return Unit.INSTANCE;
         case 1:
            return context.getViewModelStore();
         default:
            return context.getDefaultViewModelCreationExtras();
      }
   }
}
