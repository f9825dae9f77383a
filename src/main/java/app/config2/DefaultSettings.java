/*
 * Holds a shared singleton instance and the default SettingMode, NONE.
 */
package app.config2;

import settings.SettingMode;

public final class DefaultSettings {
    public static final DefaultSettings instance = new DefaultSettings();
    public static final SettingMode defaultMode = SettingMode.NONE;
}
