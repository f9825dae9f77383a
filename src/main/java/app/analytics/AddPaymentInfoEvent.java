/*
 * Defines the analytics event named "add_payment_info", shared through one static instance and
 * handed to EventLog with flags 1.
 */
package app.analytics;

import analytics.events.EventLog;

public final class AddPaymentInfoEvent extends EventLog {

    public static final AddPaymentInfoEvent ADD_PAYMENT_INFO = new AddPaymentInfoEvent("add_payment_info", 1);

    public AddPaymentInfoEvent(String eventName, int flags) {
        super(eventName, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any two instances are equal whatever name or flags they were built with, and hashCode
        // returns a fixed constant to match.
        if (!(o instanceof AddPaymentInfoEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1920033767;
    }

    @Override
    public String toString() {
        return "AddPaymentInfo";
    }

}
