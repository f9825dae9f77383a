/*
 * NavigationAction with no fields whose text names a fixed URL. Any two instances are equal and
 * share a constant hash code.
 */
package app.map;

public final class OpenExternalBrowserEvent extends NavigationAction {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenExternalBrowserEvent)) {
            return false;
        }
        ((OpenExternalBrowserEvent) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 843663646;
    }

    @Override
    public final String toString() {
        return "OpenExternalBrowser(url=https://support.example/hc)";
    }
}
