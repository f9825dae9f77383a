/*
 * Declares one settings entry, exposed as EXTERNAL_SYSTEMS, with the key "external_systems" and
 * M_2.a as the default value handed to the SettingItem constructor. Equality, hashing and text
 * ignore key and value, so any two instances are equal, share the hash -715000329 and print as
 * "ExternalSystems".
 */
package app.remote2;

import Re.M_2;

public final class ExternalSystems extends app.ui.dispatch.SettingItem {
    public static final app.remote2.ExternalSystems EXTERNAL_SYSTEMS;

    public ExternalSystems(Object key, Object value) {
        super(key, value);
    }

    static {
        M_2 emptyList = M_2.a;
        app.remote2.ExternalSystems f0$_core = new app.remote2.ExternalSystems("external_systems", emptyList);

        EXTERNAL_SYSTEMS = f0$_core;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.remote2.ExternalSystems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -715000329;
    }

    @Override
    public final String toString() {
        return "ExternalSystems";
    }
}
