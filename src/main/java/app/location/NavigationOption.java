/*
 * Base for parcelable navigation choices. The constructor turns a defaults bitmask into settings
 * plus four flags, and subclasses supply availability, display resources and sort order.
 * isWalkingMode and isTransitMode classify an option by its concrete subclass alone.
 */
package app.location;

import android.content.Context;
import android.os.Parcelable;
import app.ui2.Utils;

public abstract class NavigationOption implements Parcelable {
    public final PortPinSettings settings;
    public final boolean recordTrack;
    public final Utils locationSource;
    public final boolean showAlerts;
    public final boolean keepScreenOn;
    public final boolean allowReroute;

    // the bits of defaults pick the default settings and the flag values
    public NavigationOption(PortPinSettings settings, Utils locationSource, int defaults) {
        // Bit 1 replaces the given settings with new PortPinSettings(true, true). Bits 2, 8 and
        // 0x20 turn recordTrack, showAlerts and allowReroute off, while 0x10 turns keepScreenOn
        // on. For example, defaults 0x12 keeps the passed settings and gives recordTrack false,
        // showAlerts true, keepScreenOn true and allowReroute true.
        PortPinSettings resolvedSettings = (defaults & 1) != 0 ? new PortPinSettings(true, true) : settings;
        boolean recordTrack = (defaults & 2) == 0;
        boolean showAlerts = (defaults & 8) == 0;
        boolean keepScreenOn = (defaults & 0x10) != 0;
        boolean allowReroute = (defaults & 0x20) == 0;
        this.settings = resolvedSettings;
        this.recordTrack = recordTrack;
        this.locationSource = locationSource;
        this.showAlerts = showAlerts;
        this.keepScreenOn = keepScreenOn;
        this.allowReroute = allowReroute;
    }

    public abstract boolean isAvailable(Context context);

    public final boolean isWalkingMode() {
        // ReservationCanceled and RidingChangeReturnPort appear in both checks, so an option of
        // either class counts as walking and transit at once.
        if ((this instanceof ReservationCanceled) || (this instanceof RidingSelectDestinationState) || (this instanceof RidingChangeReturnPort) || (this instanceof RideEndSelectCurrentPort)) {
            return true;
        }
        return false;
    }

    public final boolean isTransitMode() {
        // The instanceof tests also match subclasses of the listed types.
        if ((this instanceof BeforeRideSelectDestinationState) || (this instanceof ReservationCanceled) || (this instanceof BeforeRideState) || (this instanceof RidingChangeReturnPort)) {
            return true;
        }
        return false;
    }

    public abstract int getColorRes();

    public abstract int getDescriptionRes();

    public abstract int getIconRes();

    public abstract int getLabelRes();

    public abstract int getSortOrder();
}
