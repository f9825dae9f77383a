package asia.liquidinc.ekyc.applicant.external;

/**
 * The optional values of VerifyIdDocumentParameters.Builder until build(): both start true, as
 * VerifyFaceParameters' review screen does.
 */
final class OptionalParameters {
    boolean showReviewScreen;
    boolean useIdDocumentVerification;

    OptionalParameters(int unused) {
    }

    static void initShowReviewScreen(OptionalParameters parameters) {
        parameters.showReviewScreen = true;
    }

    static void initUseIdDocumentVerification(OptionalParameters parameters) {
        parameters.useIdDocumentVerification = true;
    }
}
