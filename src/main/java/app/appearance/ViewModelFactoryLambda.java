/*
 * Defers reading the activity's default ViewModelProvider factory until invoke is called. Each
 * call asks the activity again rather than returning a stored value.
 */
package app.appearance;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.appearance.AppearanceActivity;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
   public final AppearanceActivity activity;

   public ViewModelFactoryLambda(AppearanceActivity appearanceActivity) {
      super(0);
      this.activity = appearanceActivity;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
