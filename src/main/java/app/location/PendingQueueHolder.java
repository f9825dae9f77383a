/*
 * Bundles a LocationViewModel with a ChipController built with 4 and a
 * CityDetailBottomSheetActions that wraps a CaptureFlow on the same view model.
 */
package app.location;

import app.citydetail.CityDetailBottomSheetActions;
import app.ride.ChipController;

public final class PendingQueueHolder {
   public final ChipController pendingQueue;
   public final CityDetailBottomSheetActions flow;
   public final ChipController queue;
   public final LocationViewModel viewModel;

   public PendingQueueHolder(LocationViewModel viewModel) {
      this.viewModel = viewModel;
      this.queue = new ChipController(4);
      // pendingQueue and queue refer to one object, so anything done through either name is seen
      // through the other.
      this.pendingQueue = this.queue;
      this.flow = new CityDetailBottomSheetActions(new CaptureFlow(viewModel, 1));
   }
}
