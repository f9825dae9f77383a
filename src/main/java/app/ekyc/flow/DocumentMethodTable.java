/*
 * Builds, once at class load, a table keyed by CaptureStep whose per-step maps give the NamedValue
 * code for a document type or card variant. find looks a code up and throws
 * IllegalArgumentException when the step or the key within it has no entry. For document types,
 * FIRST, SECOND, THIRD and FIFTH get codes ending in 1, 2, 3 and 5, so CHI_WITH_IC with THIRD
 * yields 63.
 */
package app.ekyc.flow;

import app.components.TaggedDispatcher;
import collection.StringMap;
import ride.Locales;

public abstract class DocumentMethodTable {
    public static final StringMap TABLE;

    static {
        StringMap stringMap = new StringMap();
        // These steps are registered through putWith with a numbered TaggedDispatcher instead of
        // an OwnerMap filled here.
        stringMap.putWith(CaptureStep.HO, new TaggedDispatcher(22));
        stringMap.putWith(CaptureStep.HE, new TaggedDispatcher(27));
        CaptureStep captureStep = CaptureStep.HE_PATTERN2;
        OwnerMap ownerMap = new OwnerMap(captureStep);
        // Only FIRST is put directly. SECOND, THIRD and FIFTH go through Locales.putEntry with the
        // code, the map's owner and the map.
        ownerMap.put(DocumentType.FIRST, new NamedValue("11", ownerMap.owner));
        Locales.putEntry("12", ownerMap.owner, ownerMap, DocumentType.SECOND);
        Locales.putEntry("13", ownerMap.owner, ownerMap, DocumentType.THIRD);
        Locales.putEntry("15", ownerMap.owner, ownerMap, DocumentType.FIFTH);
        stringMap.put(captureStep, ownerMap);
        stringMap.putWith(CaptureStep.TO_WITH_PHOTO, new TaggedDispatcher(28));
        stringMap.putWith(CaptureStep.CHI_WITH_PHOTO, new TaggedDispatcher(29));
        CaptureStep captureStep2 = CaptureStep.WA;
        OwnerMap ownerMap2 = new OwnerMap(captureStep2);
        // Keyed by card variant instead of document type. The with-number variant gets 04023 here
        // and 07023 under WA_FACE_JPKI, the two codes in CardFlagHolder.FLAGGED_CODES.
        ownerMap2.put(CardVariant.MY_NUMBER_CARD, new NamedValue("42", ownerMap2.owner));
        ownerMap2.put(CardVariant.MY_NUMBER_CARD_WITH_MY_NUMBER, new NamedValue("04023", ownerMap2.owner));
        stringMap.put(captureStep2, ownerMap2);
        CaptureStep captureStep3 = CaptureStep.WA_FACE_JPKI;
        OwnerMap ownerMap3 = new OwnerMap(captureStep3);
        ownerMap3.put(CardVariant.MY_NUMBER_CARD, new NamedValue("04022", ownerMap3.owner));
        ownerMap3.put(CardVariant.MY_NUMBER_CARD_WITH_MY_NUMBER, new NamedValue("07023", ownerMap3.owner));
        stringMap.put(captureStep3, ownerMap3);
        CaptureStep captureStep4 = CaptureStep.TO_WITH_IC;
        OwnerMap ownerMap4 = new OwnerMap(captureStep4);
        // The three TO_ steps share codes 51, 52, 53 and 55, and each NamedValue is tagged with
        // its own map's owner.
        ownerMap4.put(DocumentType.FIRST, new NamedValue("51", ownerMap4.owner));
        ownerMap4.put(DocumentType.SECOND, new NamedValue("52", ownerMap4.owner));
        ownerMap4.put(DocumentType.THIRD, new NamedValue("53", ownerMap4.owner));
        ownerMap4.put(DocumentType.FIFTH, new NamedValue("55", ownerMap4.owner));
        stringMap.put(captureStep4, ownerMap4);
        CaptureStep captureStep5 = CaptureStep.TO_PATTERN2;
        OwnerMap ownerMap5 = new OwnerMap(captureStep5);
        ownerMap5.put(DocumentType.FIRST, new NamedValue("51", ownerMap5.owner));
        ownerMap5.put(DocumentType.SECOND, new NamedValue("52", ownerMap5.owner));
        ownerMap5.put(DocumentType.THIRD, new NamedValue("53", ownerMap5.owner));
        ownerMap5.put(DocumentType.FIFTH, new NamedValue("55", ownerMap5.owner));
        stringMap.put(captureStep5, ownerMap5);
        CaptureStep captureStep6 = CaptureStep.TO_PATTERN5;
        OwnerMap ownerMap6 = new OwnerMap(captureStep6);
        ownerMap6.put(DocumentType.FIRST, new NamedValue("51", ownerMap6.owner));
        ownerMap6.put(DocumentType.SECOND, new NamedValue("52", ownerMap6.owner));
        ownerMap6.put(DocumentType.THIRD, new NamedValue("53", ownerMap6.owner));
        ownerMap6.put(DocumentType.FIFTH, new NamedValue("55", ownerMap6.owner));
        stringMap.put(captureStep6, ownerMap6);
        CaptureStep captureStep7 = CaptureStep.CHI_WITH_IC;
        OwnerMap ownerMap7 = new OwnerMap(captureStep7);
        ownerMap7.put(DocumentType.FIRST, new NamedValue("61", ownerMap7.owner));
        ownerMap7.put(DocumentType.SECOND, new NamedValue("62", ownerMap7.owner));
        ownerMap7.put(DocumentType.THIRD, new NamedValue("63", ownerMap7.owner));
        ownerMap7.put(DocumentType.FIFTH, new NamedValue("65", ownerMap7.owner));
        stringMap.put(captureStep7, ownerMap7);
        stringMap.putWith(CaptureStep.FRONT_FACE, new TaggedDispatcher(23));
        stringMap.putWith(CaptureStep.FRONT_NO_FACE, new TaggedDispatcher(24));
        stringMap.putWith(CaptureStep.FRONT_BACK_FACE, new TaggedDispatcher(25));
        stringMap.putWith(CaptureStep.FRONT_BACK_NO_FACE, new TaggedDispatcher(26));
        TABLE = stringMap;
    }

    /**
     * Example: find(TO_WITH_IC, DocumentType.SECOND) returns the NamedValue with code 52. find(WA,
     * DocumentType.FIRST) finds the WA map, which holds no entry for that key, so it throws.
     */
    public static NamedValue find(CaptureStep captureStep, EmptyCallbacks emptyCallbacks) {
        OwnerMap ownerMap = (OwnerMap) TABLE.get(captureStep);
        NamedValue namedValue = null;
        if (ownerMap != null) {
            namedValue = (NamedValue) ownerMap.get(emptyCallbacks);
        }
        if (namedValue != null) {
            return namedValue;
        }
        throw new IllegalArgumentException("Unknown method and document combination: " + captureStep + ", " + emptyCallbacks);
    }
}
