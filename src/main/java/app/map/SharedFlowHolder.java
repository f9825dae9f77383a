/*
 * Creates one flow holder when the class loads and exposes it through a read-only wrapper that all
 * callers share.
 */
package app.map;

import app.flow.FlowHolder;
import app.flow.FlowKt;
import app.flow.ReadOnlyFlow;

public abstract class SharedFlowHolder {
   public static final FlowHolder sharedFlowConfig = FlowKt.createFlow(0, 7, null);
   /**
    * Built from sharedFlowConfig, which must be initialised first; the declaration order
    * guarantees that.
    */
   public static final ReadOnlyFlow sharedFlow = new ReadOnlyFlow(SharedFlowHolder.sharedFlowConfig);
}
