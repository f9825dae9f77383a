package asia.liquidinc.ekyc.applicant.external.result.auto;

/**
 * The server's automatic check of a capture, handed on by the result classes as it was given.
 */
public class AutoVerificationResult {
}
