/*
 * Two package-private fields, filled by static init methods: the verification method as passed and
 * the target data as null.
 */
package asia.liquidinc.ekyc.applicant.external;

/**
 * The optional values of IdentifyIdMynaParameters.Builder until build().
 */
final class MynaOptionalParameters {
    VerificationMethodJpki verificationMethodJpki;
    String base64TargetData;

    /**
     * The argument is not read.
     */
    MynaOptionalParameters(int unused) {
    }

    static void initVerificationMethodJpki(MynaOptionalParameters parameters, VerificationMethodJpki value) {
        parameters.verificationMethodJpki = value;
    }

    static void initBase64TargetData(MynaOptionalParameters parameters) {
        parameters.base64TargetData = null;
    }
}
