/*
 * Finishes handling an AuthResult after sign-in. Step one writes a copy of the view model's state.
 * An AuthSuccess then stores HAS_SIGNED_IN as true. If ACCESS_FINE_LOCATION is held, it launches
 * LocationGrantedCoroutine; otherwise it suspends in requestPermission. An AuthFailure posts
 * LocationDeniedEvent to the event channel, and any other result ends after the state write. label
 * is 1 after the state write, 2 on the success path and 3 on the failure path.
 */
package app.beltevel;

import Eg.w0_2;

import androidx.lifecycle.ViewModelKt;

import authresult.AuthFailure;
import authresult.AuthResult;
import authresult.AuthSuccess;

import authstate.AuthenticationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import preferences.PreferenceStore;

import usecase.LocationPermissionUseCase;

import app.prefs.PreferenceKey;

/**
 * Resets the screen state, then either continues after a successful sign-in (checking the location permission)
 * or reports the failure.
 */
public final class LocationPermissionCoroutine extends We.i_2 implements Function2 {
    public int label;
    public final LocationPermissionUseCase useCase;
    public final AuthResult result;

    public LocationPermissionCoroutine(LocationPermissionUseCase useCase, AuthResult result, Ue.a_2 completion) {
        super(2, completion);
        this.useCase = useCase;
        this.result = result;
    }

    @Override
    public final Ue.a_2 create(Object value, Ue.a_2 completion) {
        // The value argument is ignored; the new instance shares the use case and the result.
        return new LocationPermissionCoroutine(useCase, result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LocationPermissionCoroutine) create((Bg.E_2) scope, (Ue.a_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = Ve.a_2.COROUTINE_SUSPENDED;
        int state = label;
        LocationPermissionUseCase useCase = this.useCase;
        if (state != 0) {
            if (state != 1) {
                // Labels 2 and 3 resume after the permission request or the posted event and have
                // nothing left to do.
                if (state != 2 && state != 3) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                Qe.o.b(outcome);
                return Unit.INSTANCE;
            }
            Qe.o.b(outcome);
        } else {
            Qe.o.b(outcome);
            label = 1;
            // The use case's view model is cast to AuthenticationViewModel to reach its state
            // flow.
            AuthenticationViewModel viewModel = (AuthenticationViewModel) useCase.viewModel;
            AuthenticationState cleared = AuthenticationState.copy((AuthenticationState) viewModel.state.getValue(), null,
                    null, null, null, null, null, null, null, 0, null, false, false, false, 7679);
            w0_2 stateFlow = viewModel.state;
            stateFlow.j(null, cleared);
            if (Unit.INSTANCE == suspended) {
                return suspended;
            }
        }
        AuthResult result = this.result;
        if (result instanceof AuthSuccess) {
            AuthSuccess success = (AuthSuccess) result;
            label = 2;
            AuthenticationViewModel viewModel = (AuthenticationViewModel) useCase.viewModel;
            PreferenceStore preferences = viewModel.preferenceStore;
            PreferenceKey key = PreferenceKey.HAS_SIGNED_IN;
            Boolean signedIn = Boolean.TRUE;
            // The flag is written before the permission check, so sign-in is recorded whatever the
            // permission outcome. AuthScreenLambda reads it with false as the default to pick the
            // start route.
            preferences.storage.write(key, signedIn);
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
            Object step;
            if (viewModel.permissionChecker.hasPermissions(permissions)) {
                Bg.H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new LocationGrantedCoroutine(viewModel, success, null), 3);
                step = Unit.INSTANCE;
            } else {
                // Without the permission, the use case is given success.data; any result other
                // than the suspension marker is treated as Unit.
                step = useCase.requestPermission(success.data, this);
                if (step != suspended) {
                    step = Unit.INSTANCE;
                }
            }
            if (step == suspended) {
                return suspended;
            }
        } else if (result instanceof AuthFailure) {
            label = 3;
            Object posted = ((AuthenticationViewModel) useCase.viewModel).eventChannel.post(this, LocationDeniedEvent.INSTANCE);
            // The posted value matters only when it is the suspension marker.
            if ((posted != suspended ? Unit.INSTANCE : posted) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
