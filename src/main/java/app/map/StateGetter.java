/*
 * Read-only accessor over MapState, with kind choosing the value. Each kind from 0 to 11 returns
 * one map value, such as the loading state, ports, cities, the current user's ride id or the
 * current location. Any other kind computes whether the map reports gesture-driven movement while
 * its state flag is true. invoke reads the value on each call, not at construction.
 */
package app.map;

import app.input.EventHandlerHolder;
import app.input.EventSource;
import kotlin.jvm.internal.Lambda;
import app.model.Port2;
import app.model.Ride;
import app.model.User;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class StateGetter extends Lambda implements Function0 {
   public final MapState mapState;
   // Selects which state value is read
   public final int kind;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch(kind) {
      case 0:
         // The casts in the cases below throw ClassCastException if a state holds a value of
         // another type.
         return (MainContentType)this.mapState.loadingState.getValue();
      case 1:
         return (Port2)this.mapState.portState.getValue();
      case 2:
         return this.mapState.getMapUiState();
      case 3:
         return (List)this.mapState.cities.getValue();
      case 4:
         return this.mapState.getSelectedPort();
      case 5: {
         User user = (User)this.mapState.currentUser.getValue();
         // No user yields null instead of throwing; otherwise the result is that user's
         // currentRideId.
         return user != null ? user.currentRideId : null;
      }
      case 6: {
         Ride ride = this.mapState.getRide();
         // Returns the boxed isReserving flag, or null when there is no ride, so callers can see
         // three outcomes.
         return ride != null ? Boolean.valueOf(ride.isReserving) : null;
      }
      case 7:
         return (List)this.mapState.cityList.getValue();
      case 8:
         return this.mapState.getCurrentLocation();
      case 9:
         return (List)this.mapState.ports.getValue();
      case 10:
         return this.mapState.getNearestPort();
      case 11:
         return this.mapState.getEndPort();
      // For example, source GESTURE with state true gives true; GESTURE with state false, any
      // other source, or no map gives false.
      default: {
         // True only while the map reports an enabled gesture-driven movement
         MapState state = this.mapState;
         EventHandlerHolder map = state.getMap();
         boolean gestureMovement;
         // The map is fetched twice, once for the source and again for the flag; if it is null at
         // the second fetch the result is false.
         if ((map != null ? (EventSource)map.source.getValue() : null) == EventSource.GESTURE) {
            EventHandlerHolder currentMap = state.getMap();
            if (currentMap != null) {
               // Unboxing throws NullPointerException if the state holds null.
               boolean enabled = (Boolean)currentMap.state.getValue();
               gestureMovement = true;
               if (!enabled) {
                  gestureMovement = false;
               }
            } else {
               gestureMovement = false;
            }
         } else {
            gestureMovement = false;
         }
         return gestureMovement;
      }
      }
   }

   public StateGetter(MapState mapState, int kind) {
      super(0);
      this.kind = kind;
      this.mapState = mapState;
   }

}
