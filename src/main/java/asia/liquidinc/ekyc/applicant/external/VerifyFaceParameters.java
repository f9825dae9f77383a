package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

/**
 * parameters needed to start the face verification
 */
public class VerifyFaceParameters {

    private final boolean showReviewScreen;
    @NonNull
    private final FaceVerificationType faceVerificationType;

    // prohibit instantiation from outside.
    private VerifyFaceParameters(
            boolean showReviewScreen,
            @NonNull FaceVerificationType faceVerificationType
    ) {
        this.showReviewScreen = showReviewScreen;
        this.faceVerificationType = faceVerificationType;
    }

    @NonNull
    public FaceVerificationType getFaceVerificationType() {
        return faceVerificationType;
    }

    public boolean isShowReviewScreen() {
        return showReviewScreen;
    }

    /**
     * A builder class for building the {@link VerifyFaceParameters} object
     *
     * @see VerifyFaceParameters
     */
    public static class Builder {

        /**
         * Defaults used when a setter is never called: the review screen is shown. The type comes
         * from FaceVerificationDefaults.defaultType(), evaluated once when the Builder is created.
         */
        private boolean showReviewScreen = true;
        @NonNull
        private FaceVerificationType faceVerificationType = FaceVerificationDefaults.defaultType();

        /**
         * builds a {@link VerifyFaceParameters} object from current builder.
         *
         * @return the built object.
         */
        @NonNull
        public VerifyFaceParameters build() {
            // Reads the current fields. The builder can be reused, and later setter calls do not
            // affect objects already built.
            return new VerifyFaceParameters(showReviewScreen, faceVerificationType);
        }

        /**
         * Sets {@link #getFaceVerificationType} on current builder.
         *
         * @param value {@link #getFaceVerificationType}
         * @return builder
         */
        @NonNull
        public Builder setFaceVerificationType(@NonNull FaceVerificationType value) {
            // Replaces the default type taken when the Builder was created.
            this.faceVerificationType = value;
            return this;
        }

        /**
         * Sets {@link #isShowReviewScreen} on current builder.
         *
         * @param value {@link #isShowReviewScreen}
         * @return builder
         */
        @NonNull
        public Builder setShowReviewScreen(boolean value) {
            // Passing false turns off the review screen, which is on by default.
            this.showReviewScreen = value;
            return this;
        }
    }
}
