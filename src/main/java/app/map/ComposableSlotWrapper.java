/*
 * Composable slot lambda that draws one map marker layer for the stored RideUiState and
 * MarkerIcons, with the layer chosen by mode. Modes 0, 1 and 2 all draw the device location
 * marker, using changed flags built from 9. Any other mode draws prohibited markers with flags
 * built from 65, and this includes the mode 3 that the three-argument constructor sets. The second
 * invoke argument is read as a Number, but its value is not used.
 */
package app.map;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;
import kotlin.jvm.internal.Lambda;
import app.map.MarkerIcons;
import app.ui.components3.MapMarkers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotWrapper extends Lambda implements Function2 {
    public final int mode;
    public final MarkerIcons content;
    public final RideUiState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The renderer gets flags built from the fixed value 9, not from the incoming
                // argument.
                int i0 = ComposeUtils.updateChangedFlags(9);
                RideUiState rideUiState = this.state;
                MapMarkers.renderDeviceLocationMarker(i0, this.content, composer, rideUiState);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i02 = ComposeUtils.updateChangedFlags(9);
                RideUiState rideUiState2 = this.state;
                MapMarkers.renderDeviceLocationMarker(i02, this.content, composer2, rideUiState2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i03 = ComposeUtils.updateChangedFlags(9);
                RideUiState rideUiState3 = this.state;
                MapMarkers.renderDeviceLocationMarker(i03, this.content, composer3, rideUiState3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int i04 = ComposeUtils.updateChangedFlags(65);
                MapMarkers.renderProhibitedMarkers(i04, this.content, composer4, this.state);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is not stored. mode is always 3 here, so invoke takes the
     * prohibited-markers branch.
     */
    public ComposableSlotWrapper(MarkerIcons content, RideUiState state, int ignored) {
        super(2);
        this.mode = 3;
        this.content = content;
        this.state = state;
    }

    public ComposableSlotWrapper(RideUiState rideUiState, MarkerIcons markerIcons, int i, int i2) {
        super(2);
        this.mode = i2;
        this.state = rideUiState;
        this.content = markerIcons;
    }
}
