/*
 * Builds the check-list screen's composable content in two layers selected by kind. Any kind other
 * than 0 wraps the screen in AppScaffold, passing a kind-0 instance as its content lambda. Kind 0
 * renders ScreenSection with the permission-check and finish callbacks from CheckListCallbacks.
 * Both layers take a Composer and a change-flags integer, and skip their work when the flags show
 * no change and the composer allows skipping.
 */
package app.checklist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.ScreenSection;

import theme.AppScaffoldKt;

import compose.ComposableLambdas;

import sc.luup.luup_android.ui.check_list.CheckListActivity;

public final class CheckListContent extends Lambda implements Function2 {
    public final int kind;
    public final CheckListActivity activity;

    public CheckListContent(CheckListActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // A masked value of 2 means nothing changed, so the group may be skipped.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        CheckListActivity activity = this.activity;
                        // New callback instances are made on each recomposition: kind 0 runs the
                        // permission check and kind 1 finishes the activity.
                        ScreenSection.show(new CheckListCallbacks(activity, 0), new CheckListCallbacks(activity, 1), null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // Same skip test as kind 0. For example, flags 2 masked by 0xb stay 2 and are
                    // skipped, while flags 3 give 3 and recompose.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The kind-0 content is wrapped through composableLambda with a fixed key,
                        // so the composer can track the same lambda across recompositions.
                        AppScaffoldKt.AppScaffold(false, ComposableLambdas.composableLambda(-539475018, composer, new CheckListContent(this.activity, 0)), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
