/*
 * Holds driver-license values: three required raw-data strings, a required photo byte array and ID
 * number, four optional updated text fields, and six optional arrays of
 * DriverLicenseExternalCharacter images, one per name or address field. Required values are fixed
 * by the Builder constructor and the optional ones by chained setters that default to null. build
 * passes all fifteen to the private constructor in a single positional call. Getters return stored
 * references directly, so the byte arrays and character arrays are shared with whoever built the
 * object.
 */
package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DriverLicenseRawData extends RawData {
    @NonNull
    private final String licenseEntriesRawData;

    @NonNull
    private final String registeredDomicileRawData;

    @NonNull
    private final String photoRawData;

    @NonNull
    private final byte[] photo;

    @NonNull
    private final String idNumber;

    /**
     * The four optional strings are null when the matching Builder setter was never called or was
     * passed null.
     */
    @Nullable
    private final String newName;

    @Nullable
    private final String newNameKana;

    @Nullable
    private final String newPreviousName;

    @Nullable
    private final String newAddress;

    //外字
    @Nullable
    private final DriverLicenseExternalCharacter[] externalCharacterName;

    //外字
    @Nullable
    private final DriverLicenseExternalCharacter[] externalCharacterAddress;

    //外字
    @Nullable
    private final DriverLicenseExternalCharacter[] externalCharacterNewName;

    //外字
    @Nullable
    private final DriverLicenseExternalCharacter[] externalCharacterPreviousName;

    //外字
    @Nullable
    private final DriverLicenseExternalCharacter[] externalCharacterNewPreviousName;

    //外字
    @Nullable
    private final DriverLicenseExternalCharacter[] externalCharacterNewAddress;


    /**
     * Returns the stored array itself, not a copy; null means no array was set, while an empty
     * array is kept as empty, so callers need to handle both cases.
     */
    @Nullable
    public DriverLicenseExternalCharacter[] getExternalCharacterAddress() {
        return externalCharacterAddress;
    }
    @Nullable
    public DriverLicenseExternalCharacter[] getExternalCharacterName() {
        return externalCharacterName;
    }
    @Nullable
    public DriverLicenseExternalCharacter[] getExternalCharacterNewAddress() {
        return externalCharacterNewAddress;
    }
    @Nullable
    public DriverLicenseExternalCharacter[] getExternalCharacterNewName() {
        return externalCharacterNewName;
    }
    @Nullable
    public DriverLicenseExternalCharacter[] getExternalCharacterNewPreviousName() {
        return externalCharacterNewPreviousName;
    }
    @Nullable
    public DriverLicenseExternalCharacter[] getExternalCharacterPreviousName() {
        return externalCharacterPreviousName;
    }

    /**
     * Holds whatever the Builder constructor received; no format or length rule is applied
     * anywhere in this class.
     */
    @NonNull
    public String getIdNumber() {
        return idNumber;
    }

    @NonNull
    public String getLicenseEntriesRawData() {
        return licenseEntriesRawData;
    }
    @Nullable
    public String getNewAddress() {
        return newAddress;
    }
    @Nullable
    public String getNewName() {
        return newName;
    }
    @Nullable
    public String getNewNameKana() {
        return newNameKana;
    }
    @Nullable
    public String getNewPreviousName() {
        return newPreviousName;
    }
    /**
     * Same byte array the Builder received; changing its contents changes what every later
     * getPhoto call returns.
     */
    @NonNull
    public byte[] getPhoto() {
        return photo;
    }
    /**
     * Stored as a separate string next to the photo bytes; nothing here derives one from the
     * other, so whoever fills the builder keeps the two consistent.
     */
    @NonNull
    public String getPhotoRawData() {
        return photoRawData;
    }
    @NonNull
    public String getRegisteredDomicileRawData() {
        return registeredDomicileRawData;
    }

    /**
     * Private, so only Builder.build creates instances. The parameter order must match that call
     * exactly, because the six arrays share one type: swapping two, e.g. externalCharacterNewName
     * and externalCharacterPreviousName, would still compile and store each under the other's
     * getter.
     */
    private DriverLicenseRawData(
            @NonNull String licenseEntriesRawData,
            @NonNull String registeredDomicileRawData,
            @NonNull String photoRawData,
            @NonNull byte[] photo,
            @NonNull String idNumber,
            @Nullable String newName,
            @Nullable String newNameKana,
            @Nullable String newPreviousName,
            @Nullable String newAddress,
            @Nullable DriverLicenseExternalCharacter[] externalCharacterName,
            @Nullable DriverLicenseExternalCharacter[] externalCharacterAddress,
            @Nullable DriverLicenseExternalCharacter[] externalCharacterNewName,
            @Nullable DriverLicenseExternalCharacter[] externalCharacterPreviousName,
            @Nullable DriverLicenseExternalCharacter[] externalCharacterNewPreviousName,
            @Nullable DriverLicenseExternalCharacter[] externalCharacterNewAddress) {
        // No copying or validation happens here, so the object holds exactly the references the
        // builder had at build time.
        this.licenseEntriesRawData = licenseEntriesRawData;
        this.registeredDomicileRawData = registeredDomicileRawData;
        this.photoRawData = photoRawData;
        this.photo = photo;
        this.idNumber = idNumber;
        this.newName = newName;
        this.newNameKana = newNameKana;
        this.newPreviousName = newPreviousName;
        this.newAddress = newAddress;

        this.externalCharacterName = externalCharacterName;
        this.externalCharacterAddress = externalCharacterAddress;

        this.externalCharacterNewName = externalCharacterNewName;
        this.externalCharacterPreviousName = externalCharacterPreviousName;
        this.externalCharacterNewPreviousName = externalCharacterNewPreviousName;
        this.externalCharacterNewAddress = externalCharacterNewAddress;
    }

    /**
     * Collects values before building; its fields are not final, yet the five required ones are
     * written only by the constructor below.
     */
    public static final class Builder {
        @NonNull
        private String licenseEntriesRawData;

        @NonNull
        private String registeredDomicileRawData;

        @NonNull
        private String photoRawData;

        @NonNull
        private byte[] photo;

        @NonNull
        private String idNumber;

        @Nullable
        private String newName;

        @Nullable
        private String newNameKana;

        @Nullable
        private String newPreviousName;

        @Nullable
        private String newAddress;

        @Nullable
        private DriverLicenseExternalCharacter[] externalCharacterName;

        @Nullable
        private DriverLicenseExternalCharacter[] externalCharacterAddress;

        @Nullable
        private DriverLicenseExternalCharacter[] externalCharacterNewName;

        @Nullable
        private DriverLicenseExternalCharacter[] externalCharacterPreviousName;

        @Nullable
        private DriverLicenseExternalCharacter[] externalCharacterNewPreviousName;

        @Nullable
        private DriverLicenseExternalCharacter[] externalCharacterNewAddress;

        /**
         * Takes the five values that have no setter. Nothing here checks them, so a null passed in
         * is stored and later returned by the getters marked non-null.
         */
        public Builder(
                @NonNull String licenseEntriesRawData,
                @NonNull String registeredDomicileRawData,
                @NonNull String photoRawData,
                @NonNull byte[] photo,
                @NonNull String idNumber) {
            this.licenseEntriesRawData = licenseEntriesRawData;
            this.registeredDomicileRawData = registeredDomicileRawData;
            this.photoRawData = photoRawData;
            this.photo = photo;
            this.idNumber = idNumber;
        }

        /**
         * ビルダー
         */
        public DriverLicenseRawData build() {
            // Each call makes a new object from the builder's current values, so one builder can
            // yield several objects that share the same array references. Setters called after
            // build do not affect objects already built.
            return new DriverLicenseRawData(this.licenseEntriesRawData,
                    this.registeredDomicileRawData,
                    this.photoRawData,
                    this.photo,
                    this.idNumber,
                    this.newName,
                    this.newNameKana,
                    this.newPreviousName,
                    this.newAddress,
                    this.externalCharacterName,
                    this.externalCharacterAddress,
                    this.externalCharacterNewName,
                    this.externalCharacterPreviousName,
                    this.externalCharacterNewPreviousName,
                    this.externalCharacterNewAddress);
        }

        /**
         * Passing null clears an array set earlier, since the field is simply overwritten.
         */
        public Builder setExternalCharacterAddress(@Nullable DriverLicenseExternalCharacter[] externalCharacterAddress) {
            this.externalCharacterAddress = externalCharacterAddress;
            return this;
        }

        /**
         * Each setter returns this builder, so calls chain, e.g. new Builder(a, b, c, photo,
         * id).setNewName(n).setExternalCharacterName(chars).build().
         */
        public Builder setExternalCharacterName(@Nullable DriverLicenseExternalCharacter[] externalCharacterName) {
            this.externalCharacterName = externalCharacterName;
            return this;
        }

        public Builder setExternalCharacterNewAddress(@Nullable DriverLicenseExternalCharacter[] externalCharacterNewAddress) {
            this.externalCharacterNewAddress = externalCharacterNewAddress;
            return this;
        }

        public Builder setExternalCharacterNewName(@Nullable DriverLicenseExternalCharacter[] externalCharacterNewName) {
            this.externalCharacterNewName = externalCharacterNewName;
            return this;
        }

        public Builder setExternalCharacterNewPreviousName(@Nullable DriverLicenseExternalCharacter[] externalCharacterNewPreviousName) {
            this.externalCharacterNewPreviousName = externalCharacterNewPreviousName;
            return this;
        }

        public Builder setExternalCharacterPreviousName(@Nullable DriverLicenseExternalCharacter[] externalCharacterPreviousName) {
            this.externalCharacterPreviousName = externalCharacterPreviousName;
            return this;
        }

        /**
         * Like the array setters, a later call replaces the value and null clears it.
         */
        public Builder setNewAddress(@Nullable String newAddress) {
            this.newAddress = newAddress;
            return this;
        }

        public Builder setNewName(@Nullable String newName) {
            this.newName = newName;
            return this;
        }

        public Builder setNewNameKana(@Nullable String newNameKana) {
            this.newNameKana = newNameKana;
            return this;
        }

        public Builder setNewPreviousName(@Nullable String newPreviousName) {
            this.newPreviousName = newPreviousName;
            return this;
        }
    }
}
