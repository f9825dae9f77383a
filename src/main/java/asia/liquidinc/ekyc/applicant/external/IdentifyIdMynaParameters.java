/*
 * Follows the same builder pattern as the chip parameters, but with only a JPKI verification
 * method and an optional base64 target data string. The Builder keeps its values in a
 * MynaOptionalParameters holder, seeded in its constructor with the method from
 * MynaDefaults.defaultValue() and with the init for the target data. Setters overwrite the holder,
 * and build copies both values into an object with final fields.
 */
package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentifyIdMynaParameters {
    @NonNull
    private final VerificationMethodJpki verificationMethodJpki;

    @Nullable
    private final String base64TargetData;

    @Nullable
    public String getBase64TargetData() {
        return base64TargetData;
    }

    @NonNull
    public VerificationMethodJpki getVerificationMethodJpki() {
        return verificationMethodJpki;
    }

    private IdentifyIdMynaParameters(
            @NonNull VerificationMethodJpki verificationMethodJpki,
            @Nullable String base64TargetData) {
        this.verificationMethodJpki = verificationMethodJpki;
        this.base64TargetData = base64TargetData;
    }
    public static class Builder {

        private final MynaOptionalParameters optional = new MynaOptionalParameters(0);

        public Builder() {
            MynaOptionalParameters.initVerificationMethodJpki(optional, MynaDefaults.defaultValue());
            MynaOptionalParameters.initBase64TargetData(optional);
        }

        @NonNull
        public IdentifyIdMynaParameters build() {
            // Reads the holder at call time, so any setter left uncalled keeps the value seeded by
            // the constructor.
            return new IdentifyIdMynaParameters(
                    optional.verificationMethodJpki,
                    optional.base64TargetData
            );
        }

        @NonNull
        public Builder setBase64TargetData(@Nullable String base64TargetData) {
            optional.base64TargetData = base64TargetData;
            return this;
        }

        @NonNull
        public Builder setVerificationMethodJpki(@NonNull VerificationMethodJpki verificationMethodJpki) {
            optional.verificationMethodJpki = verificationMethodJpki;
            return this;
        }
    }
}
