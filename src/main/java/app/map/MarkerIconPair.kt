/*
 * Pairs the marker icon set used for the OK case with the one used for NG.
 */
package app.map

class MarkerIconPair(
    val iconOK: MarkerIconSet,
    val iconNG: MarkerIconSet,
)
