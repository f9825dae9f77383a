/*
 * Carries a JPKI verification method, an optional base64 target data string and a chip forgot-PIN
 * flag, assembled by the nested Builder. The Builder keeps its in-progress values in an
 * ErrorMessageFormatter holder, whose static init methods seed them in the Builder constructor;
 * the verification method comes from ChipDefaults.defaultValue(). Setters overwrite the holder's
 * fields, and build reads them out into an object with final fields.
 */
package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentifyIdChipParameters {
    @NonNull
    private final VerificationMethodJpki verificationMethodJpki;

    @Nullable
    private final String base64TargetData;

    private final boolean enabledChipForgotPin;

    @Nullable
    public String getBase64TargetData() {
        return base64TargetData;
    }

    @NonNull
    public VerificationMethodJpki getVerificationMethodJpki() {
        return verificationMethodJpki;
    }

    public boolean isEnabledChipForgotPin() {
        return enabledChipForgotPin;
    }

    private IdentifyIdChipParameters(
            @NonNull VerificationMethodJpki verificationMethodJpki,
            @Nullable String base64TargetData,
            boolean enabledChipForgotPin) {
        this.verificationMethodJpki = verificationMethodJpki;
        this.base64TargetData = base64TargetData;
        this.enabledChipForgotPin = enabledChipForgotPin;
    }
    public static class Builder {

        /**
         * One holder per builder, so builders never share state; the constructor seeds it before
         * build can read it.
         */
        private final ErrorMessageFormatter optional = new ErrorMessageFormatter(0);

        public Builder() {
            ErrorMessageFormatter.initVerificationMethodJpki(optional, ChipDefaults.defaultValue());
            ErrorMessageFormatter.initBase64TargetData(optional);
            ErrorMessageFormatter.initEnabledChipForgotPin(optional);
        }

        @NonNull
        public IdentifyIdChipParameters build() {
            // Values never set come from what the init calls stored, such as the chip default for
            // the verification method.
            return new IdentifyIdChipParameters(
                    optional.verificationMethodJpki,
                    optional.base64TargetData,
                    optional.enabledChipForgotPin
            );
        }

        @NonNull
        public Builder setBase64TargetData(@Nullable String base64TargetData) {
            optional.base64TargetData = base64TargetData;
            return this;
        }

        @NonNull
        public Builder setEnabledChipForgotPin(boolean enabledChipForgotPin) {
            optional.enabledChipForgotPin = enabledChipForgotPin;
            return this;
        }

        @NonNull
        public Builder setVerificationMethodJpki(@NonNull VerificationMethodJpki verificationMethodJpki) {
            // No null check, so a null here reaches the non-null getter unchanged.
            optional.verificationMethodJpki = verificationMethodJpki;
            return this;
        }
    }
}
