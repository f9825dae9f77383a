/*
 * UiEvent for a primary button click with one boolean. equals and hashCode both look only at
 * isChecked, so events with the same flag are interchangeable as map keys. Events of a different
 * UiEvent class never compare equal.
 */
package app.location;

public final class OnPrimaryButtonClicked extends UiEvent {
   public final boolean isChecked;

   public OnPrimaryButtonClicked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnPrimaryButtonClicked)) {
         return false;
      } else {
         OnPrimaryButtonClicked that = (OnPrimaryButtonClicked)other;
         return this.isChecked == that.isChecked;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public String toString() {
      return "OnPrimaryButtonClicked(isChecked=" + this.isChecked + ")";
   }


}
