package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Terms Of Use settings
 */
public final class TermsOfUseSettings implements Serializable {

    // Header text color
    @ColorInt
    @Nullable
    private final Integer headerFontColor;
    // Screen background color
    @ColorInt
    @Nullable
    private final Integer screenBgColor;
    // Text color of the preface
    @ColorInt
    @Nullable
    private final Integer prefaceFontColor;
    // Background color of the inactive button
    @ColorInt
    @Nullable
    private final Integer buttonInactiveBgColor;
    // Background color of the active button
    @ColorInt
    @Nullable
    private final Integer buttonActiveBgColor;
    // Text color of the button
    @ColorInt
    @Nullable
    private final Integer buttonFontColor;

    // prohibit instantiation from outside.
    private TermsOfUseSettings(
            @ColorInt @Nullable Integer headerFontColor,
            @ColorInt @Nullable Integer screenBgColor,
            @ColorInt @Nullable Integer prefaceFontColor,
            @ColorInt @Nullable Integer buttonInactiveBgColor,
            @ColorInt @Nullable Integer buttonActiveBgColor,
            @ColorInt @Nullable Integer buttonFontColor
    ) {
        // Each value is a packed ARGB int. For example, 0xFF000000 is opaque black, while 0 is
        // fully transparent black. The boxed Integer lets null mean "not set", because 0 is itself
        // a valid color.
        this.headerFontColor = headerFontColor;
        this.screenBgColor = screenBgColor;
        this.prefaceFontColor = prefaceFontColor;
        this.buttonInactiveBgColor = buttonInactiveBgColor;
        this.buttonActiveBgColor = buttonActiveBgColor;
        this.buttonFontColor = buttonFontColor;
    }

    /**
     * get Background color of the active button
     *
     * @return  {@link Integer}   Background color of the active button
     */
    @ColorInt
    @Nullable
    public Integer getButtonActiveBgColor() {
        // Returns null when the builder never set this color. Unboxing null to int throws
        // NullPointerException, so check for null first. The same holds for every getter here.
        return buttonActiveBgColor;
    }

    /**
     * get Text color of the button
     *
     * @return  {@link Integer} Text color of the button
     */
    @ColorInt
    @Nullable
    public Integer getButtonFontColor() {
        return buttonFontColor;
    }

    /**
     * get Background color of the inactive button
     *
     * @return  {@link Integer} Background color of the inactive button
     */
    @ColorInt
    @Nullable
    public Integer getButtonInactiveBgColor() {
        return buttonInactiveBgColor;
    }

    /**
     * get Header text color
     *
     * @return  {@link Integer}   Header text color
     */
    @ColorInt
    @Nullable
    public Integer getHeaderFontColor() {
        return headerFontColor;
    }

    /**
     * get Text color of the preface
     *
     * @return  {@link Integer} Text color of the preface
     */
    @ColorInt
    @Nullable
    public Integer getPrefaceFontColor() {
        return prefaceFontColor;
    }

    /**
     * get Screen background color
     *
     * @return  {@link Integer} Screen background color
     */
    @ColorInt
    @Nullable
    public Integer getScreenBgColor() {
        return screenBgColor;
    }

    /**
     * Builder to build {@link TermsOfUseSettings} object
     *
     * @see TermsOfUseSettings
     */
    public static final class Builder {

        // Header text color
        @ColorInt
        @Nullable
        private Integer headerFontColor;
        // Screen background color
        @ColorInt
        @Nullable
        private Integer screenBgColor;
        // Text color of the preface
        @ColorInt
        @Nullable
        private Integer prefaceFontColor;
        // Background color of the inactive button
        @ColorInt
        @Nullable
        private Integer buttonInactiveBgColor;
        // Background color of the active button
        @ColorInt
        @Nullable
        private Integer buttonActiveBgColor;
        // Text color of the button
        @ColorInt
        @Nullable
        private Integer buttonFontColor;

        /**
         * Creates a {@link TermsOfUseSettings} object
         *
         * @return {@link TermsOfUseSettings}
         */
        public TermsOfUseSettings build() {
            // With no setter called, all six colors are null. Build reads the current fields, so
            // later setter calls affect only later builds.
            return new TermsOfUseSettings(
                    headerFontColor,
                    screenBgColor,
                    prefaceFontColor,
                    buttonInactiveBgColor,
                    buttonActiveBgColor,
                    buttonFontColor
            );
        }

        /**
         * Passing null clears a color set earlier. Every setter returns this so calls can be
         * chained.
         */
        public Builder setButtonActiveBgColor(@ColorInt @Nullable Integer buttonActiveBgColor) {
            this.buttonActiveBgColor = buttonActiveBgColor;
            return this;
        }

        public Builder setButtonFontColor(@ColorInt @Nullable Integer buttonFontColor) {
            this.buttonFontColor = buttonFontColor;
            return this;
        }

        public Builder setButtonInactiveBgColor(@ColorInt @Nullable Integer buttonInactiveBgColor) {
            this.buttonInactiveBgColor = buttonInactiveBgColor;
            return this;
        }

        public Builder setHeaderFontColor(@ColorInt @Nullable Integer headerFontColor) {
            this.headerFontColor = headerFontColor;
            return this;
        }

        public Builder setPrefaceFontColor(@ColorInt @Nullable Integer prefaceFontColor) {
            this.prefaceFontColor = prefaceFontColor;
            return this;
        }

        public Builder setScreenBgColor(@ColorInt @Nullable Integer screenBgColor) {
            this.screenBgColor = screenBgColor;
            return this;
        }
    }
}
