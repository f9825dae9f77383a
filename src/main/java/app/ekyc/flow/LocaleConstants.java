package app.ekyc.flow;

import java.util.Locale;

public abstract class LocaleConstants {
    /**
     * Locale.ROOT gives locale-independent case mapping and formatting.
     */
    public static final Locale rootLocale = Locale.ROOT;
}
