/*
 * UiEvent reporting a dismiss request with one boolean. Equality and hash depend only on
 * isChecked, so two requests with the same flag are equal. An event of another UiEvent class with
 * the same flag never is, because equals checks this exact final type.
 */
package app.location;

public final class OnDismissRequested extends UiEvent {
   public final boolean isChecked;

   public OnDismissRequested(boolean isChecked) {
      this.isChecked = isChecked;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnDismissRequested)) {
         return false;
      } else {
         OnDismissRequested that = (OnDismissRequested)other;
         return this.isChecked == that.isChecked;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public String toString() {
      return "OnDismissRequested(isChecked=" + this.isChecked + ")";
   }


}
