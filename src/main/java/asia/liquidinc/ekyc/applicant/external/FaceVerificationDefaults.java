package asia.liquidinc.ekyc.applicant.external;

/**
 * Default face verification type: ACTIVE, the one the face screen also falls back to.
 */
final class FaceVerificationDefaults {
    private FaceVerificationDefaults() {
    }

    static FaceVerificationType defaultType() {
        return FaceVerificationType.ACTIVE;
    }
}
