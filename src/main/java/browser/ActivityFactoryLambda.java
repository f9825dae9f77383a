/*
 * Zero-argument function bound to one InAppBrowserActivity; each invoke asks that activity for its
 * default ViewModel provider factory at call time instead of holding a captured value.
 */
package browser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.browser.InAppBrowserActivity;

public final class ActivityFactoryLambda extends Lambda implements Function0 {
   public final InAppBrowserActivity activity;

   public ActivityFactoryLambda(InAppBrowserActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
