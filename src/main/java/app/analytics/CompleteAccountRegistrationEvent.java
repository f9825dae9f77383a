/*
 * Defines the "complete_account_registration" analytics event, used through the static
 * COMPLETE_ACCOUNT_REGISTRATION instance.
 */
package app.analytics;

import analytics.events.EventLog;

public final class CompleteAccountRegistrationEvent extends EventLog {

    public static final CompleteAccountRegistrationEvent COMPLETE_ACCOUNT_REGISTRATION = new CompleteAccountRegistrationEvent("complete_account_registration", 1);

    public CompleteAccountRegistrationEvent(String eventName, int flags) {
        super(eventName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality depends only on the class, so every instance equals every other and hashCode is
        // a fixed constant to match.
        if (!(o instanceof CompleteAccountRegistrationEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 551435929;
    }

    @Override
    public String toString() {
        // A fixed label, not the logged event name.
        return "CompleteAccountRegistration";
    }

}
