/*
 * Two package-private fields, each set by its static setter to exactly the value passed, null
 * included.
 */
package asia.liquidinc.ekyc.applicant.external;

/**
 * The required values of VerifyIdDocumentParameters.Builder until build().
 */
final class RequiredParameters {
    LiquidDocumentType document;
    VerificationMethod verificationMethod;

    /**
     * The argument is not read.
     */
    RequiredParameters(int unused) {
    }

    static void setDocument(RequiredParameters parameters, LiquidDocumentType document) {
        parameters.document = document;
    }

    static void setVerificationMethod(RequiredParameters parameters, VerificationMethod verificationMethod) {
        parameters.verificationMethod = verificationMethod;
    }
}
