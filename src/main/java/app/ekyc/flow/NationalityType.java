/*
 * Nationality kinds, each carrying a string code: "1" for JAPANESE and "2" for FOREIGNER.
 */
package app.ekyc.flow;

public enum NationalityType {
    JAPANESE("1", 1),
    FOREIGNER("2", 2);
    
    public final String code;

    NationalityType(String str, int number) {
        this.code = str;
    }
}
