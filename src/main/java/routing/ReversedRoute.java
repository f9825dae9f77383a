/*
 * Backward labelled route (the superclass gets false) between two indices, keeping its own
 * GaloisMatrix built by new GaloisMatrix from the one passed in.
 */
package routing;

import algebra.GaloisMatrix;

public final class ReversedRoute extends RouteBase {
   public final int startIndex;
   public final int endIndex;
   public final GaloisMatrix copy;

   public ReversedRoute(int startIndex, int endIndex, GaloisMatrix galoisMatrix, String label) {
      super(false, label);
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.copy = new GaloisMatrix(galoisMatrix);
   }
}
