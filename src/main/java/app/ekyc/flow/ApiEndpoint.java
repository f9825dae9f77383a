/*
 * Enumerates five endpoints, each holding a path string, an int code and a boolean flag, read back
 * through getLabel, getCode and isRequired.
 */
package app.ekyc.flow;

public enum ApiEndpoint implements BrarobexModalBottomSheetEventManager {
    DOC_INIT("/id_doc_photos/init", 1, true),
    CHALLENGE_CODE("/challenge", 1, true),
    JPKI_MY_NUMBER_CARD_SIGNATURE("/jpki/my_number_card_signature", 1, true),
    DOC_MY_NUMBER_CARD_IC_MY_NUMBER("/id_doc_photos/my_number_card_ic/my_number", 1, true),
    /**
     * The only entry with code 2 and flag false.
     */
    JPKI_VERIFICATION("/jpki/verification", 2, false);

    public final int path;

    public final boolean version;

    public final String required;

    /**
     * Arguments go into oddly named fields: str into required, i into path, z into version.
     */
    ApiEndpoint(String str, int i, boolean z) {
        this.required = str;
        this.path = i;
        this.version = z;
    }

    @Override
    public final boolean isRequired() {
        return this.version;
    }

    @Override
    public final String getLabel() {
        return this.required;
    }

    @Override
    public final int getCode() {
        return this.path;
    }
}
