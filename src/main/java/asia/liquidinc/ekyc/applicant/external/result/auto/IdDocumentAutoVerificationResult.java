package asia.liquidinc.ekyc.applicant.external.result.auto;

/**
 * The automatic check of an identity document capture.
 */
public class IdDocumentAutoVerificationResult extends AutoVerificationResult {
}
