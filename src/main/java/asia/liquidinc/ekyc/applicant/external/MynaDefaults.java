package asia.liquidinc.ekyc.applicant.external;

/**
 * Default verification method of a My Number card identification: the first one, COMPLY_WA.
 */
final class MynaDefaults {
    private MynaDefaults() {
    }

    static VerificationMethodJpki defaultValue() {
        return VerificationMethodJpki.COMPLY_WA;
    }
}
