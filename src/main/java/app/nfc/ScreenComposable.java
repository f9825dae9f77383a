/*
 * Composable lambda that holds nine positional objects and replays one of three screens with them.
 * Type 0 calls DialogContent, type 1 calls DialogsHost, and any other type calls scannerScreen.
 * Each branch casts the slots to the types its target needs and passes its own constant through
 * updateChangedFlags as the flags. The constructor checks nothing. A slot of the wrong type fails
 * with ClassCastException only when invoke casts it, so the order of constructor arguments must
 * match the branch that will run.
 */
package app.nfc;

import app.camera.ui.ScannerUtils;

import app.ride.flow2.FragmentLambda;
import app.ride.flow2.HideKeyboardAction;

import app.ui.dialog.DialogHost;

import app.ui.injection.RideHistoryActionLambda;
import app.ui.injection.RideHistoryInputLambda;
import app.ui.injection.RideHistoryNavHostLambda;

import auth.phone.GetNearByPortsUseCase;

import util.dispatch.StateValue;

import compose.ComposeUtils;
import compose.MutableState2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable extends Lambda implements Function2 {
    /**
     * Untyped slot; its real type depends on type, as shown by the casts in invoke.
     */
    public final Object contextObject;
    public final Object eighth;
    public final Lambda fifth;
    public final Object first;
    public final Lambda fourth;
    public final Lambda second;
    public final Object seventh;
    public final Object sixth;
    public final Lambda third;
    public final int type;

    /**
     * Slots are stored as given; type alone decides how invoke reads them.
     */
    public ScreenComposable(Object contextObject, Object first, Lambda second, Lambda third, Lambda fourth, Lambda fifth, Object sixth, Object seventh, Object eighth, int flags, int type) {
        super(2);
        this.type = type;
        this.contextObject = contextObject;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (type) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                // Each branch uses a fixed constant here, not flags from the constructor.
                int changedBits = ComposeUtils.updateChangedFlags(65);
                int start = changedBits;
                // In both dialog branches contextObject must be a SwipeWidget and first a
                // RideErrorHandler. Second, and sixth to eighth, must be RideHistoryActionLambda.
                // Third is the input lambda, fourth the nav-host lambda and fifth another action
                // lambda.
                SwipeWidget swipeWidget = (SwipeWidget) contextObject;
                RideErrorHandler errorHandler = (RideErrorHandler) first;
                RideHistoryActionLambda lambda1 = (RideHistoryActionLambda) second;
                Lambda rawLambda3 = third;
                Lambda rawLambda4 = fourth;
                Lambda rawLambda5 = fifth;
                Object rawLambda6 = sixth;
                Object seventhLambda7 = seventh;
                Object eighthLambda8 = eighth;
                RideHistoryInputLambda lambda3 = (RideHistoryInputLambda) rawLambda3;
                RideHistoryNavHostLambda lambda4 = (RideHistoryNavHostLambda) rawLambda4;
                RideHistoryActionLambda lambda5 = (RideHistoryActionLambda) rawLambda5;
                RideHistoryActionLambda lambda6 = (RideHistoryActionLambda) rawLambda6;
                RideHistoryActionLambda lambda7 = (RideHistoryActionLambda) seventhLambda7;
                RideHistoryActionLambda action8 = (RideHistoryActionLambda) eighthLambda8;
                // The composer goes second to last, and the derived flags go last.
                app.di.ComposeUtils.DialogContent(swipeWidget, errorHandler, lambda1, lambda3, lambda4, lambda5, lambda6, lambda7, action8, composer, start);
                Unit result = Unit.INSTANCE;
                return result;
            }
            // Same casts as case 0; only the target, DialogsHost, and the flag constant differ.
            case 1: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int changedBits = ComposeUtils.updateChangedFlags(1);
                int start = changedBits;
                SwipeWidget swipeWidget = (SwipeWidget) contextObject;
                RideErrorHandler errorHandler = (RideErrorHandler) first;
                RideHistoryActionLambda lambda1 = (RideHistoryActionLambda) second;
                Lambda rawLambda3 = third;
                Lambda rawLambda4 = fourth;
                Lambda rawLambda5 = fifth;
                Object rawLambda6 = sixth;
                Object seventhLambda7 = seventh;
                Object eighthLambda8 = eighth;
                RideHistoryInputLambda lambda3 = (RideHistoryInputLambda) rawLambda3;
                RideHistoryNavHostLambda lambda4 = (RideHistoryNavHostLambda) rawLambda4;
                RideHistoryActionLambda lambda5 = (RideHistoryActionLambda) rawLambda5;
                RideHistoryActionLambda lambda6 = (RideHistoryActionLambda) rawLambda6;
                RideHistoryActionLambda lambda7 = (RideHistoryActionLambda) seventhLambda7;
                RideHistoryActionLambda action8 = (RideHistoryActionLambda) eighthLambda8;
                app.di.ComposeUtils.DialogsHost(swipeWidget, errorHandler, lambda1, lambda3, lambda4, lambda5, lambda6, lambda7, action8, composer, start);
                Unit result = Unit.INSTANCE;
                return result;
            }
            // Any type other than 0 or 1 reads the slots as scanner-screen arguments, so an
            // instance built with dialog objects fails at the first cast here.
            default: {
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                int changedBits = ComposeUtils.updateChangedFlags(16777217);
                int start = changedBits;
                GetNearByPortsUseCase portsUseCase = (GetNearByPortsUseCase) contextObject;
                HideKeyboardAction keyboardAction = (HideKeyboardAction) first;
                FragmentLambda lambda1 = (FragmentLambda) second;
                FragmentLambda lambda2 = (FragmentLambda) third;
                // The fourth slot must be a HideKeyboardAction, which extends Lambda, even though
                // it sits between FragmentLambda slots.
                HideKeyboardAction keyboardAction4 = (HideKeyboardAction) fourth;
                FragmentLambda lambda3 = (FragmentLambda) fifth;
                // The last three slots are state holders and the dialog host, not lambdas:
                // StateValue, MutableState2 and DialogHost.
                StateValue stateValue = (StateValue) sixth;
                MutableState2 mutableState = (MutableState2) seventh;
                DialogHost dialogHost = (DialogHost) eighth;
                ScannerUtils.scannerScreen(portsUseCase, keyboardAction, lambda1, lambda2, keyboardAction4, lambda3, stateValue, mutableState, dialogHost, composer, start);
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
