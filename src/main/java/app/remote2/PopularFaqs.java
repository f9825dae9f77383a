/*
 * Declares one settings entry, exposed as POPULAR_FAQS, under the key "popular_faq", which is
 * singular unlike the class name, with M_2.a as its default value. All instances are equal to each
 * other, hash to one constant and print as "PopularFaqs".
 */
package app.remote2;

import Re.M_2;

public final class PopularFaqs extends app.ui.dispatch.SettingItem {
    public static final app.remote2.PopularFaqs POPULAR_FAQS;

    public PopularFaqs(Object key, Object value) {
        super(key, value);
    }

    static {
        M_2 emptyList = M_2.a;
        app.remote2.PopularFaqs f0$_core = new app.remote2.PopularFaqs("popular_faq", emptyList);

        POPULAR_FAQS = f0$_core;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.remote2.PopularFaqs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2086428236;
    }

    @Override
    public final String toString() {
        return "PopularFaqs";
    }
}
