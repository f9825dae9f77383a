/*
 * Value object of three flags: small icon, riding support visibility and menu visibility. It is
 * passed to Utils with 17. equals compares the flags in constructor order and returns false at the
 * first one that differs.
 */
package app.location;

import app.ui2.Utils;

import style.CardStyle;

public final class RidingOperation extends Utils {
   public final boolean isMenuVisible;
   public final boolean isRidingSupportVisible;
   public final boolean isSmallIcon;

   public RidingOperation(boolean isSmallIcon, boolean isRidingSupportVisible, boolean isMenuVisible) {
      super(17);
      this.isSmallIcon = isSmallIcon;
      this.isRidingSupportVisible = isRidingSupportVisible;
      this.isMenuVisible = isMenuVisible;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RidingOperation)) {
         return false;
      } else {
         RidingOperation that = (RidingOperation)other;
         if (this.isSmallIcon != that.isSmallIcon) {
            return false;
         } else if (this.isRidingSupportVisible != that.isRidingSupportVisible) {
            return false;
         } else {
            return this.isMenuVisible == that.isMenuVisible;
         }
      }
   }

   @Override
   public int hashCode() {
      int smallIconHash = Boolean.hashCode(this.isSmallIcon) * 31;
      // With isSmallIcon true, smallIconHash is 1231*31 = 38161. combineHash receives it together
      // with 31 and the support flag. Then the menu flag's hash, 1231 or 1237, is added to
      // whatever combineHash returns.
      int combined = CardStyle.combineHash(smallIconHash, 31, this.isRidingSupportVisible);
      return Boolean.hashCode(this.isMenuVisible) + combined;
   }

   @Override
   public String toString() {
      return "RidingOperation(isSmallIcon=" + this.isSmallIcon + ", isRidingSupportVisible=" + this.isRidingSupportVisible + ", isMenuVisible=" + this.isMenuVisible + ")";
   }

}
