/*
 * Stateless marker value: every instance equals every other, so hashCode returns one constant and
 * toString returns one fixed text naming a browser-open request.
 */
package app.ui.injection;

public final class OpenExternalBrowserAction {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenExternalBrowserAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -300674870;
    }

    public final String toString() {
        return "OpenExternalBrowser(url=https://support.rides.example/hc/requests/new?ticket_form_id=1500000412301)";
    }
}
