package asia.liquidinc.ekyc.applicant.external.result.chip;

/**
 * Kind of residence card, kept by the raw chip data as it was given.
 */
public enum LiquidResidenceCardInfoType {
}
