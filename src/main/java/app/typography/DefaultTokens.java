/*
 * Supplies the default color tokens in two ways. createDefaultTokens builds a new LuupColorToken
 * from ColorDefaults constants on every call. tokensProvider wraps TokenFactory.DEFAULT_TOKENS,
 * whose invoke calls createDefaultTokens, in a W0_2 during class initialization. Colors therefore
 * pass from the palette constants, through the factory, to whatever reads the provider.
 */
package app.typography;

import P0.W0_2;

public abstract class DefaultTokens {

    /**
     * Set once in the static block below. Each invocation of TokenFactory.DEFAULT_TOKENS yields a
     * new LuupColorToken, so callers do not share one instance through the factory.
     */
    public static final W0_2 tokensProvider;

    static {
        tokensProvider = new W0_2(TokenFactory.DEFAULT_TOKENS);
    }

    public static LuupColorToken createDefaultTokens() {
        // The constructor takes 29 long values by position, so their order alone decides which
        // token each color becomes; the trailing comments name the receiving parameter. A
        // constant's name need not match its slot: DANGER_RED fills accentGreen. Constants also
        // repeat: WHITE goes to four slots, BLACK to four and OVERLAY_TINT to two.
        return new LuupColorToken(
                ColorDefaults.WHITE,                          // backgroundPrimary
                ColorDefaults.SURFACE_LIGHT,                  // backgroundSecondary
                ColorDefaults.WHITE,                          // backgroundContainerPrimary
                ColorDefaults.SURFACE_LIGHT,                  // backgroundContainerDemiOnPrimary
                ColorDefaults.SURFACE_MUTED,                  // backgroundContainerDemiOnSecondary
                ColorDefaults.OVERLAY_DIM,                    // backgroundContainerDemiTransparent
                ColorDefaults.BLACK,                          // backgroundContainerReverse
                ColorDefaults.SCRIM,                          // backgroundContainerProtector
                ColorDefaults.BLACK,                          // onBackgroundPrimary
                ColorDefaults.GRAY_DARK,                      // onBackgroundSecondary
                ColorDefaults.OVERLAY_TINT,                   // onBackgroundTertiary
                ColorDefaults.OVERLAY_TINT,                   // onBackgroundDisabled
                ColorDefaults.WHITE,                          // onBackgroundReverse
                ColorDefaults.SUCCESS_GREEN,                  // themeTheme
                ColorDefaults.BLACK,                          // primaryPrimary
                ColorDefaults.DANGER_RED,                     // accentGreen
                ColorDefaults.BORDER_SOFT,                    // accentLightGreen
                ColorDefaults.SURFACE_RAISED,                 // accentRed
                ColorDefaults.TEXT_PRIMARY,                   // accentLightRed
                ColorDefaults.TEXT_SECONDARY,                 // accentPink
                ColorDefaults.TEXT_MUTED,                     // accentLightPink
                ColorDefaults.HIGHLIGHT,                      // accentBlue
                ColorDefaults.BACKDROP,                       // accentLightBlue
                ColorDefaults.WARNING,                        // accentOrange
                ColorDefaults.INFO,                           // accentLightOrange
                ColorDefaults.BLACK,                          // accentBlack
                ColorDefaults.WHITE,                          // accentWhite
                ColorDefaults.OUTLINE,                        // outlinePrimary
                ColorDefaults.ALERT                           // overlayOverlay
        );
    }
}
