/*
 * Immutable pair of pin flags, visibility and tap enablement. equals compares visibility first and
 * returns false at the first mismatch.
 */
package app.location;

public final class PortPinSettings {
   public final boolean isTapEnabled;
   public final boolean isVisible;

   /**
    * The constructor takes isVisible first, the reverse of the order in which the fields are
    * declared.
    */
   public PortPinSettings(boolean isVisible, boolean isTapEnabled) {
      this.isVisible = isVisible;
      this.isTapEnabled = isTapEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PortPinSettings)) {
         return false;
      } else {
         PortPinSettings that = (PortPinSettings)other;
         if (this.isVisible != that.isVisible) {
            return false;
         } else {
            return this.isTapEnabled == that.isTapEnabled;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the visibility hash plus the tap hash. For isVisible true and
      // isTapEnabled false that is 1231*31 + 1237 = 39398.
      int visibleHash = Boolean.hashCode(this.isVisible) * 31;
      return Boolean.hashCode(this.isTapEnabled) + visibleHash;
   }

   @Override
   public String toString() {
      return "PortPinSettings(isVisible=" + this.isVisible + ", isTapEnabled=" + this.isTapEnabled + ")";
   }


}
