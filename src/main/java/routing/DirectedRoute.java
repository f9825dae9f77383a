/*
 * Forward route (the superclass gets true) between startIndex and endIndex, holding an origin
 * Node, a destination Graph, bounds and a label; the constructor computes its GaloisMatrix cache
 * from origin and destination.
 */
package routing;

import algebra.Bounds;
import algebra.GaloisMatrix;
import algebra.Graph;
import algebra.Node;

import app.api.GetUserUseCase;
import app.camera.version.AppUtils;

public final class DirectedRoute extends RouteBase {
   public final int startIndex;
   public final int endIndex;
   public final Node origin;
   public final Graph destination;
   public final GaloisMatrix cache;
   public final Bounds bounds;

   public DirectedRoute(int startIndex, int endIndex, Node origin, Graph destination, Bounds bounds, String label) {
      super(true, label);
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.origin = origin;
      this.destination = destination;
      // The cache is computed once here and kept in a final field, so it stays as built from the
      // constructor arguments.
      this.cache = AppUtils.buildGaloisMatrix(origin, destination);
      this.bounds = bounds;
      new GetUserUseCase(origin, destination);
   }
}
