package asia.liquidinc.ekyc.applicant.external.result.chip;

/**
 * The data read from an identity card's chip; the chip results hand it on as it was given.
 */
public class LiquidChipData {
}
