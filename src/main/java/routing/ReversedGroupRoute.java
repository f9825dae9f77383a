/*
 * Backward group route (the superclass gets false) between two indices, keeping its own
 * GaloisMatrix built by new GaloisMatrix from the one passed in.
 */
package routing;

import algebra.GaloisMatrix;

public final class ReversedGroupRoute extends GroupRouteBase {
   public final int startIndex;
   public final int endIndex;
   public final GaloisMatrix copy;

   public ReversedGroupRoute(int startIndex, int endIndex, GaloisMatrix galoisMatrix) {
      super(false);
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.copy = new GaloisMatrix(galoisMatrix);
   }
}
