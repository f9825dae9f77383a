/*
 * Immutable badge state with one disabled flag, reported through DisabledFlag; equality and hash
 * depend only on that flag. Its colour is resolved by handing this instance to ScreenSection, and
 * its icon is a fixed resource ID.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.ekyc.flow.ComposeFunctions;
import app.ui.section.ScreenSection;

public final class FullCapacity implements ColorProvider, IconResourceProvider, DisabledFlag {
    public final boolean isDisabled;

    public FullCapacity(boolean z) {
        this.isDisabled = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FullCapacity) && this.isDisabled == ((FullCapacity) obj).isDisabled;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash can take only these
        // two values.
        return Boolean.hashCode(this.isDisabled);
    }

    @Override // app.port.ColorProvider
    public final long resolveColor(Composer composer) {
        return ScreenSection.resolveColor(this, composer);
    }

    public String toString() {
        return ComposeFunctions.formatBoolean(new StringBuilder("FullCapacity(isDisabled="), this.isDisabled, ")");
    }

    @Override // app.port.DisabledFlag
    public final boolean isDisabled() {
        return this.isDisabled;
    }

    @Override // app.port.IconResourceProvider
    public final int iconRes() {
        return 2131887206;
    }
}
