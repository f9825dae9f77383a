/*
 * Single-instance mode with label "Guidance" and ordinal 0, although toString prints
 * "Introduction"; every GuidanceMode equals every other and all share one constant hash.
 */
package guidance;

public final class GuidanceMode extends ModeBase {
   public final static GuidanceMode GUIDANCE = new GuidanceMode("Guidance", 0);

   public GuidanceMode(String label, int ordinal) {
      super(label, ordinal);
   }

   public String toString() {
      return "Introduction";
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidanceMode)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -2066531884;
   }
}
