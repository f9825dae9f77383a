package asia.liquidinc.ekyc.applicant.external;

/**
 * 顔認証種別
 */
public enum FaceVerificationType {
    /**
     * Active
     */
    ACTIVE,
    /**
     * Passive
     */
    PASSIVE
}
