/*
 * Holds one immutable set of 29 long color values that together form a color theme, built by
 * position through the constructor, as DefaultTokens.createDefaultTokens does. equals compares
 * every field pair through q_2.c. hashCode folds every field with a multiply-by-31 step. toString
 * lists every field with its name. The constructor and all three methods walk the same 29 fields
 * in the same order, so adding, removing or reordering a field means updating all four together.
 */
package app.typography;

import app.style.CardStyle;

import i1.q_2;

/**
 * Every field is public and final, so a changed theme is made by constructing a new instance with
 * the new values, never by mutating one.
 */
public final class LuupColorToken {

    // Backgrounds
    public final long backgroundPrimary;
    public final long backgroundSecondary;
    // Container backgrounds
    public final long backgroundContainerPrimary;
    public final long backgroundContainerDemiOnPrimary;
    public final long backgroundContainerDemiOnSecondary;
    public final long backgroundContainerDemiTransparent;
    public final long backgroundContainerReverse;
    public final long backgroundContainerProtector;
    public final long onBackgroundPrimary;
    public final long onBackgroundSecondary;
    public final long onBackgroundTertiary;
    public final long onBackgroundDisabled;
    public final long onBackgroundReverse;
    public final long themeTheme;
    public final long primaryPrimary;
    public final long accentGreen;
    public final long accentLightGreen;
    public final long accentRed;
    public final long accentLightRed;
    public final long accentPink;
    public final long accentLightPink;
    public final long accentBlue;
    public final long accentLightBlue;
    public final long accentOrange;
    public final long accentLightOrange;
    public final long accentBlack;
    public final long accentWhite;

    /**
     * These two close the list and are the 28th and 29th constructor arguments in DefaultTokens.
     */
    public final long outlinePrimary;
    public final long overlayOverlay;

    /**
     * All 29 parameters are long, so the compiler cannot catch two swapped arguments. Callers must
     * pass values in exactly this order, which matches the field order. No value is checked or
     * converted.
     */
    public LuupColorToken(
            // Backgrounds
            long backgroundPrimary,
            long backgroundSecondary,
            // Container backgrounds
            long backgroundContainerPrimary,
            long backgroundContainerDemiOnPrimary,
            long backgroundContainerDemiOnSecondary,
            long backgroundContainerDemiTransparent,
            long backgroundContainerReverse,
            long backgroundContainerProtector,
            // on background
            long onBackgroundPrimary,
            long onBackgroundSecondary,
            long onBackgroundTertiary,
            long onBackgroundDisabled,
            long onBackgroundReverse,
            // theme 
            long themeTheme,
            // primary
            long primaryPrimary,
            // accents
            long accentGreen,
            long accentLightGreen,
            long accentRed,
            long accentLightRed,
            long accentPink,
            long accentLightPink,
            long accentBlue,
            long accentLightBlue,
            long accentOrange,
            long accentLightOrange,
            long accentBlack,
            long accentWhite,
            // outline
            long outlinePrimary,
            // overlay
            long overlayOverlay
    ) {
        // Each assignment copies a primitive long, so the new instance shares no state with the
        // caller.
        this.backgroundPrimary = backgroundPrimary;
        this.backgroundSecondary = backgroundSecondary;
        this.backgroundContainerPrimary = backgroundContainerPrimary;
        this.backgroundContainerDemiOnPrimary = backgroundContainerDemiOnPrimary;
        this.backgroundContainerDemiOnSecondary = backgroundContainerDemiOnSecondary;
        this.backgroundContainerDemiTransparent = backgroundContainerDemiTransparent;
        this.backgroundContainerReverse = backgroundContainerReverse;
        this.backgroundContainerProtector = backgroundContainerProtector;
        this.onBackgroundPrimary = onBackgroundPrimary;
        this.onBackgroundSecondary = onBackgroundSecondary;
        this.onBackgroundTertiary = onBackgroundTertiary;
        this.onBackgroundDisabled = onBackgroundDisabled;
        this.onBackgroundReverse = onBackgroundReverse;
        this.themeTheme = themeTheme;
        this.primaryPrimary = primaryPrimary;
        this.accentGreen = accentGreen;
        this.accentLightGreen = accentLightGreen;
        this.accentRed = accentRed;
        this.accentLightRed = accentLightRed;
        this.accentPink = accentPink;
        this.accentLightPink = accentLightPink;
        this.accentBlue = accentBlue;
        this.accentLightBlue = accentLightBlue;
        this.accentOrange = accentOrange;
        this.accentLightOrange = accentLightOrange;
        this.accentBlack = accentBlack;
        this.accentWhite = accentWhite;
        this.outlinePrimary = outlinePrimary;
        this.overlayOverlay = overlayOverlay;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Anything that is not a LuupColorToken, including null, is
        // unequal, because instanceof is false for null.
        if (this == other) return true;
        if (!(other instanceof LuupColorToken)) return false;
        LuupColorToken o = (LuupColorToken) other;
        // Fields are compared through q_2.c one at a time in declaration order, and the first
        // mismatch returns false without reading later fields. Only when all 28 earlier pairs
        // match does the result depend on overlayOverlay.
        if (!q_2.c(backgroundPrimary, o.backgroundPrimary)) return false;
        if (!q_2.c(backgroundSecondary, o.backgroundSecondary)) return false;
        if (!q_2.c(backgroundContainerPrimary, o.backgroundContainerPrimary)) return false;
        if (!q_2.c(backgroundContainerDemiOnPrimary, o.backgroundContainerDemiOnPrimary)) return false;
        if (!q_2.c(backgroundContainerDemiOnSecondary, o.backgroundContainerDemiOnSecondary)) return false;
        if (!q_2.c(backgroundContainerDemiTransparent, o.backgroundContainerDemiTransparent)) return false;
        if (!q_2.c(backgroundContainerReverse, o.backgroundContainerReverse)) return false;
        if (!q_2.c(backgroundContainerProtector, o.backgroundContainerProtector)) return false;
        if (!q_2.c(onBackgroundPrimary, o.onBackgroundPrimary)) return false;
        if (!q_2.c(onBackgroundSecondary, o.onBackgroundSecondary)) return false;
        if (!q_2.c(onBackgroundTertiary, o.onBackgroundTertiary)) return false;
        if (!q_2.c(onBackgroundDisabled, o.onBackgroundDisabled)) return false;
        if (!q_2.c(onBackgroundReverse, o.onBackgroundReverse)) return false;
        if (!q_2.c(themeTheme, o.themeTheme)) return false;
        if (!q_2.c(primaryPrimary, o.primaryPrimary)) return false;
        if (!q_2.c(accentGreen, o.accentGreen)) return false;
        if (!q_2.c(accentLightGreen, o.accentLightGreen)) return false;
        if (!q_2.c(accentRed, o.accentRed)) return false;
        if (!q_2.c(accentLightRed, o.accentLightRed)) return false;
        if (!q_2.c(accentPink, o.accentPink)) return false;
        if (!q_2.c(accentLightPink, o.accentLightPink)) return false;
        if (!q_2.c(accentBlue, o.accentBlue)) return false;
        if (!q_2.c(accentLightBlue, o.accentLightBlue)) return false;
        if (!q_2.c(accentOrange, o.accentOrange)) return false;
        if (!q_2.c(accentLightOrange, o.accentLightOrange)) return false;
        if (!q_2.c(accentBlack, o.accentBlack)) return false;
        if (!q_2.c(accentWhite, o.accentWhite)) return false;
        if (!q_2.c(outlinePrimary, o.outlinePrimary)) return false;
        return q_2.c(overlayOverlay, o.overlayOverlay);
    }

    @Override
    public final int hashCode() {
        // Starts at 0. For each field in declaration order, the running value is multiplied by 31
        // and Long.hashCode of the field, (int)(v ^ (v >>> 32)), is added. For example, with
        // backgroundPrimary 1 and backgroundSecondary 2, the first step gives 1 and the second
        // gives 31 * 1 + 2 = 33. Int overflow wraps around silently. The fold uses the raw longs,
        // so instances that q_2.c calls equal must hold identical longs for their hashes to agree.
        int result = 0;
        result = 31 * result + Long.hashCode(backgroundPrimary);
        result = 31 * result + Long.hashCode(backgroundSecondary);
        result = 31 * result + Long.hashCode(backgroundContainerPrimary);
        result = 31 * result + Long.hashCode(backgroundContainerDemiOnPrimary);
        result = 31 * result + Long.hashCode(backgroundContainerDemiOnSecondary);
        result = 31 * result + Long.hashCode(backgroundContainerDemiTransparent);
        result = 31 * result + Long.hashCode(backgroundContainerReverse);
        result = 31 * result + Long.hashCode(backgroundContainerProtector);
        result = 31 * result + Long.hashCode(onBackgroundPrimary);
        result = 31 * result + Long.hashCode(onBackgroundSecondary);
        result = 31 * result + Long.hashCode(onBackgroundTertiary);
        result = 31 * result + Long.hashCode(onBackgroundDisabled);
        result = 31 * result + Long.hashCode(onBackgroundReverse);
        result = 31 * result + Long.hashCode(themeTheme);
        result = 31 * result + Long.hashCode(primaryPrimary);
        result = 31 * result + Long.hashCode(accentGreen);
        result = 31 * result + Long.hashCode(accentLightGreen);
        result = 31 * result + Long.hashCode(accentRed);
        result = 31 * result + Long.hashCode(accentLightRed);
        result = 31 * result + Long.hashCode(accentPink);
        result = 31 * result + Long.hashCode(accentLightPink);
        result = 31 * result + Long.hashCode(accentBlue);
        result = 31 * result + Long.hashCode(accentLightBlue);
        result = 31 * result + Long.hashCode(accentOrange);
        result = 31 * result + Long.hashCode(accentLightOrange);
        result = 31 * result + Long.hashCode(accentBlack);
        result = 31 * result + Long.hashCode(accentWhite);
        result = 31 * result + Long.hashCode(outlinePrimary);
        result = 31 * result + Long.hashCode(overlayOverlay);
        // The hash depends on field order: values 1 then 2 give 33, while 2 then 1 give 31 * 2 + 1
        // = 63.
        return result;
    }

    @Override
    public final String toString() {
        // The first field's label is appended directly. After that, each appendColor call receives
        // one field's value together with the next field's label, so values and labels alternate
        // along the chain.
        StringBuilder sb = new StringBuilder("LuupColorToken(");
        sb.append("backgroundPrimary=");
        // Each label string belongs to the field on the following line. If a field is moved, the
        // label in the preceding call must move with it, or the output will pair names with the
        // wrong values.
        CardStyle.appendColor(backgroundPrimary, ", backgroundSecondary=", sb);
        CardStyle.appendColor(backgroundSecondary, ", backgroundContainerPrimary=", sb);
        CardStyle.appendColor(backgroundContainerPrimary, ", backgroundContainerDemiOnPrimary=", sb);
        CardStyle.appendColor(backgroundContainerDemiOnPrimary, ", backgroundContainerDemiOnSecondary=", sb);
        CardStyle.appendColor(backgroundContainerDemiOnSecondary, ", backgroundContainerDemiTransparent=", sb);
        CardStyle.appendColor(backgroundContainerDemiTransparent, ", backgroundContainerReverse=", sb);
        CardStyle.appendColor(backgroundContainerReverse, ", backgroundContainerProtector=", sb);
        CardStyle.appendColor(backgroundContainerProtector, ", onBackgroundPrimary=", sb);
        CardStyle.appendColor(onBackgroundPrimary, ", onBackgroundSecondary=", sb);
        CardStyle.appendColor(onBackgroundSecondary, ", onBackgroundTertiary=", sb);
        CardStyle.appendColor(onBackgroundTertiary, ", onBackgroundDisabled=", sb);
        CardStyle.appendColor(onBackgroundDisabled, ", onBackgroundReverse=", sb);
        CardStyle.appendColor(onBackgroundReverse, ", themeTheme=", sb);
        CardStyle.appendColor(themeTheme, ", primaryPrimary=", sb);
        CardStyle.appendColor(primaryPrimary, ", accentGreen=", sb);
        CardStyle.appendColor(accentGreen, ", accentLightGreen=", sb);
        CardStyle.appendColor(accentLightGreen, ", accentRed=", sb);
        CardStyle.appendColor(accentRed, ", accentLightRed=", sb);
        CardStyle.appendColor(accentLightRed, ", accentPink=", sb);
        CardStyle.appendColor(accentPink, ", accentLightPink=", sb);
        CardStyle.appendColor(accentLightPink, ", accentBlue=", sb);
        CardStyle.appendColor(accentBlue, ", accentLightBlue=", sb);
        CardStyle.appendColor(accentLightBlue, ", accentOrange=", sb);
        CardStyle.appendColor(accentOrange, ", accentLightOrange=", sb);
        CardStyle.appendColor(accentLightOrange, ", accentBlack=", sb);
        CardStyle.appendColor(accentBlack, ", accentWhite=", sb);
        CardStyle.appendColor(accentWhite, ", outlinePrimary=", sb);
        CardStyle.appendColor(outlinePrimary, ", overlayOverlay=", sb);
        // The last field has no following label, so its value is formatted with q_2.i and appended
        // directly. The closing parenthesis then ends the text begun by the LuupColorToken(
        // prefix.
        sb.append(q_2.i(overlayOverlay)).append(')');
        return sb.toString();
    }

}
