/*
 * Lists three identify modes, each paired with the string value used for it.
 */
package app.ekyc.flow;

public enum IdentifyMode {
    IDENTIFY_ID_CHIP("identifyIdChip"),
    IDENTIFY_ID_MYNA("identifyIdMyna"),
    IDENTIFY_ID_CHIP_NON_INTERACTIVE("identifyIdChipNonInteractive");

    public final String value;

    IdentifyMode(String identifyIdMyNumber) {
        this.value = identifyIdMyNumber;
    }
}
