/*
 * Compose content lambda with two kinds, both taking a Composer and a changed-flags number. Kind 0
 * draws the contact screen from the view model's state and wires its callbacks to ContactActions
 * kinds 0 to 3 and a ContactScreenCallback. Any other kind draws AppScaffold and nests a kind-0
 * instance inside it, so that instance is the outer entry point. Both kinds skip drawing when the
 * composer allows it, and both return Unit.
 */
package app.contact;

import app.api.CaptureCallback;

import P0.o;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import composables.ComposableLambdas;

import scaffold.AppScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.contact.ContactActivity;

public final class ContactContent extends Lambda implements Function2 {
    public final ContactActivity activity;
    public final int kind;

    public ContactContent(ContactActivity contactActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = contactActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContactActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    o composerImpl;
                    // skip when nothing changed and the composer allows skipping
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (o) composer).B()) {
                        composerImpl.P();
                    } else {
                        int i = ContactActivity.STABILITY;
                        // State comes from the activity's viewModel each time this recomposes. The
                        // callbacks are passed in the order finish, screen callback, help page,
                        // request form, messaging.
                        CaptureCallback.ContactScreen(((ContactViewModel) activity.viewModel.getValue()).state, new ContactActions(activity, 0), new ContactScreenCallback(activity, 1), new ContactActions(activity, 1), new ContactActions(activity, 2), new ContactActions(activity, 3), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    o composerImpl;
                    // Same skip check as kind 0, so the scaffold is not rebuilt when nothing
                    // changed.
                    if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (o) composer).B()) {
                        composerImpl.P();
                    } else {
                        // The inner kind-0 lambda is wrapped through ComposableLambdas so the
                        // scaffold can compose it as its content.
                        AppScaffoldKt.AppScaffold(false, ComposableLambdas.create(1566469191, composer, new ContactContent(activity, 0)), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
