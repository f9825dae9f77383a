/*
 * Re-enters MapScreenKt.MapScreen as a two-argument composable. The constructor captures
 * thirty-five values (state holders, action bundles, use cases, handlers and the content lambda)
 * plus one flags word. invoke passes every captured value back, unchanged, with the Composer it is
 * given. The only computed inputs are the two flag words: the first is derived from the constant 1
 * and the second from $$dirty1, so the stored dirty bits reach the screen on each call.
 */
package app.map;

import androidx.compose.runtime.Composer;
import app.ble.devicefound.DeviceFoundBottomSheetActions;
import app.citydetail.CityDetailBottomSheetActions;
import app.client.ApiClient;
import app.coupon.FormState;
import app.device.ForceLockDeviceUseCase;
import app.ekyc.flow.Worker;
import app.api.ImageSource;
import kotlin.jvm.internal.Lambda;
import app.lambdas2.DispatchLambda;
import app.location.Map2Action;
import app.navigation.NavEntry;
import app.navigation.NavState;
import app.nfc.RideUiState;
import app.port.JaltaRexBottomSheetActions;
import app.ixvirix.EndIxviRixBottomSheetActions;
import auth.phone.GetNearByPortsUseCase;
import app.reservation.ReservationBottomSheetActions;
import app.reservation.ReservationSupportBottomSheetActions;
import app.ride.TaskHolder;
import app.appearance.flow.ServiceHolder;
import app.source.SourceHolder;
import app.api.MultiTaskHandler;
import app.ui.devicefilter.DeviceFilterBottomSheetActions;
import app.ui.nearby.NearByPortBottomSheetActions;
import app.ui.search.EmptyState;
import compose.ComposeUtils;
import compose.lambda.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable extends Lambda implements Function2 {
   /**
    * Map screen state, passed as MapScreen's first argument; StateGetter and other readers in this
    * package read from the same type.
    */
   public final MapState mapState;
   public final MapFloatingButtonActions floatingButtonActions;
   public final RideUiState rideUiState;
   /**
    * ApiClient passed in the fourth argument position of MapScreen.
    */
   public final ApiClient viewModel;
   public final NavEntry navEntry;
   public final RidingInfoActions ridingInfoActions;
   public final Worker worker;
   public final PortFilterActions portFilterActions;
   public final DeviceFilterBottomSheetActions deviceFilterActions;
   public final MapPermissionActions permissionActions;
   /**
    * Scanner navigation callback, held as a plain Function0 rather than inside an action bundle.
    */
   public final Function0 onNavigateToScanner;
   public final JaltaRexBottomSheetActions jaltaRexActions;
   public final ImageSource imageSource;
   public final EmptyState emptyState;
   public final GetNearByPortsUseCase nearByPortsUseCase;
   public final EndIxviRixBottomSheetActions endIxviRixActions;
   public final SourceHolder sourceHolder;
   /**
    * cityAction, portAction and rideAction share the Map2Action type, so swapping any two still
    * compiles; only their position in the MapScreen call tells them apart.
    */
   public final Map2Action cityAction;
   public final Map2Action portAction;
   public final RideScreenHandler rideHandler;
   public final Map2Action rideAction;
   /**
    * Event handler lambda, forwarded unchanged.
    */
   public final DispatchLambda eventHandler;
   public final NavState navState;
   public final ReservationBottomSheetActions reservationActions;
   public final TaskHolder taskHolder;
   public final ReservationSupportBottomSheetActions reservationSupportActions;
   public final MultiTaskHandler multiTaskHandler;
   public final FormState formState;
   public final NearByPortBottomSheetActions nearByPortActions;
   public final ServiceHolder serviceHolder;
   public final DeviceFoundBottomSheetActions deviceFoundActions;
   public final CityDetailBottomSheetActions cityDetailActions;
   public final ForceLockDeviceUseCase forceLockDeviceUseCase;
   /**
    * Bottom sheet state actions, the last value before content in the MapScreen call.
    */
   public final BottomSheetStateHolderActions bottomSheetStateActions;
   /**
    * Composable content slot, passed to MapScreen just before the composer.
    */
   public final ComposableLambda content;
   /**
    * Second flags word. invoke converts it with updateChangedFlags and passes the result as
    * MapScreen's last argument.
    */
   public final int $$dirty1;

   /**
    * The parameter order matches the field order and the MapScreen argument order. Adding or
    * moving a value means changing the same slot in all three places, or values of the same type
    * will be silently misrouted.
    */
   public ScreenComposable(MapState mapState, MapFloatingButtonActions floatingButtonActions, RideUiState rideUiState, ApiClient viewModel, NavEntry navEntry, RidingInfoActions ridingInfoActions, Worker worker, PortFilterActions portFilterActions, DeviceFilterBottomSheetActions deviceFilterActions,
         MapPermissionActions permissionActions, Function0 onNavigateToScanner, JaltaRexBottomSheetActions jaltaRexActions, ImageSource imageSource, EmptyState emptyState, GetNearByPortsUseCase nearByPortsUseCase, EndIxviRixBottomSheetActions endIxviRixActions, SourceHolder sourceHolder,
         Map2Action cityAction, Map2Action portAction, RideScreenHandler rideHandler, Map2Action rideAction, DispatchLambda eventHandler, NavState navState, ReservationBottomSheetActions reservationActions, TaskHolder taskHolder, ReservationSupportBottomSheetActions reservationSupportActions,
         MultiTaskHandler multiTaskHandler, FormState formState, NearByPortBottomSheetActions nearByPortActions, ServiceHolder serviceHolder, DeviceFoundBottomSheetActions deviceFoundActions, CityDetailBottomSheetActions cityDetailActions, ForceLockDeviceUseCase forceLockDeviceUseCase, BottomSheetStateHolderActions bottomSheetStateActions, ComposableLambda content,
         int changed, int dirty1) {
      // Arity 2 matches invoke's composer and changed-value parameters.
      super(2);
      this.mapState = mapState;
      this.floatingButtonActions = floatingButtonActions;
      this.rideUiState = rideUiState;
      this.viewModel = viewModel;
      this.navEntry = navEntry;
      this.ridingInfoActions = ridingInfoActions;
      this.worker = worker;
      this.portFilterActions = portFilterActions;
      this.deviceFilterActions = deviceFilterActions;
      this.permissionActions = permissionActions;
      this.onNavigateToScanner = onNavigateToScanner;
      this.jaltaRexActions = jaltaRexActions;
      this.imageSource = imageSource;
      this.emptyState = emptyState;
      this.nearByPortsUseCase = nearByPortsUseCase;
      this.endIxviRixActions = endIxviRixActions;
      this.sourceHolder = sourceHolder;
      this.cityAction = cityAction;
      this.portAction = portAction;
      this.rideHandler = rideHandler;
      this.rideAction = rideAction;
      this.eventHandler = eventHandler;
      this.navState = navState;
      this.reservationActions = reservationActions;
      this.taskHolder = taskHolder;
      this.reservationSupportActions = reservationSupportActions;
      this.multiTaskHandler = multiTaskHandler;
      this.formState = formState;
      this.nearByPortActions = nearByPortActions;
      this.serviceHolder = serviceHolder;
      this.deviceFoundActions = deviceFoundActions;
      this.cityDetailActions = cityDetailActions;
      this.forceLockDeviceUseCase = forceLockDeviceUseCase;
      this.bottomSheetStateActions = bottomSheetStateActions;
      this.content = content;
      this.$$dirty1 = dirty1;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      // The cast throws ClassCastException if the first argument is not a Composer; the second
      // argument is read as a Number and its value plays no further part.
      Composer composer = (Composer)composerValue;
      ((Number)changedValue).intValue();
      // The first flags word is always built from 1, whatever the incoming value or the stored
      // flags hold.
      int changedFlags = ComposeUtils.updateChangedFlags(1);
      // Converts the bits captured at construction, so each re-invocation reports the same dirty
      // state for the second group of arguments.
      int changedFlags1 = ComposeUtils.updateChangedFlags(this.$$dirty1);
      // Every captured value is passed by reference in constructor order, followed by composer and
      // the two flag words. The call's result is dropped and Unit is returned.
      MapScreenKt.MapScreen(this.mapState, this.floatingButtonActions, this.rideUiState, this.viewModel, this.navEntry, this.ridingInfoActions, this.worker, this.portFilterActions, this.deviceFilterActions, this.permissionActions, this.onNavigateToScanner, this.jaltaRexActions, this.imageSource, this.emptyState, this.nearByPortsUseCase, this.endIxviRixActions, this.sourceHolder, this.cityAction, this.portAction, this.rideHandler, this.rideAction, this.eventHandler, this.navState, this.reservationActions, this.taskHolder, this.reservationSupportActions, this.multiTaskHandler, this.formState, this.nearByPortActions, this.serviceHolder, this.deviceFoundActions, this.cityDetailActions, this.forceLockDeviceUseCase, this.bottomSheetStateActions, this.content, composer, changedFlags, changedFlags1);
      return Unit.INSTANCE;
   }
}
