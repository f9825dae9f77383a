/*
 * Defines a no-argument action that opens Zendesk messaging for the stored Context through the
 * SDK's shared instance.
 */
package app.phoneauth;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zendesk.android.Zendesk;

public final class ShowMessagingAction extends Lambda implements Function0 {
    /**
     * The Context handed to showMessaging, held for as long as this action is.
     */
    public final Context context;

    public ShowMessagingAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Zendesk.Companion.getInstance().getMessaging().showMessaging(this.context);
        return Unit.INSTANCE;
    }
}
