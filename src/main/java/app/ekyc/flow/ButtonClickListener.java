/*
 * Routes a click on a ReasonSheet button by index: index 0 calls onConfirm and any other index
 * calls onCancel, and both then pass false for all three flags of updateState.
 */
package app.ekyc.flow;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   public final int index;
   public final ReasonSheet owner;

   public ButtonClickListener(ReasonSheet owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.index) {
         case 0:
            this.owner.onConfirm();
            this.owner.updateState(false, false, false);
            break;
         default:
            this.owner.onCancel();
            this.owner.updateState(false, false, false);
      }

   }
}
