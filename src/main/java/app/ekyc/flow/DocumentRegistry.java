/*
 * Holds an Exchange config and an entries map that keeps insertion order. A static set shared by
 * all instances lists the two supported field keys.
 */
package app.ekyc.flow;

import app.capture.Exchange;

import java.util.LinkedHashMap;

public final class DocumentRegistry {
    public static final ChipTagSet supportedTypes;
    public Exchange config;
    public final LinkedHashMap entries = new LinkedHashMap();

    static {
        ChipTagSet chipTagSet = new ChipTagSet();
        chipTagSet.add(FieldKey.MY_NUMBER_CARD_PIN4_CARD_INFO_INPUT_ASSISTANCE);
        chipTagSet.add(FieldKey.MY_NUMBER_CARD_12DIGIT_MY_NUMBER);
        supportedTypes = chipTagSet;
    }
}
