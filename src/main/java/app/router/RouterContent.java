/*
 * Builds the router screen's composable content in two layers selected by kind. Any kind other
 * than 0 wraps the content in AppScaffold with a kind-0 instance as its content lambda. Kind 0
 * shows the view model's routeState through UiHelpers.display. Both layers take a Composer and
 * change flags, and skip their work when the flags show no change and the composer allows
 * skipping.
 */
package app.router;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppScaffoldKt;

import compose.ComposableLambdas;

import app.ui6.UiHelpers;

import sc.luup.luup_android.ui.router.RouterActivity;

public final class RouterContent extends Lambda implements Function2 {
    public final int kind;
    public final RouterActivity activity;

    public RouterContent(RouterActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RouterActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // A masked value of 2 means nothing changed, so the group may be skipped.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        int noFlags = RouterActivity.NO_FLAGS;
                        // The view model is looked up from the activity on each recomposition
                        // rather than captured once.
                        UiHelpers.display(activity.getViewModel().routeState, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // Same skip test as kind 0. For example, flags 2 masked by 0xb stay 2 and are
                    // skipped, while flags 6 give 2 as well, but 3 gives 3 and recomposes.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The kind-0 content is wrapped through composableLambda with a fixed key,
                        // so the composer can track it across recompositions.
                        AppScaffoldKt.AppScaffold(false, ComposableLambdas.composableLambda(1049082822, composer, new RouterContent(activity, 0)), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
