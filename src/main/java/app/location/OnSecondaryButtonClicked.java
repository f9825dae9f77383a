/*
 * UiEvent for a secondary button click holding one boolean. Equality needs the same final class
 * and the same isChecked value. The hash is Boolean.hashCode of the flag, so true always hashes to
 * 1231 and false to 1237.
 */
package app.location;

public final class OnSecondaryButtonClicked extends UiEvent {
   public final boolean isChecked;

   public OnSecondaryButtonClicked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnSecondaryButtonClicked)) {
         return false;
      } else {
         OnSecondaryButtonClicked that = (OnSecondaryButtonClicked)other;
         return this.isChecked == that.isChecked;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isChecked);
   }

   @Override
   public String toString() {
      return "OnSecondaryButtonClicked(isChecked=" + this.isChecked + ")";
   }


}
