/*
 * Document endpoints, each pairing a path with a version number and a required flag, exposed
 * through the ItemDescriptor getters.
 */
package app.ekyc.flow;

public enum DocumentType implements ItemDescriptor {
    DOC_INIT("/id_doc_photos/init", 1, true),
    DOC_IMAGE("/id_doc_photos/image", 1, true),
    /**
     * The only entry with version 2, and the only one not marked required.
     */
    DOC_VERIFICATION("/id_doc_photos/verification", 2, false),
    CHALLENGE_CODE("/challenge", 1, true),
    DOC_DRIVERS_LICENSE_IC("/id_doc_photos/drivers_license_ic", 1, true),
    DOC_MY_NUMBER_CARD_IC("/id_doc_photos/my_number_card_ic", 1, true),
    DOC_RESIDENCE_CARD_IC("/id_doc_photos/residence_card_ic", 1, true);

    public final String path;
    public final boolean required;
    public final int version;

    DocumentType(String str, int value, boolean key) {
        this.path = str;
        this.version = value;
        this.required = key;
    }

    @Override
    public final boolean isRequired() {
        return this.required;
    }

    /**
     * The label handed out is the path itself.
     */
    @Override
    public final String getLabel() {
        return this.path;
    }

    @Override
    public final int getCode() {
        return this.version;
    }
}
