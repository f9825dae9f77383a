/*
 * Builds the authentication screen's Compose content from two bodies chosen by kind. The default
 * kind creates a kind-0 instance for the same activity and passes it, through X0.b_2.c, into
 * AppTheme. Kind 0 looks up AuthenticationViewModel from the current ViewModelStoreOwner and
 * creates a navigation controller. It registers a RouteChangeListener for that view model on the
 * controller, then calls s8.b_2.m with the controller, a start route chosen from the stored
 * HAS_SIGNED_IN flag, and a NavGraphLambda that captures the controller and the activity.
 */
package app.beltevel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.NavGraphLambda;

import preferences.PreferenceStore;

import sc.luup.luup_android.ui.authentication.AuthenticationActivity;

import semantics.NavHostSemantics;

import theme.AppThemeKt;

import app.prefs.PreferenceKey;

/**
 * Composable content of the authentication screen; kind 0 builds the navigation host, the other kind wraps it in the theme.
 */
public final class AuthScreenLambda extends ef.q_2 implements Function2 {
    public final int kind;
    public final AuthenticationActivity activity;

    /**
     * super(2) gives the arity of invoke's two parameters: the composer and an int flag value.
     */
    public AuthScreenLambda(AuthenticationActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    P0.o skipComposer;
                    // The body is skipped, with only P() called, when the flags masked with 0xb
                    // equal 2 and B() returns true. For example, flags 2 give 2 & 0xb = 2 and can
                    // skip, while flags 3 give 3 and always build.
                    if ((((Number) o2).intValue() & 0xb) == 2 && (skipComposer = (P0.o) composer).B()) {
                        skipComposer.P();
                    } else {
                        P0.o composerImpl = (P0.o) composer;
                        composerImpl.X(1890788296);
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl,
                                LocalViewModelStoreOwner.$stable);
                        // The view model cannot be obtained without an owner, so a missing owner
                        // fails at once with IllegalStateException.
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        Sd.i_2 factory = R2.a_2.a(owner, composerImpl);
                        composerImpl.X(1729797275);
                        // Owners that provide a default factory also supply their own creation
                        // extras; any other owner gets the empty extras.
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                : CreationExtras.Empty.INSTANCE;
                        ViewModel model = ViewModelKt.viewModel(AuthenticationViewModel.class, owner, null, factory, extras,
                                composerImpl, 36936, 0);
                        // These two p(false) calls follow the two X calls above, just as the
                        // single W call below is followed by one p(false).
                        composerImpl.p(false);
                        composerImpl.p(false);
                        AuthenticationViewModel viewModel = (AuthenticationViewModel) model;
                        b3.I_2 navController = r1.c_2.u0(new b3.T_2[0], composerImpl);
                        // Each run of this branch passes a new kind-0 RouteChangeListener for the
                        // same view model to b on the controller.
                        navController.b(new RouteChangeListener(viewModel, 0));
                        PreferenceStore preferences = viewModel.preferenceStore;
                        PreferenceKey key = PreferenceKey.HAS_SIGNED_IN;
                        // HAS_SIGNED_IN is read with false as its default. A stored true selects
                        // ReturningUserRoute's route, while false or no stored value selects
                        // FirstLaunchRoute's route.
                        Boolean defaultValue = Boolean.FALSE;
                        // Returning users start on a different route than first-time users.
                        String startRoute = (String) (((Boolean) preferences.storage.read(key, defaultValue)).booleanValue()
                                ? ReturningUserRoute.INSTANCE
                                : FirstLaunchRoute.INSTANCE).route;
                        b1.m_2 modifierCompanion = b1.m_2.a;
                        composerImpl.W(-358261904);
                        b1.p_2 modifier = G1.k_2.a(modifierCompanion, false, NavHostSemantics.PROPERTIES);
                        composerImpl.p(false);
                        // The controller passed here is the same one captured by NavGraphLambda
                        // kind 7, which also receives the activity.
                        s8.b_2.m(navController, startRoute, modifier, new NavGraphLambda(7, navController, this.activity),
                                composerImpl, 8, 504);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    P0.o skipComposer;
                    if ((((Number) o2).intValue() & 0xb) == 2 && (skipComposer = (P0.o) composer).B()) {
                        skipComposer.P();
                    } else {
                        // The new kind-0 instance shares this activity, so the themed wrapper and
                        // the navigation host work on the same activity.
                        AppThemeKt.AppTheme(false, X0.b_2.c(1433125527, composer, new AuthScreenLambda(this.activity, 0)),
                                composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
