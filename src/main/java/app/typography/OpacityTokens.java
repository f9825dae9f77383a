/*
 * Defines packed long constants through RideUiUtils, using packIntHighBits for whole numbers and
 * packDoubleHighBits for fractions. Once they are set, the static block wraps
 * TokenFactory.TYPOGRAPHY in a W0_2 as tokenProvider. That factory's invoke builds a new
 * LuupTypography each time it is called.
 */
package app.typography;

import P0.W0_2;

import app.ride.ui2.RideUiUtils;

public abstract class OpacityTokens {

    /**
     * Most constants come in groups of two packIntHighBits values followed by one
     * packDoubleHighBits value, such as 34, 41 and 0.37. spaceS and spaceT form a pair with no
     * ratio after them. Some inputs repeat: spaceA and spaceD are both built from 34.
     */
    public static final long spaceA = RideUiUtils.packIntHighBits(34);
    public static final long spaceB = RideUiUtils.packIntHighBits(41);
    public static final long ratioA = RideUiUtils.packDoubleHighBits(0.37);
    public static final long spaceC = RideUiUtils.packIntHighBits(28);
    public static final long spaceD = RideUiUtils.packIntHighBits(34);
    public static final long ratioB = RideUiUtils.packDoubleHighBits(0.36);
    public static final long spaceE = RideUiUtils.packIntHighBits(22);
    public static final long spaceF = RideUiUtils.packIntHighBits(28);
    public static final long ratioC = RideUiUtils.packDoubleHighBits(0.35);
    public static final long spaceG = RideUiUtils.packIntHighBits(20);
    public static final long spaceH = RideUiUtils.packIntHighBits(24);
    public static final long ratioD = RideUiUtils.packDoubleHighBits(0.38);
    public static final long spaceI = RideUiUtils.packIntHighBits(17);
    public static final long spaceJ = RideUiUtils.packIntHighBits(22);
    /**
     * The ratio inputs change sign here: ratioA to ratioD pack positive values, ratioE to ratioI
     * negative ones, and ratioJ is positive again. ratioE and ratioF share -0.41.
     */
    public static final long ratioE = RideUiUtils.packDoubleHighBits(-0.41);
    public static final long spaceK = RideUiUtils.packIntHighBits(17);
    public static final long spaceL = RideUiUtils.packIntHighBits(22);
    public static final long ratioF = RideUiUtils.packDoubleHighBits(-0.41);
    public static final long spaceM = RideUiUtils.packIntHighBits(16);
    public static final long spaceN = RideUiUtils.packIntHighBits(21);
    public static final long ratioG = RideUiUtils.packDoubleHighBits(-0.32);
    public static final long spaceO = RideUiUtils.packIntHighBits(15);
    public static final long spaceP = RideUiUtils.packIntHighBits(20);
    public static final long ratioH = RideUiUtils.packDoubleHighBits(-0.24);
    public static final long spaceQ = RideUiUtils.packIntHighBits(13);
    public static final long spaceR = RideUiUtils.packIntHighBits(18);
    public static final long ratioI = RideUiUtils.packDoubleHighBits(-0.08);
    public static final long spaceS = RideUiUtils.packIntHighBits(12);
    public static final long spaceT = RideUiUtils.packIntHighBits(16);
    public static final long spaceU = RideUiUtils.packIntHighBits(11);
    public static final long spaceV = RideUiUtils.packIntHighBits(13);
    public static final long ratioJ = RideUiUtils.packDoubleHighBits(0.07);

    public static final W0_2 tokenProvider;

    static {
        // Static initializers run in textual order, so this runs after every constant above. It
        // wraps the shared TokenFactory.TYPOGRAPHY instance, not a new factory.
        tokenProvider = new W0_2(TokenFactory.TYPOGRAPHY);
    }

}
