/*
 * Locale helpers driven by a fixed localeMode of 1. In that mode, applyLocale returns the context
 * unchanged. getLanguageCode reports the primary language for that mode, with the code "in"
 * replaced by "id".
 */
package app.ekyc.flow;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import core.Locales;
import maps.SimpleMap;

import java.util.Locale;

public abstract class LocaleUtil {
    public static final SimpleMap LANGUAGE_ALIASES;
    public static final int localeMode;

    static {
        SimpleMap simpleMap = new SimpleMap();
        simpleMap.put("in", "id");
        LANGUAGE_ALIASES = simpleMap;
        localeMode = 1;
    }

    public static Context applyLocale(Context context) {
        // A null context is returned as is. Because localeMode is 1, the configuration copy below
        // is not reached.
        if (context == null || localeMode == 1) {
            return context;
        }
        try {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            int i = localeMode;
            if (i == 0) {
                throw null;
            }
            configuration.setLocales(new LocaleList(Locale.getDefault()));
            return context.createConfigurationContext(configuration);
        } catch (Throwable unused) {
            return context;
        }
    }

    public static String getLanguageCode() {
        int i = localeMode;
        String language = Locales.primary(Locales.forMode(i)).getLanguage();
        // Languages without an alias come back unchanged, for example "en" stays "en".
        String str = (String) LANGUAGE_ALIASES.get(language);
        return str != null ? str : language;
    }
}
