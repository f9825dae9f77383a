package asia.liquidinc.ekyc.applicant.external.result.ocr;

/**
 * The characters read from a document; LiquidOcrResults hands it on as it was given.
 */
public class Ocr {
}
