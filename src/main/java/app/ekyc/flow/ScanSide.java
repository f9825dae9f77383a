/*
 * Three constants with no fields or methods.
 */
package app.ekyc.flow;

public enum ScanSide {
    FRONT,
    FLASH,
    MUSCLE;
}
