/*
 * Stores the arguments for one of two screens and draws that screen when invoked. Kind 0, set by
 * the first constructor, holds a card form's modifier, capture session and callbacks, and calls
 * CreditCardFormContent. Kind 1, set by the second constructor, holds a map view model, a fragment
 * manager and bottom-sheet action objects, and calls MapScreenWithViewModel. The fields are typed
 * Object so both kinds can share them, and invoke casts each one back to the type its kind stored.
 */
package app.cardform;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentManager;
import app.capture.session.CaptureSession;
import app.location.Map2ViewModel;
import app.location.MapActionLambda;
import app.location.MapActivityAction;
import app.map.GoogleMapActions;
import app.map.MapScreenKt;
import app.ble.devicefound.DeviceFoundBottomSheetActions;
import app.ixvirix.EndIxviRixBottomSheetActions;
import app.port.JaltaRexBottomSheetActions;
import app.reservation.ReservationSupportBottomSheetActions;
import app.ui.nearby.NearByPortBottomSheetActions;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import jaltarex.JaltaRexViewModel;
import ui.modifier.Modifier2;

public final class ScreenContent extends Lambda implements Function2 {
    /**
     * Each field's type depends on kind, so reading one outside invoke needs the same cast that
     * invoke uses for that kind.
     */
    public final Object navigator;
    public final Object fragmentManager;
    public final Object viewModel;
    public final Object formState;
    public final Object cardState;
    public final Object billingState;
    public final Object addressState;
    public final Object callbacks;
    public final Object paymentState;
    /**
     * Fixed at construction: 0 for the card form and 1 for the map screen.
     */
    public final int kind;
    public final Function0 onAction;

    /**
     * Kind 0: navigator holds the Modifier2 and fragmentManager holds the CaptureSession. Every
     * function argument except callbacks and onAction must be a Lambda, or the cast throws.
     */
    public ScreenContent(Modifier2 modifier, CaptureSession captureSession, Function2 viewModel, Function2 formState, Function1 cardState, Function1 billingState, Function1 addressState, Function0 callbacks, Function0 paymentState, Function0 onAction, int arity) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.kind = 0;
        this.navigator = modifier;
        this.fragmentManager = captureSession;
        this.viewModel = (Lambda) viewModel;
        this.formState = (Lambda) formState;
        this.cardState = (Lambda) cardState;
        this.billingState = (Lambda) billingState;
        this.addressState = (Lambda) addressState;
        this.callbacks = callbacks;
        this.paymentState = (Lambda) paymentState;
        this.onAction = onAction;
    }

    /**
     * Kind 1 stores its arguments without casts, so a wrong type only fails in invoke. The map
     * objects go into fields named for the card form: viewModel holds GoogleMapActions and
     * formState through addressState hold four bottom-sheet action sets. paymentState holds the
     * device-found actions, callbacks the MapActionLambda and onAction the MapActivityAction.
     */
    public ScreenContent(Map2ViewModel navigator, JaltaRexViewModel detailViewModel, FragmentManager fragmentManager, GoogleMapActions viewModel, EndIxviRixBottomSheetActions formState, NearByPortBottomSheetActions cardState, JaltaRexBottomSheetActions billingState, ReservationSupportBottomSheetActions addressState, DeviceFoundBottomSheetActions paymentState, MapActionLambda callbacks, MapActivityAction onAction, int arity) {
        super(2);
        this.kind = 1;
        this.navigator = navigator;
        this.fragmentManager = fragmentManager;
        this.viewModel = viewModel;
        this.formState = formState;
        this.cardState = cardState;
        this.billingState = billingState;
        this.addressState = addressState;
        this.paymentState = paymentState;
        this.callbacks = callbacks;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Kind 1 takes the map branch; kind 0, and any other value, takes the card-form branch.
        switch (kind) {
            case 1: {
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                // The map screen always gets a fixed flag value passed through updateChangedFlags,
                // whatever the second invoke argument holds.
                int changed = ComposeUtils.updateChangedFlags(521);
                MapActionLambda mapAction = (MapActionLambda) this.callbacks;
                MapActivityAction action = (MapActivityAction) this.onAction;
                MapScreenKt.MapScreenWithViewModel((Map2ViewModel) navigator, (FragmentManager) fragmentManager, (GoogleMapActions) viewModel, (EndIxviRixBottomSheetActions) formState, (NearByPortBottomSheetActions) cardState, (JaltaRexBottomSheetActions) billingState, (ReservationSupportBottomSheetActions) addressState, (DeviceFoundBottomSheetActions) paymentState, mapAction, action, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                // The card form likewise gets a fixed flag value through updateChangedFlags,
                // independent of the incoming flags.
                int changed = ComposeUtils.updateChangedFlags(1);
                Modifier2 modifier = (Modifier2) navigator;
                CaptureSession captureSession = (CaptureSession) fragmentManager;
                // Each stored Lambda is cast back to the function type CreditCardFormContent
                // expects at its position; callbacks stays Object until it is cast to Function0 in
                // the call.
                Lambda viewModel = (Lambda) this.viewModel;
                Lambda formState = (Lambda) this.formState;
                Lambda cardState = (Lambda) this.cardState;
                Lambda billingState = (Lambda) this.billingState;
                Lambda addressState = (Lambda) this.addressState;
                Object callbacks = this.callbacks;
                Lambda paymentState = (Lambda) this.paymentState;
                Function0 action = this.onAction;
                CreditCardFormKt.CreditCardFormContent(modifier, captureSession, (Function2) viewModel, (Function2) formState, (Function1) cardState, (Function1) billingState, (Function1) addressState, (Function0) callbacks, (Function0) paymentState, action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
