/*
 * Holds optional color overrides for positive and negative buttons, assembled through the nested
 * Builder. Every color is a boxed Integer that stays null unless its setter was called, so a
 * consumer can tell an unset color from any set value, including 0. build copies the builder's
 * current values into a new instance with final fields, so later setter calls on the same builder
 * leave earlier results unchanged.
 */
package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DesignSettings {

    @Nullable
    @ColorInt
    public final Integer positiveButtonInactiveBgColor;

    @Nullable
    @ColorInt
    public final Integer positiveButtonActiveBgColor;

    @Nullable
    @ColorInt
    public final Integer positiveButtonFontColor;

    @Nullable
    @ColorInt
    public final Integer negativeButtonBgColor;

    @Nullable
    @ColorInt
    public final Integer negativeButtonFontColor;

    /**
     * Private, so instances come only from Builder.build, which passes the five colors in this
     * order.
     */
    private DesignSettings(
            @Nullable @ColorInt Integer positiveButtonInactiveBgColor,
            @Nullable @ColorInt Integer positiveButtonActiveBgColor,
            @Nullable @ColorInt Integer positiveButtonFontColor,
            @Nullable @ColorInt Integer negativeButtonBgColor,
            @Nullable @ColorInt Integer negativeButtonFontColor) {

        this.positiveButtonInactiveBgColor = positiveButtonInactiveBgColor;
        this.positiveButtonActiveBgColor = positiveButtonActiveBgColor;
        this.positiveButtonFontColor = positiveButtonFontColor;
        this.negativeButtonBgColor = negativeButtonBgColor;
        this.negativeButtonFontColor = negativeButtonFontColor;
    }
    /**
     * Each setter stores one color and returns this same builder for chaining; a color whose
     * setter is never called reaches the built object as null.
     */
    public static class Builder {

        @Nullable
        @ColorInt
        private Integer positiveButtonInactiveBgColor;

        @Nullable
        @ColorInt
        private Integer positiveButtonActiveBgColor;

        @Nullable
        @ColorInt
        private Integer positiveButtonFontColor;

        @Nullable
        @ColorInt
        private Integer negativeButtonBgColor;

        @Nullable
        @ColorInt
        private Integer negativeButtonFontColor;

        @NonNull
        public DesignSettings build() {
            return new DesignSettings(
                    positiveButtonInactiveBgColor,
                    positiveButtonActiveBgColor,
                    positiveButtonFontColor,
                    negativeButtonBgColor,
                    negativeButtonFontColor
            );
        }

        /**
         * The parameter is a primitive int boxed on assignment, so a color once set cannot be put
         * back to null on this builder; calling the setter twice, e.g. with 0xFFFF0000 then
         * 0xFF00FF00, keeps only the last value.
         */
        @NonNull
        public Builder setNegativeButtonBgColor(@ColorInt int negativeButtonBgColor) {
            this.negativeButtonBgColor = negativeButtonBgColor;
            return this;
        }

        @NonNull
        public Builder setNegativeButtonFontColor(@ColorInt int negativeButtonFontColor) {
            this.negativeButtonFontColor = negativeButtonFontColor;
            return this;
        }

        @NonNull
        public Builder setPositiveButtonActiveBgColor(@ColorInt int positiveButtonActiveBgColor) {
            this.positiveButtonActiveBgColor = positiveButtonActiveBgColor;
            return this;
        }

        @NonNull
        public Builder setPositiveButtonFontColor(@ColorInt int positiveButtonFontColor) {
            this.positiveButtonFontColor = positiveButtonFontColor;
            return this;
        }

        @NonNull
        public Builder setPositiveButtonInactiveBgColor(@ColorInt int positiveButtonInactiveBgColor) {
            this.positiveButtonInactiveBgColor = positiveButtonInactiveBgColor;
            return this;
        }
    }
}
