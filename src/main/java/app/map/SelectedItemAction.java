/*
 * No-argument action that moves the port selection forward (mode 0) or backward (any other mode)
 * and reports the new port. It asks the portNavigator of the LocationViewModel held in
 * selectionHolder for the next or previous port. It then stores that port in the holder and passes
 * it to the callback.
 */
package app.map;

import app.api.TaggedHolder;
import kotlin.jvm.internal.Lambda;
import app.location.LocationViewModel;
import app.location.MapActionLambda;
import app.model.Port2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectedItemAction extends Lambda implements Function0 {
    public final int mode;
    public final MapActionLambda callback;
    public final LocationViewModel state;

    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                TaggedHolder taggedHolder = this.state.selectionHolder;
                Port2 nextPort = ((LocationViewModel) taggedHolder.second).portNavigator.nextPort();
                // A null port means there is nowhere to move, so the holder keeps its state and
                // the callback is not called.
                if (nextPort != null) {
                    taggedHolder.updateState(nextPort);
                    result = nextPort;
                } else {
                    result = null;
                }
                if (result != null) {
                    // The holder is updated before this call, so the new selection is already
                    // stored when the callback runs.
                    this.callback.invoke(result);
                }
                return Unit.INSTANCE;
            default:
                TaggedHolder taggedHolder2 = this.state.selectionHolder;
                Port2 previousPort = ((LocationViewModel) taggedHolder2.second).portNavigator.previousPort();
                if (previousPort != null) {
                    taggedHolder2.updateState(previousPort);
                    result = previousPort;
                } else {
                    result = null;
                }
                if (result != null) {
                    this.callback.invoke(result);
                }
                return Unit.INSTANCE;
        }
    }

    public SelectedItemAction(LocationViewModel locationViewModel, MapActionLambda mapActionLambda, int i) {
        super(0);
        this.mode = i;
        this.state = locationViewModel;
        this.callback = mapActionLambda;
    }
}
