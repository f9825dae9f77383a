/*
 * Holds palette colors as static long constants, each set once during class initialization, in
 * declaration order, by J_2.d from a long literal or J_2.c from an int literal.
 * DefaultTokens.createDefaultTokens reads some of these constants by position to build the default
 * LuupColorToken. rememberTintedColor takes a Composer and a color, passes the color through q_2.b
 * with 0.3f when disabled, and returns what P0.d_2.Y produces for it.
 */
package app.typography;

import P0.X_2;
import P0.o;

import androidx.compose.runtime.Composer;

import i1.J_2;
import i1.q_2;

/** Palette colors used to build the color tokens. */
public abstract class ColorDefaults {

    /**
     * All of these constants are evaluated top to bottom the first time the class is used, for
     * example by DefaultTokens.createDefaultTokens.
     */
    public static final long WHITE = J_2.d(4294967295L);
    public static final long SURFACE_LIGHT = J_2.d(4293717488L);
    public static final long SURFACE_MUTED = J_2.d(4292270300L);
    public static final long OVERLAY_DIM = J_2.c(335559558);
    public static final long BLACK = J_2.d(4278190080L);
    public static final long GRAY_DARK = J_2.d(2987928367L);
    public static final long OVERLAY_TINT = J_2.c(1293429551);
    public static final long SUCCESS_GREEN = J_2.d(4278494880L);
    public static final long DANGER_RED = J_2.d(4278235048L);

    static {
        // This color is computed but never stored.
        J_2.d(4278431657L);
    }

    public static final long BORDER_SOFT = J_2.d(4292407278L);
    public static final long SURFACE_RAISED = J_2.d(4293722171L);
    public static final long TEXT_PRIMARY = J_2.d(4294961901L);
    public static final long TEXT_SECONDARY = J_2.d(4293396826L);
    public static final long TEXT_MUTED = J_2.d(4294962166L);
    public static final long HIGHLIGHT = J_2.d(4278217471L);
    public static final long BACKDROP = J_2.d(4293261311L);
    public static final long WARNING = J_2.d(4294403840L);
    public static final long INFO = J_2.d(4294965474L);
    public static final long OUTLINE = J_2.c(436207616);
    public static final long DARK_SURFACE = J_2.d(4280756782L);
    public static final long DARK_SURFACE_RAISED = J_2.d(4281743678L);
    public static final long DARK_SURFACE_HIGH = J_2.d(4282598987L);
    public static final long SKY_TINT = J_2.c(449375231);
    public static final long MIST_STRONG = J_2.d(3000362471L);
    public static final long MIST_MEDIUM = J_2.c(1725294055);
    public static final long MIST_LIGHT = J_2.c(1305863655);
    public static final long DEEP_TEAL = J_2.d(4278542686L);
    public static final long DEEP_RED = J_2.d(4284154127L);
    public static final long DEEP_PINK = J_2.d(4283958050L);
    public static final long DEEP_BLUE = J_2.d(4278267236L);
    public static final long DEEP_ORANGE = J_2.d(4285083904L);
    public static final long WHITE_TRANSLUCENT = J_2.c(704643071);
    public static final long ALERT = J_2.d(2566914048L);
    public static final long SCRIM = J_2.d(2161563868L);
    public static final long SLATE_TRANSLUCENT = J_2.d(2151892555L);

    /**
     * Casting composer to o means any Composer that is not an o fails here with
     * ClassCastException. When enabled is true, indicatorColor is used unchanged.
     */
    public static final X_2 rememberTintedColor(boolean enabled, long indicatorColor, Composer composer) {
        o composerImpl = (o) composer;
        // The W call made on entry is matched by p(false) just before the return, so any new exit
        // path added to this method must also reach p(false).
        composerImpl.W(1101836127);
        long baseColor = indicatorColor;
        if (!enabled) {
            baseColor = q_2.b(baseColor, 0.3f);
        }
        X_2 state = P0.d_2.Y(new q_2(baseColor), composerImpl);
        composerImpl.p(false);
        return state;
    }
}
