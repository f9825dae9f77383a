/*
 * Immutable badge state carrying a disabled flag, read through DisabledFlag; that flag alone
 * decides equality and hash. It returns one fixed icon resource and resolves its colour by passing
 * itself to ScreenSection.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.ekyc.flow.ComposeFunctions;
import app.ui.section.ScreenSection;

public final class RideOnlyFromHere implements ColorProvider, IconResourceProvider, DisabledFlag {
    public final boolean isDisabled;

    public RideOnlyFromHere(boolean z) {
        this.isDisabled = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RideOnlyFromHere) && this.isDisabled == ((RideOnlyFromHere) obj).isDisabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isDisabled);
    }

    @Override // app.port.ColorProvider
    public final long resolveColor(Composer composer) {
        return ScreenSection.resolveColor(this, composer);
    }

    public String toString() {
        // Prints as "RideOnlyFromHere(isDisabled=", then the flag, then ")".
        return ComposeFunctions.formatBoolean(new StringBuilder("RideOnlyFromHere(isDisabled="), this.isDisabled, ")");
    }

    @Override // app.port.DisabledFlag
    public final boolean isDisabled() {
        return this.isDisabled;
    }

    @Override // app.port.IconResourceProvider
    public final int iconRes() {
        return 2131887245;
    }
}
