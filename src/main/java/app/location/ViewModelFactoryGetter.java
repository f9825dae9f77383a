/*
 * Zero-argument function returning the activity's default ViewModelProvider.Factory. It reads the
 * factory anew on every invoke rather than once at construction.
 */
package app.location;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.map2.Map2Activity;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
   public final Map2Activity activity;

   public ViewModelFactoryGetter(Map2Activity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
