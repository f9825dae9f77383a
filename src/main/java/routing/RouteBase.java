/*
 * Abstract parent for labelled routes: it stores the label and passes the boolean flag to
 * common.SealedBase.
 */
package routing;

public abstract class RouteBase extends common.SealedBase {
   public final String label;

   public RouteBase(boolean forward, String label) {
      super(forward);
      this.label = label;
   }
}
