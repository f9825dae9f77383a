/*
 * Pairs an image byte array with an int size in a Serializable value created only through its
 * Builder. The array is never copied: the Builder, the built object and getImage all share the
 * same reference, so a caller's writes to it show through.
 */
package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class DriverLicenseExternalCharacter implements Serializable {
    @NonNull
    private final byte[] image;

    private final int size;


    @NonNull
    public byte[] getImage() {
        return image;
    }
    public int getSize() {
        return size;
    }

    private DriverLicenseExternalCharacter(
            int size,
            @NonNull byte[] image) {
        this.size = size;
        this.image = image;
    }

    public static final class Builder {
        @NonNull
        private final byte[] image;

        private final int size;

        public Builder(
                int size,
                @NonNull byte[] image
        ) {
            this.size = size;
            this.image = image;
        }

        /**
         * ビルダー
         */
        public DriverLicenseExternalCharacter build() {
            return new DriverLicenseExternalCharacter(this.size, this.image);
        }
    }
}
