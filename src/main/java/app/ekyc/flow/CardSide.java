/*
 * Enumerates three constants, FRONT, DIAGONAL and BACK, at ordinals 0 to 2.
 */
package app.ekyc.flow;

public enum CardSide {
    FRONT,
    DIAGONAL,
    BACK
}
