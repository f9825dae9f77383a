/*
 * Component for notification-service injection that keeps only its AppComponent2 parent, from
 * which InjectedMessagingService pulls its dependencies.
 */
package app.di2;

import Sl.OptionMarker;

public final class ContextComponent implements Vd.a_2,
        NotificationServiceInjector, OptionMarker {
    public final AppComponent2 parent;

    public ContextComponent(final AppComponent2 parent) {
        this.parent = parent;
    }
}
