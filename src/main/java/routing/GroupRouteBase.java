/*
 * Abstract parent for group routes; it passes only its boolean flag on to common.SealedBase.
 */
package routing;

public abstract class GroupRouteBase extends common.SealedBase {
   public GroupRouteBase(boolean forward) {
      super(forward);
   }
}
