/*
 * Japanese calendar eras from MEIJI to REIWA in order, each with a display label, plus NOT_YEAR.
 */
package app.ekyc.flow;

public enum JapaneseEra {
    MEIJI("明治"),
    TAISHO("大正"),
    SHOWA("昭和"),
    HEISEI("平成"),
    REIWA("令和"),
    NOT_YEAR("");

    public final String label;

    JapaneseEra(String label) {
        this.label = label;
    }
}
