/*
 * Three package-private fields, filled by static init methods: the verification method as passed,
 * the target data as null, the forgot-PIN flag as false.
 */
package asia.liquidinc.ekyc.applicant.external;

/**
 * The optional values of IdentifyIdChipParameters.Builder until build().
 */
final class ErrorMessageFormatter {
    VerificationMethodJpki verificationMethodJpki;
    String base64TargetData;
    boolean enabledChipForgotPin;

    /**
     * The argument is not read.
     */
    ErrorMessageFormatter(int unused) {
    }

    static void initVerificationMethodJpki(ErrorMessageFormatter parameters, VerificationMethodJpki value) {
        parameters.verificationMethodJpki = value;
    }

    static void initBase64TargetData(ErrorMessageFormatter parameters) {
        parameters.base64TargetData = null;
    }

    static void initEnabledChipForgotPin(ErrorMessageFormatter parameters) {
        parameters.enabledChipForgotPin = false;
    }
}
