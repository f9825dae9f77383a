/*
 * Renders a text label alongside a one-argument content callback. The variant chooses between
 * Utils.ActionLabel for variant 0 and IconPainterProvider.IconLabel for every other value. Both
 * constructor branches store the same three fields, so the variant only affects which composable
 * invoke calls. The changed int passed to invoke is ignored. Each call instead passes the stored
 * flags with the low bit set through updateChangedFlags, so stored flags 4 become 5.
 */
package app.forms.compose;

import app.ui2.Utils;

import icons.IconPainterProvider;

import compose.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormSlotLambda extends Lambda implements Function2 {
   /**
    * Only 0 selects ActionLabel. Any other value, including 1, selects IconLabel.
    */
   public final int variant;
   public final Lambda content;
   public final String text;
   public final int flags;

   public FormSlotLambda(String str, Function1 function1, int i, int i2) {
      super(2);
      this.variant = i2;
      // Both branches do the same assignments, so adding a variant needs no change in this
      // constructor.
      switch (i2) {
         case 1:
            this.text = str;
            // The Function1 is cast to Lambda, so any other implementation fails here with a
            // ClassCastException.
            this.content = (Lambda)function1;
            this.flags = i;
            return;
         default:
            this.text = str;
            this.content = (Lambda)function1;
            this.flags = i;
            return;
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int variant = this.variant;
      Composer composer = (Composer)obj;
      ((Number)obj2).intValue();
      switch (variant) {
         case 0:
            // The content is cast back to Function1, which holds because the constructor only ever
            // stores a Function1 in it.
            Utils.ActionLabel(
               this.text, (Function1)this.content, composer, ComposeUtils.updateChangedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
         default:
            IconPainterProvider.IconLabel(
               this.text, (Function1)this.content, composer, ComposeUtils.updateChangedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
      }
   }
}
