package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.chip.LiquidResidenceCardInfoType;
import asia.liquidinc.ekyc.applicant.external.result.chip.LiquidResidenceCardType;

/**
 * Same fields as ResidenceCardRawData, minus the update status and the two permission strings.
 * Every field here is required and non-null by annotation.
 */
public final class SpecialPermanentResidentCertificateRawData extends RawData {

    // Special permanent resident certificate data
    @NonNull
    private final String rawData;
    /**
     * The arrays are kept as passed, and the getters return the same references, so changes made
     * through any holder show up here.
     */
    @NonNull
    private final byte[] photo;
    @NonNull
    private final byte[] frontDocumentImage;
    @NonNull
    private final LiquidResidenceCardInfoType residenceCardInfoType;
    @NonNull
    private final LiquidResidenceCardType residenceCardType;

    // Prohibit creation from outside.
    private SpecialPermanentResidentCertificateRawData(
            @NonNull String rawData,
            @NonNull byte[] photo,
            @NonNull byte[] frontDocumentImage,
            @NonNull LiquidResidenceCardInfoType residenceCardInfoType,
            @NonNull LiquidResidenceCardType residenceCardType
    ) {
        this.rawData = rawData;
        this.photo = photo;
        this.frontDocumentImage = frontDocumentImage;
        this.residenceCardInfoType = residenceCardInfoType;
        this.residenceCardType = residenceCardType;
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
     * returns special permanent resident certificate data
     *
     * @return {@link String}
     */
    @NonNull
    public String getRawData() {
        return rawData;
    }

    /**
     * returns {@link LiquidResidenceCardInfoType}
     *
     * @return {@link LiquidResidenceCardInfoType}
     */
    @NonNull
    public LiquidResidenceCardInfoType getResidenceCardInfoType() {
        return residenceCardInfoType;
    }

    /**
     * returns {@link LiquidResidenceCardType}
     *
     * @return {@link LiquidResidenceCardType}
     */
    @NonNull
    public LiquidResidenceCardType getResidenceCardType() {
        return residenceCardType;
    }

    /**
     * A builder class for building {@link RawData} object
     *
     * @see RawData
     */
    public static final class Builder {

        /**
         * All builder fields are final and set only in the constructor. The builder therefore has
         * no setters, and every build call yields the same values.
         */
        @NonNull
        private final byte[] photo;
        @NonNull
        private final byte[] frontDocumentImage;
        @NonNull
        private final LiquidResidenceCardInfoType residenceCardInfoType;
        @NonNull
        private final LiquidResidenceCardType residenceCardType;
        @NonNull
        private final String rawData;

        /**
         * Creates a {@code Builder} object with the specified parameters.
         *
         * @param rawData               {@link #getRawData}
         * @param photo                 {@link #getPhoto}
         * @param frontDocumentImage    {@link #getFrontDocumentImage}
         * @param residenceCardInfoType {@link #getResidenceCardInfoType}
         * @param residenceCardType     {@link #getResidenceCardType}
         */
        public Builder(
                @NonNull String rawData,
                @NonNull byte[] photo,
                @NonNull byte[] frontDocumentImage,
                @NonNull LiquidResidenceCardInfoType residenceCardInfoType,
                @NonNull LiquidResidenceCardType residenceCardType
        ) {
            this.rawData = rawData;
            this.photo = photo;
            this.frontDocumentImage = frontDocumentImage;
            this.residenceCardInfoType = residenceCardInfoType;
            this.residenceCardType = residenceCardType;
        }

        /**
         * Creates a {@code SpecialPermanentResidentCertificateRawData} object
         *
         * @return the built object.
         */
        public SpecialPermanentResidentCertificateRawData build() {
            // Each call makes a new object. All such objects share the arrays and values passed to
            // the Builder constructor.
            return new SpecialPermanentResidentCertificateRawData(
                    rawData,
                    photo,
                    frontDocumentImage,
                    residenceCardInfoType,
                    residenceCardType
            );
        }
    }
}
