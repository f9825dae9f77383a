package asia.liquidinc.ekyc.applicant.external;

/**
 * Default verification method of a chip identification: the first one, COMPLY_WA.
 */
final class ChipDefaults {
    private ChipDefaults() {
    }

    static VerificationMethodJpki defaultValue() {
        return VerificationMethodJpki.COMPLY_WA;
    }
}
