/*
 * No-argument callback that dismisses the given sheet request and then, if the request has a
 * listener, reports a visibility flag to it. The flag is computed from the map's walking mode and
 * the force setting.
 */
package app.map;

import kotlin.jvm.internal.Lambda;
import app.listener.SheetListener;
import app.sheet.SheetOps;
import app.sheet.SheetRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDismissAction extends Lambda implements Function0 {
   public final boolean force;
   public final MapState mapState;
   public final long requestId;
   public final SheetRequest request;

   @Override
   public final Object invoke() {
      long requestId = this.requestId;
      SheetRequest request = this.request;
      boolean visible = false;
      // Dismissal happens before the listener check, so it runs even when no listener is attached.
      SheetOps.dismiss$default(request, requestId, false, 6);
      // visible is true only when the map is not in walking mode and force is false. Walking mode,
      // or a forced dismissal, reports false.
      if (!this.mapState.getMapUiState().isWalkingMode() && !this.force) {
         visible = true;
      }

      SheetListener listener = request.listener;
      if (listener != null) {
         listener.onVisibilityChanged(visible);
      }
      return Unit.INSTANCE;
   }

   public SheetDismissAction(SheetRequest request, long requestId, MapState mapState, boolean force) {
      super(0);
      this.request = request;
      this.requestId = requestId;
      this.mapState = mapState;
      this.force = force;
   }
}
