/*
 * Two composable bodies taking a composer and a changed-flags number, shared as two static
 * instances and selected by mode. Mode 0 resolves HelmetSelfieViewModel from the current
 * ViewModelStoreOwner, asks its repository's preferences whether the helmet-selfie guide was
 * already shown, and passes the matching start label, "Camera" or "Guidance", to s8.b_2.m together
 * with the value from r1.c_2.u0 and a SwitchingLambda over that value. Any other mode calls
 * AppScaffold with ComposableCache.guidanceLambda, whose wrapped content is the mode 0 body.
 */
package guidance;

import app.data.remote.HelmetSelfieRepository;

import app.prefs.HasShownHelmetSelfieGuideKey;

import app.dispatch2.SwitchingLambda;

import b3.I_2;
import b3.T_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import scaffold.AppScaffoldKt;

public final class CameraGuidanceContent extends Lambda implements Function2 {
    public final int mode;

    /**
     * The arity goes to Lambda; both static instances use 2, matching the two invoke arguments,
     * and mode picks the branch.
     */
    public CameraGuidanceContent(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    public final Object invoke(Object composerArg, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Only flag bits 1, 2 and 8 are tested: changed 2 or 6 gives 2 and may take the
                // early return, while changed 3 gives 3 and always runs the body.
                if ((((Number) changed).intValue() & 11) == 2) {
                    P0.o skipping = (P0.o) composer;
                    if (skipping.B()) {
                        skipping.P();
                        return Unit.INSTANCE;
                    }
                }

                P0.o composerImpl = (P0.o) composer;
                composerImpl.X(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Composition stops with this exception when the composition provides no owner.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                Sd.i_2 factory = R2.a_2.a(current, composerImpl);
                composerImpl.X(1729797275);

                CreationExtras extras;
                // Owners that do not offer default creation extras get the empty extras instead.
                if (current instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                // With a null key, viewModel returns the instance already kept in the owner's
                // ViewModelStore for this class when there is one, so repeated compositions share
                // one HelmetSelfieViewModel.
                ViewModel viewModel = ViewModelKt.viewModel(
                        HelmetSelfieViewModel.class, current, null, factory, extras, composerImpl, 36936, 0);

                composerImpl.p(false);
                composerImpl.p(false);

                HelmetSelfieViewModel vm = (HelmetSelfieViewModel) viewModel;
                I_2 provideImageLoader = r1.c_2.u0(new T_2[0], composerImpl);

                HelmetSelfieRepository repository = vm.repository;
                repository.getClass();
                // repository.getClass() before this read throws NullPointerException if the
                // repository is null.
                Boolean guideShown = (Boolean) repository.sharedPrefsUtil.get(HasShownHelmetSelfieGuideKey.instance);
                // A missing preference counts as "guide not shown yet"
                ModeBase startMode = (guideShown != null ? guideShown.booleanValue() : false) ? CameraMode.CAMERA : GuidanceMode.GUIDANCE;
                b1.m_2 modifier = b1.m_2.a;
                // The label, not toString, is passed: GuidanceMode's label is "Guidance" while its
                // toString prints "Introduction".
                s8.b_2.m(provideImageLoader, startMode.label, modifier, new SwitchingLambda(provideImageLoader, 16), composerImpl, 392, 504);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) == 2) {
                    P0.o skipping = (P0.o) composer;
                    if (skipping.B()) {
                        skipping.P();
                        return Unit.INSTANCE;
                    }
                }

                // The same static X0.a_2 object from ComposableCache is passed on every call, so
                // no new wrapper is built per composition.
                AppScaffoldKt.AppScaffold(false, ComposableCache.guidanceLambda, composer, 48);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * ComposableCache wraps cameraContent (mode 0) in guidanceLambda and guidanceContent (mode 1)
     * in introLambda, so introLambda leads to AppScaffold around the camera content.
     */
    public static final CameraGuidanceContent cameraContent = new CameraGuidanceContent(2, 0);
    public static final CameraGuidanceContent guidanceContent = new CameraGuidanceContent(2, 1);

}
