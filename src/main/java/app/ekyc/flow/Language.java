/*
 * Supported languages, each carrying its two-letter ISO 639-1 code.
 */
package app.ekyc.flow;

public enum Language {
    Japanese("ja"),
    English("en"),
    Vietnamese("vi"),
    Indonesian("id");


    public final String code;

    Language(String str) {
        this.code = str;
    }
}
