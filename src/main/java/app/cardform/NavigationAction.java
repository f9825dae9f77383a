/*
 * Moves keyboard focus along the card form. Variant 0 requests focus on the expiry-date field, and
 * any other variant on the CVC field, both through the host's focus requesters. CardNumberWatcher
 * runs one of these once the card number is valid.
 */
package app.cardform;

import focus.CardFocusAndViewRequesters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationAction extends Lambda implements Function0 {
    public final int variant;
    public final CardFocusAndViewRequesters host;

    public NavigationAction(CardFocusAndViewRequesters host, int variant) {
        super(0);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0: {
                host.expiryDate.focusRequester.requestFocus();
                return Unit.INSTANCE;
            }
            default: {
                host.cvc.focusRequester.requestFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
