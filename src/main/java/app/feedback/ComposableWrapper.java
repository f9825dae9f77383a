/*
 * A composable body that replays one of three calls with values captured at construction. Each
 * constructor fixes kind: the String/dispatcher one sets 0 and draws a Utils.SwitchField, the
 * LegendPanel one sets 1 and calls its MarkerSection, and the String/Function1 one sets 2 and
 * draws a ComposeScreensKt.StatusBadge. payload and callback are stored as Object and cast back in
 * invoke according to kind, so kind and the stored types must stay paired.
 */
package app.feedback;

import app.capture2.PaymentAmountMarkers;

import app.dialog.ComposeLambdaDispatcher;

import app.ui.buttons.LegendPanel;

import app.ui.screens.ComposeScreensKt;

import app.ui2.Utils;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int index;
    public final int changedFlags;
    public final Object payload;
    /**
     * Holds a ComposeLambdaDispatcher, PaymentAmountMarkers or Function1, depending on which
     * constructor ran.
     */
    public final Object callback;

    public ComposableWrapper(int index, String payload, boolean enabled, Function1 callback, int changedFlags) {
        super(2);
        this.kind = 2;
        this.index = index;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public ComposableWrapper(LegendPanel payload, boolean enabled, int index, PaymentAmountMarkers callback, int changedFlags) {
        super(2);
        this.kind = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.index = index;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public ComposableWrapper(String payload, int index, boolean enabled, ComposeLambdaDispatcher callback, int changedFlags) {
        super(2);
        this.kind = 0;
        this.payload = payload;
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj;
        kotlin.jvm.functions.Function1 callback;
        switch (kind) {
            case 0:
                composerObj = (Composer) composer;
                ((Number) changed).intValue();
                // The changed argument is read and discarded. The call uses the captured flags
                // with bit 1 set, so 6 becomes 7 before packing, and the same rule holds in every
                // branch.
                int changedFlags = ComposeUtils.packChangedFlags(this.changedFlags | 1);
                ComposeLambdaDispatcher dispatcher = (ComposeLambdaDispatcher) this.callback;
                Utils.SwitchField((String) payload, index, enabled, dispatcher, composerObj, changedFlags);
                return Unit.INSTANCE;
            case 1:
                composerObj = (Composer) composer;
                ((Number) changed).intValue();
                int changedFlags2 = ComposeUtils.packChangedFlags(this.changedFlags | 1);
                // For kind 1 the index becomes the marker argument, and enabled comes first in
                // MarkerSection's argument list.
                int marker = index;
                PaymentAmountMarkers markers = (PaymentAmountMarkers) this.callback;
                ((LegendPanel) payload).MarkerSection(enabled, marker, markers, composerObj, changedFlags2);
                return Unit.INSTANCE;
            // Only kind 2 reaches here, since no constructor sets any value other than 0, 1 or 2.
            default:
                composerObj = (Composer) composer;
                ((Number) changed).intValue();
                int changedFlags3 = ComposeUtils.packChangedFlags(this.changedFlags | 1);
                boolean enabled = this.enabled;
                callback = (kotlin.jvm.functions.Function1) this.callback;
                ComposeScreensKt.StatusBadge(index, (String) payload, enabled, callback, composerObj, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
