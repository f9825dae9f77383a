package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.external.result.chip.LiquidResidenceCardInfoType;
import asia.liquidinc.ekyc.applicant.external.result.chip.LiquidResidenceCardType;

/**
 * Raw data acquired from Residence Card
 *
 * @see RawData
 */
public final class ResidenceCardRawData extends RawData {

    // Residence card data
    @NonNull
    private final String rawData;
    /**
     * Both arrays are stored as passed and returned by the same reference from their getters, so a
     * change through any holder is seen here.
     */
    @NonNull
    private final byte[] photo;
    @NonNull
    private final byte[] frontDocumentImage;
    private final boolean residenceCardUpdateStatus;
    @NonNull
    private final LiquidResidenceCardInfoType residenceCardInfoType;
    @NonNull
    private final LiquidResidenceCardType residenceCardType;
    /**
     * These two strings are the only optional fields. They are null whenever the matching builder
     * setter was never called, or was called with null.
     */
    @Nullable
    private final String residenceCardComprehensivePermission;
    @Nullable
    private final String residenceCardIndividualPermission;

    // Prohibit creation from outside.
    private ResidenceCardRawData(
            @NonNull String rawData,
            @NonNull byte[] photo,
            @NonNull byte[] frontDocumentImage,
            boolean residenceCardUpdateStatus,
            @NonNull LiquidResidenceCardInfoType residenceCardInfoType,
            @NonNull LiquidResidenceCardType residenceCardType,
            @Nullable String residenceCardComprehensivePermission,
            @Nullable String residenceCardIndividualPermission
    ) {
        // All values are taken as given. Only the Builder calls this constructor, so the required
        // values always come from the Builder constructor.
        this.rawData = rawData;
        this.photo = photo;
        this.frontDocumentImage = frontDocumentImage;
        this.residenceCardUpdateStatus = residenceCardUpdateStatus;
        this.residenceCardInfoType = residenceCardInfoType;
        this.residenceCardType = residenceCardType;
        this.residenceCardComprehensivePermission = residenceCardComprehensivePermission;
        this.residenceCardIndividualPermission = residenceCardIndividualPermission;
    }

    /**
     * returns front document image
     *
     * @return {@link byte[]}
     */
    @NonNull
    public byte[] getFrontDocumentImage() {
        return frontDocumentImage;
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
     * returns residence card data
     *
     * @return {@link String}
     */
    @NonNull
    public String getRawData() {
        return rawData;
    }

    /**
     * returns the comprehensive permission
     *
     * @return {@link String}
     */
    @Nullable
    public String getResidenceCardComprehensivePermission() {
        return residenceCardComprehensivePermission;
    }

    /**
     * returns the individual permission
     *
     * @return {@link String}
     */
    @Nullable
    public String getResidenceCardIndividualPermission() {
        return residenceCardIndividualPermission;
    }

    /**
     * returns the residence card info type
     *
     * @return {@link LiquidResidenceCardInfoType}
     */
    @NonNull
    public LiquidResidenceCardInfoType getResidenceCardInfoType() {
        return residenceCardInfoType;
    }

    /**
     * returns the residence card type
     *
     * @return {@link LiquidResidenceCardType}
     */
    @NonNull
    public LiquidResidenceCardType getResidenceCardType() {
        return residenceCardType;
    }

    /**
     * returns the residence card update status
     *
     * @return {@link boolean}
     */
    public boolean isResidenceCardUpdateStatus() {
        // Fixed by the Builder constructor, with no setter to change it later.
        return residenceCardUpdateStatus;
    }

    /**
     * A builder class for building {@link RawData} object
     *
     * @see RawData
     */
    public static final class Builder {

        /**
         * These fields are not final so that the two permission setters can fill them in after
         * construction. The six required values come only from the constructor.
         */
        private boolean residenceCardUpdateStatus;
        @NonNull
        private byte[] photo;
        @NonNull
        private byte[] frontDocumentImage;
        @NonNull
        private LiquidResidenceCardInfoType residenceCardInfoType;
        @NonNull
        private LiquidResidenceCardType residenceCardType;
        @NonNull
        private String rawData;
        /**
         * Starts as null and stays null unless setResidenceCardComprehensivePermission is called.
         * Passing null clears a value set earlier.
         */
        @Nullable
        private String residenceCardComprehensivePermission;
        @Nullable
        private String residenceCardIndividualPermission;

        /**
         * Creates a {@code Builder} object with the specified parameters.
         *
         * @param rawData                     {@link #getRawData}
         * @param photo                       {@link #getPhoto}
         * @param frontDocumentImage          {@link #getFrontDocumentImage}
         * @param residenceCardUpdateStatus   {@link #isResidenceCardUpdateStatus}
         * @param residenceCardInfoType       {@link #getResidenceCardInfoType}
         * @param residenceCardType           {@link #getResidenceCardType}
         */
        public Builder(
                @NonNull String rawData,
                @NonNull byte[] photo,
                @NonNull byte[] frontDocumentImage,
                boolean residenceCardUpdateStatus,
                @NonNull LiquidResidenceCardInfoType residenceCardInfoType,
                @NonNull LiquidResidenceCardType residenceCardType
        ) {
            this.rawData = rawData;
            this.photo = photo;
            this.frontDocumentImage = frontDocumentImage;
            this.residenceCardUpdateStatus = residenceCardUpdateStatus;
            this.residenceCardInfoType = residenceCardInfoType;
            this.residenceCardType = residenceCardType;
        }

        /**
         * Creates a {@code ResidenceCardRawData} object
         *
         * @return the built object.
         */
        public ResidenceCardRawData build() {
            // Reads the builder's current state. Setter calls made after build do not change an
            // object already built. Repeated calls give separate objects that share the same
            // arrays.
            return new ResidenceCardRawData(
                    rawData,
                    photo,
                    frontDocumentImage,
                    residenceCardUpdateStatus,
                    residenceCardInfoType,
                    residenceCardType,
                    residenceCardComprehensivePermission,
                    residenceCardIndividualPermission
            );
        }

        /**
         * Sets {@link #getResidenceCardComprehensivePermission} on residence card data
         *
         * @param residenceCardComprehensivePermission {@link #getResidenceCardComprehensivePermission}
         * @return current builder
         */
        public Builder setResidenceCardComprehensivePermission(
                @Nullable String residenceCardComprehensivePermission
        ) {
            // Returns this so calls can be chained before build.
            this.residenceCardComprehensivePermission = residenceCardComprehensivePermission;
            return this;
        }

        /**
         * Sets {@link #getResidenceCardIndividualPermission} on residence card data
         *
         * @param residenceCardIndividualPermission {@link #getResidenceCardIndividualPermission}
         * @return current builder
         */
        public Builder setResidenceCardIndividualPermission(
                @Nullable String residenceCardIndividualPermission
        ) {
            // Passing null clears a value set earlier. Returns this for chaining.
            this.residenceCardIndividualPermission = residenceCardIndividualPermission;
            return this;
        }
    }
}
