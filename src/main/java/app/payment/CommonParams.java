/*
 * Holds a ride id and ride state in static fields shared by the whole process and turns them into
 * a string parameter map on demand.
 */
package app.payment;

import java.util.HashMap;
import ride.RideState;

public final class CommonParams {
    public static String rideId;
    public static RideState rideState;
    public static final CommonParams INSTANCE = new CommonParams();

    /**
     * Adds ride_id and ride_state only for fields that are not null, so with neither set the map
     * is empty; ride_state takes the state's value string.
     */
    public static HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        String str = rideId;
        if (str != null) {
            map.put("ride_id", str);
        }
        RideState rideState2 = rideState;
        if (rideState2 != null) {
            map.put("ride_state", rideState2.value);
        }
        return map;
    }

    /**
     * Every CommonParams instance equals every other, which keeps the constant hashCode below
     * consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CommonParams;
    }

    @Override
    public final int hashCode() {
        return 1716479626;
    }

    @Override
    public final String toString() {
        return "CommonParams";
    }
}
