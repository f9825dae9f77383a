package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

/**
 * parameters needed to start the ID document verification
 */
public class VerifyIdDocumentParameters {

    // document
    @NonNull
    private final LiquidDocumentType document;
    // ID document verification type
    @NonNull
    private final VerificationMethod verificationMethod;
    // True if the review screen is shown
    private final boolean showReviewScreen;
    // True if use ID document verification
    private final boolean useIdDocumentVerification;

    // prohibit instantiation from outside.
    private VerifyIdDocumentParameters(
            @NonNull LiquidDocumentType document,
            @NonNull VerificationMethod verificationMethod,
            boolean showReviewScreen,
            boolean useIdDocumentVerification
    ) {
        // All four fields are final, so the object does not change after build.
        this.document = document;
        this.verificationMethod = verificationMethod;
        this.showReviewScreen = showReviewScreen;
        this.useIdDocumentVerification = useIdDocumentVerification;
    }

    @NonNull
    public LiquidDocumentType getDocument() {
        return document;
    }

    @NonNull
    public VerificationMethod getVerificationMethod() {
        return verificationMethod;
    }

    public boolean isShowReviewScreen() {
        return showReviewScreen;
    }

    public boolean isUseIdDocumentVerification() {
        return useIdDocumentVerification;
    }

    /**
     * A builder class for building the {@link VerifyIdDocumentParameters} object
     *
     * @see VerifyIdDocumentParameters
     */
    public static class Builder {

        // Required parameters
        private final RequiredParameters required = new RequiredParameters(0);
        // Optional parameters
        private final OptionalParameters optional = new OptionalParameters(0);

        /**
         * Creates a {@code Builder} object with the specified parameters.
         *
         * @param document           {@link #getDocument}
         * @param verificationMethod {@link #getVerificationMethod}
         */
        public Builder(
                @NonNull LiquidDocumentType document,
                @NonNull VerificationMethod verificationMethod
        ) {
            // The required values are set before any setter can run, so build always has a
            // document and a verification method.
            RequiredParameters.setDocument(required, document);
            RequiredParameters.setVerificationMethod(required, verificationMethod);
            // The init calls give the optional fields their starting values. Setters can only run
            // after the constructor, so a setter call always overrides these.
            OptionalParameters.initShowReviewScreen(optional);
            OptionalParameters.initUseIdDocumentVerification(optional);
        }

        /**
         * builds a {@link VerifyIdDocumentParameters} object from current builder.
         *
         * @return the built object.
         */
        @NonNull
        public VerifyIdDocumentParameters build() {
            // Reads the required and optional holders at build time. Setter calls made after this
            // affect only later builds.
            return new VerifyIdDocumentParameters(
                    required.document,
                    required.verificationMethod,
                    optional.showReviewScreen,
                    optional.useIdDocumentVerification
            );
        }

        /**
         * Sets {@link #isShowReviewScreen} on current builder.
         *
         * @param showReviewScreen {@link #isShowReviewScreen}
         * @return builder
         */
        @NonNull
        public Builder setShowReviewScreen(boolean showReviewScreen) {
            // Overrides the value set by initShowReviewScreen in the constructor.
            optional.showReviewScreen = showReviewScreen;
            return this;
        }

        /**
         * Sets {@link #isUseIdDocumentVerification} on current builder.
         *
         * @param useIdDocumentVerification {@link #isUseIdDocumentVerification}
         * @return builder
         */
        @NonNull
        public Builder setUseIdDocumentVerification(boolean useIdDocumentVerification) {
            // Overrides the value set by initUseIdDocumentVerification in the constructor.
            optional.useIdDocumentVerification = useIdDocumentVerification;
            return this;
        }
    }
}
