/*
 * Lists request kinds, each carrying zero or more label strings. UNSPECIFIED has an empty array,
 * so code reading labels[0] must check the length first.
 */
package app.ekyc.flow;

public enum InfoRequestType {
    SIGN_AND_GET_BASIC_PERSONAL_INFO("電子署名・基本4情報", "電子署名"),
    GET_CARD_PRINT_INFO("券面事項情報"),
    GET_PROMPTED_PII("券面事項入力補助情報", "券面事項入力補助"),
    GET_MY_NUMBER("個人番号情報"),
    UNSPECIFIED(new String[0]);
    
    public final String[] labels;

    private InfoRequestType(String... labels) {
        this.labels = labels;
    }
}
