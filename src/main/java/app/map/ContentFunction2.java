/*
 * Re-invokes ContainerNode.render as a two-argument composable. The constructor captures the
 * navigation state, API client, riding info actions, dismiss callback, modifier and two flag
 * words. invoke then passes them back along with the Composer it is given. The changed word gets
 * its lowest bit set before conversion, while the dirty word is forwarded untouched; every scheme
 * value takes the same call.
 */
package app.map;

import androidx.compose.runtime.Composer;
import app.client.ApiClient;
import kotlin.jvm.internal.Lambda;
import app.location.NavigationOption;
import app.ui.components3.ContainerNode;
import app.ui.modifier.Modifier2;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentFunction2 extends Lambda implements Function2 {
   // Selects which of the generated lambda bodies runs
   public final int scheme;
   public final ApiClient offsetState;
   /**
    * Caller's change flags; these are used only after being combined with 1 in invoke.
    */
   public final int $$changed;
   public final Function0 onDismiss;
   public final NavigationOption state;
   public final RidingInfoActions sheetContent;
   /**
    * Forwarded as render's last argument with no conversion.
    */
   public final int $$dirty;
   public final Modifier2 modifier;

   public ContentFunction2(NavigationOption state, ApiClient offsetState, RidingInfoActions sheetContent, Function0 onDismiss, Modifier2 modifier, int changed, int dirty, int scheme) {
      super(2);
      this.scheme = scheme;
      this.state = state;
      this.offsetState = offsetState;
      this.sheetContent = sheetContent;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.$$changed = changed;
      this.$$dirty = dirty;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      switch (this.scheme) {
         case 0: {
            Composer composer = (Composer)composerValue;
            ((Number)changedValue).intValue();
            // OR-ing with 1 sets bit 0 whatever the input is: a stored 4 becomes 5, and a stored 5
            // stays 5.
            int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
            RidingInfoActions actions = this.sheetContent;
            int dirty = this.$$dirty;
            // Render receives the five captured values first, then the composer, the converted
            // flags and the raw dirty word, in that order.
            ContainerNode.render(this.state, this.offsetState, actions, this.onDismiss, this.modifier, composer, changedFlags, dirty);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerValue;
            ((Number)changedValue).intValue();
            int changedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
            RidingInfoActions actions = this.sheetContent;
            int dirty = this.$$dirty;
            ContainerNode.render(this.state, this.offsetState, actions, this.onDismiss, this.modifier, composer, changedFlags, dirty);
            return Unit.INSTANCE;
         }
      }
   }
}
