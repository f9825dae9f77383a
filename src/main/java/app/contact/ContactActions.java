/*
 * A single Function0 class whose behaviour is picked by kind, fixed at construction, and applied
 * to the stored ContactActivity. Kind 0 finishes the activity. Kind 1 opens the support
 * help-center page, and kind 2 opens a new-request form with the serial number from the launching
 * intent as a query parameter. Kind 3 shows the Zendesk messaging screen. Kinds 0 to 3 return
 * Unit, while kind 4 returns the activity's ViewModelStore and any other value returns its default
 * view-model creation extras.
 */
package app.contact;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.contact.ContactActivity;

import zendesk.android.Zendesk;

public final class ContactActions extends Lambda implements Function0 {
    public final int kind;
    public final ContactActivity activity;

    public ContactActions(ContactActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContactActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int i = ContactActivity.STABILITY;
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://support.app.example/hc"));
                    int i = ContactActivity.STABILITY;
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Uri baseUri = Uri.parse("https://support.app.example/hc/requests/new");
                    Uri.Builder builder = baseUri.buildUpon();
                    builder.appendQueryParameter("ticket_form_id", "TICKET_FORM_ID");
                    // The serial number is read fresh from the activity's current intent on each
                    // invocation, so it reflects whatever extra that intent carries at click time.
                    builder.appendQueryParameter("tf_360045420033", activity.getIntent().getStringExtra("extra_serial_number"));
                    Uri ticketUri = builder.build();
                    Intent ticketIntent = new Intent();
                    ticketIntent.setAction("android.intent.action.VIEW");
                    ticketIntent.setData(ticketUri);
                    int i = ContactActivity.STABILITY;
                    activity.startActivity(ticketIntent);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int i = ContactActivity.STABILITY;
                    Zendesk.Companion.getInstance().getMessaging().showMessaging(activity);
                    return Unit.INSTANCE;
                }
            case 4:
                return activity.getViewModelStore();
            // Reached by every kind other than 0 to 4, including negative values.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
