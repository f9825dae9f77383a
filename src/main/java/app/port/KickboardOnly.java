/*
 * Immutable badge state with one disabled flag, exposed through DisabledCheck; instances with
 * equal flags are equal and share a hash. Its colour comes from ScreenSection given this instance,
 * and its icon is one fixed resource ID.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.ekyc.flow.ComposeFunctions;
import app.ui.section.ScreenSection;

public final class KickboardOnly implements ColorProvider, IconResourceProvider, DisabledCheck {
    public final boolean isDisabled;

    public KickboardOnly(boolean z) {
        this.isDisabled = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof KickboardOnly) && this.isDisabled == ((KickboardOnly) obj).isDisabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isDisabled);
    }

    @Override // app.port.ColorProvider
    public final long resolveColor(Composer composer) {
        return ScreenSection.resolveColor(this, composer);
    }

    public String toString() {
        // The output has the form "KickboardOnly(isDisabled=", followed by the flag and then ")",
        // as built by the shared helper.
        return ComposeFunctions.formatBoolean(new StringBuilder("KickboardOnly(isDisabled="), this.isDisabled, ")");
    }

    @Override // app.port.DisabledCheck
    public final boolean isDisabled() {
        return this.isDisabled;
    }

    @Override // app.port.IconResourceProvider
    public final int iconRes() {
        return 2131887207;
    }
}
