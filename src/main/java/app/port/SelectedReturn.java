/*
 * Immutable badge state with a single disabled flag, given through DisabledFlag; two instances are
 * equal, and hash alike, exactly when their flags match. The colour is resolved by ScreenSection
 * from this instance, and iconRes returns one fixed resource ID.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.ekyc.flow.ComposeFunctions;
import app.ui.section.ScreenSection;

public final class SelectedReturn implements ColorProvider, IconResourceProvider, DisabledFlag {
    public final boolean isDisabled;

    public SelectedReturn(boolean z) {
        this.isDisabled = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SelectedReturn) && this.isDisabled == ((SelectedReturn) obj).isDisabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isDisabled);
    }

    @Override // app.port.ColorProvider
    public final long resolveColor(Composer composer) {
        return ScreenSection.resolveColor(this, composer);
    }

    public String toString() {
        // Prints as "SelectedReturn(isDisabled=", then the flag, then ")".
        return ComposeFunctions.formatBoolean(new StringBuilder("SelectedReturn(isDisabled="), this.isDisabled, ")");
    }

    @Override // app.port.DisabledFlag
    public final boolean isDisabled() {
        return this.isDisabled;
    }

    @Override // app.port.IconResourceProvider
    public final int iconRes() {
        return 2131887247;
    }
}
