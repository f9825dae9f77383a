/*
 * Catalogue of verification checks, each pairing a string key with the VerificationError it
 * reports and the ChallengeGroup it belongs to. GROUP1 holds the front/diagonal comparison and
 * face detection. GROUP2 holds the ID number, expiry date and age checks, GROUP3 the document
 * quality checks, and UNEXPECTED sits in NONE.
 */
package app.ekyc.flow;

public enum FailureCheck {
    COMPARE_FRONT_DIAGONAL("compare_front_diagonal", VerificationError.FRONT_AND_DIAGONAL_NOT_MATCH, ChallengeGroup.GROUP1),
    /**
     * These three checks share one reason, so only the key or the constant itself tells them
     * apart.
     */
    OV_ID_NUMBER("ov_id_number", VerificationError.AUTO_VERIFICATION_FAILURE, ChallengeGroup.GROUP2),
    OV_EXPIRE_DATE("ov_expire_date", VerificationError.AUTO_VERIFICATION_FAILURE, ChallengeGroup.GROUP2),
    OV_AGE("ov_age", VerificationError.AUTO_VERIFICATION_FAILURE, ChallengeGroup.GROUP2),
    FACE_DETECT("face_detect", VerificationError.NO_FACE_DETECTED, ChallengeGroup.GROUP1),
    DP_CLOSE("dp_close", VerificationError.DOCUMENT_QUALITY_CLOSE, ChallengeGroup.GROUP3),
    DP_CROPPED("dp_cropped", VerificationError.DOCUMENT_QUALITY_CROPPED, ChallengeGroup.GROUP3),
    DP_SMALL("dp_small", VerificationError.DOCUMENT_QUALITY_SMALL, ChallengeGroup.GROUP3),
    DP_OCCLUDED("dp_occluded", VerificationError.DOCUMENT_QUALITY_OCCLUDED, ChallengeGroup.GROUP3),
    DP_MANY_DOCUMENTS("dp_many_documents", VerificationError.DOCUMENT_QUALITY_MANY_DOCUMENTS, ChallengeGroup.GROUP3),
    DP_LOW_QUALITY("dp_low_quality", VerificationError.DOCUMENT_QUALITY_LOW_QUALITY, ChallengeGroup.GROUP3),
    DP_UNDEFINED("dp_undefined", VerificationError.DOCUMENT_QUALITY_UNDEFINED, ChallengeGroup.GROUP3),
    UNEXPECTED("", VerificationError.UNEXPECTED, ChallengeGroup.NONE);
    public final String key;
    public final VerificationError reason;
    public final ChallengeGroup group;

    FailureCheck(String str, VerificationError verificationError, ChallengeGroup readResultGroup) {
        this.key = str;
        this.reason = verificationError;
        this.group = readResultGroup;
    }
}
