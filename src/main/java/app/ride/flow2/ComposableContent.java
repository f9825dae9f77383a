/*
 * Compose content lambda for QrScanFragment that takes a Composer and an integer of changed flags.
 * Kind 0 calls ScannerUtils.scannerRoute with the fragment's previewViewLazy value and five
 * callbacks bound to the fragment and view. Every other kind calls AppScaffold with a nested
 * kind-0 instance as its body, so the scanner route ends up inside the scaffold.
 */
package app.ride.flow2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.camera.ui.ScannerUtils;
import app.scaffold.AppScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import util.dispatch.StateValue;

/**
 * Composable content of QrScanFragment: kind 0 renders the scanner route
 * wired to the fragment's handlers, other kinds wrap it in the app scaffold.
 */
public final class ComposableContent extends Lambda implements Function2 {
    public final int kind;
    public final QrScanFragment fragment;
    public final ComposeView view;

    public ComposableContent(QrScanFragment fragment, ComposeView view, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                // Flags masked with 11 must equal 2 and B() must be true for P() to run in place
                // of the content. Example: changed 2 or 6 both mask to 2 and reach the B() check,
                // while changed 3 masks to 3 and renders.
                if ((changed & 11) == 2 && ((P0.o) composer).B()) {
                    ((P0.o) composer).P();
                } else {
                    QrScanFragment fragment = this.fragment;
                    // Callbacks are passed in this order: HideKeyboardAction kind 0,
                    // FragmentLambda 1 and 2, HideKeyboardAction kind 1, then FragmentLambda 3.
                    ScannerUtils.scannerRoute(
                            (StateValue) fragment.previewViewLazy.getValue(),
                            new HideKeyboardAction(fragment, view, 0),
                            new FragmentLambda(fragment, 1),
                            new FragmentLambda(fragment, 2),
                            new HideKeyboardAction(fragment, view, 1),
                            new FragmentLambda(fragment, 3),
                            composer, 64);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Number) p1).intValue();
                if ((changed2 & 11) == 2 && ((P0.o) composer2).B()) {
                    ((P0.o) composer2).P();
                } else {
                    // The body is a new kind-0 instance sharing this fragment and view.
                    AppScaffoldKt.AppScaffold(false,
                            X0.b_2.c(-2065358707, composer2, new ComposableContent(fragment, view, 0)),
                            composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
