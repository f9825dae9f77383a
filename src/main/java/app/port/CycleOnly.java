/*
 * Immutable badge state holding one disabled flag. Two instances are equal exactly when their
 * flags match, so the hash is the hash of the flag. It gives a fixed icon resource, resolves its
 * colour by passing itself to ScreenSection, and exposes the flag through DisabledCheck.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.ekyc.flow.ComposeFunctions;
import app.ui.section.ScreenSection;

public final class CycleOnly implements ColorProvider, IconResourceProvider, DisabledCheck {
    public final boolean isDisabled;

    public CycleOnly(boolean z) {
        this.isDisabled = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CycleOnly) && this.isDisabled == ((CycleOnly) obj).isDisabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isDisabled);
    }

    @Override // app.port.ColorProvider
    public final long resolveColor(Composer composer) {
        return ScreenSection.resolveColor(this, composer);
    }

    public String toString() {
        // Wraps the flag between "CycleOnly(isDisabled=" and ")" using a shared helper.
        return ComposeFunctions.formatBoolean(new StringBuilder("CycleOnly(isDisabled="), this.isDisabled, ")");
    }

    @Override // app.port.DisabledCheck
    public final boolean isDisabled() {
        return this.isDisabled;
    }

    @Override // app.port.IconResourceProvider
    public final int iconRes() {
        return 2131887189;
    }
}
