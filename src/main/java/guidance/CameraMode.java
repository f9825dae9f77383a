/*
 * Single-instance mode with label "Camera" and ordinal 0; toString always prints "Camera", every
 * CameraMode equals every other, and all share one fixed hash.
 */
package guidance;

public final class CameraMode extends ModeBase {
   public final static CameraMode CAMERA = new CameraMode("Camera", 0);

   public CameraMode(String label, int ordinal) {
      super(label, ordinal);
   }

   public String toString() {
      return "Camera";
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraMode)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -35981217;
   }
}
