/*
 * Pairs each text filter kind with a CharacterInputFilter built from its mode code, 0 or 1.
 */
package app.ekyc.flow;

import android.text.InputFilter;

public enum TextFilterType {
    CAPITALIZED_ALPHANUMERIC(new CharacterInputFilter(0)),
    NUMBER(new CharacterInputFilter(1));

    public final InputFilter filter;

    private TextFilterType(InputFilter filter) {
        this.filter = filter;
    }
}
