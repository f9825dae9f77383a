package asia.liquidinc.ekyc.applicant.external.result.chip;

/**
 * Outcome of a chip step; the result classes hand it on as it was given.
 */
public enum ChipVerificationResultStatus {
}
