/*
 * Singleton key for the String preference "search_history", not flagged sensitive.
 */
package app.prefs;

public final class SearchHistoryKey extends PreferenceKey {
    public static final SearchHistoryKey INSTANCE = new SearchHistoryKey("search_history", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only the class is compared, so every instance equals INSTANCE and hashes to the same
        // constant.
        return other instanceof SearchHistoryKey;
    }

    @Override
    public final int hashCode() {
        return -612386732;
    }

    @Override
    public final String toString() {
        return "SearchHistory";
    }

    public SearchHistoryKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
