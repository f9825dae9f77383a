package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

/**
 * Data from a My Number card. Objects are made only through the Builder. All three fields are
 * required and have no setters, so they keep the values given at build time.
 */
public final class MyNumberCardRawData extends RawData {

    @NonNull
    private final String rawData;
    // Expiry date
    @NonNull
    private final String expireDate;
    /**
     * The array is stored as passed, and getPhoto returns that same reference, so a write through
     * any holder shows up in this object.
     */
    @NonNull
    private final byte[] photo;

    // prohibit creation from outside.
    private MyNumberCardRawData(
            @NonNull String rawData,
            @NonNull String expireDate,
            @NonNull byte[] photo
    ) {
        this.rawData = rawData;
        this.expireDate = expireDate;
        this.photo = photo;
    }

    /**
     * returns Expiry Date
     *
     * @return {@link String}
     */
    @NonNull
    public String getExpireDate() {
        return expireDate;
    }

    /**
     * returns photo
     *
     * @return {@link byte[]}
     */
    @NonNull
    public byte[] getPhoto() {
        return photo;
    }

    /**
     * returns raw data
     *
     * @return {@link String}
     */
    @NonNull
    public String getRawData() {
        return rawData;
    }

    /**
     * A builder class for building {@link RawData} object
     *
     * @see RawData
     */
    public static final class Builder {

        @NonNull
        private String rawData;
        @NonNull
        private String expireDate;
        @NonNull
        private byte[] photo;

        /**
         * Creates a {@code Builder} object with the specified parameters.
         *
         * @param rawData    {@link #getRawData}
         * @param expireDate {@link #getExpireDate}
         * @param photo      {@link #getPhoto}
         */
        public Builder(
                @NonNull String rawData,
                @NonNull String expireDate,
                @NonNull byte[] photo
        ) {
            this.rawData = rawData;
            this.expireDate = expireDate;
            this.photo = photo;
        }

        /**
         * Creates a {@code RawData} object
         *
         * @return the built object.
         */
        public MyNumberCardRawData build() {
            // Each call makes a new object, but every built object shares the builder's photo
            // array.
            return new MyNumberCardRawData(
                    rawData,
                    expireDate,
                    photo
            );
        }
    }
}
