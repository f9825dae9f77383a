/*
 * Base for preference keys: each holds a storage name, the Class of its value and a sensitive
 * flag.
 */
package app.prefs;

public abstract class PreferenceKey {
    public final Class type;
    public final String name;
    public final boolean sensitive;

    public PreferenceKey(String name, Class type, boolean sensitive) {
        this.name = name;
        this.type = type;
        this.sensitive = sensitive;
    }
}
