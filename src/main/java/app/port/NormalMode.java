/*
 * Immutable state with one disabled flag, exposed through DisabledFlag. Equality and hash follow
 * that flag alone, and the colour comes from ScreenSection given this instance. Unlike the other
 * badge states, it supplies no icon resource.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.ekyc.flow.ComposeFunctions;
import app.ui.section.ScreenSection;

public final class NormalMode implements ColorProvider, DisabledFlag {
    public final boolean isDisabled;

    public NormalMode(boolean z) {
        this.isDisabled = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NormalMode) && this.isDisabled == ((NormalMode) obj).isDisabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isDisabled);
    }

    @Override // app.port.ColorProvider
    public final long resolveColor(Composer composer) {
        return ScreenSection.resolveColor(this, composer);
    }

    public String toString() {
        // The label printed is "Normal", not the class name.
        return ComposeFunctions.formatBoolean(new StringBuilder("Normal(isDisabled="), this.isDisabled, ")");
    }

    @Override // app.port.DisabledFlag
    public final boolean isDisabled() {
        return this.isDisabled;
    }
}
