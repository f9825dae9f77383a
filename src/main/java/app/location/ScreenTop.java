/*
 * Utils subtype built with 17 that carries one onlySearch flag. Two instances are equal exactly
 * when the flag matches. The hash is Boolean.hashCode of the flag, 1231 for true and 1237 for
 * false.
 */
package app.location;

import app.ui2.Utils;

public final class ScreenTop extends Utils {
   public final boolean onlySearch;

   public ScreenTop(boolean onlySearch) {
      super(17);
      this.onlySearch = onlySearch;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenTop)) {
         return false;
      } else {
         ScreenTop that = (ScreenTop)other;
         return this.onlySearch == that.onlySearch;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.onlySearch);
   }

   @Override
   public String toString() {
      return "ScreenTop(onlySearch=" + this.onlySearch + ")";
   }

}
