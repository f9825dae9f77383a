/*
 * Two-state flag choosing between masked and unmasked presentation.
 */
package app.ekyc.flow;

public enum MaskMode {
    MASKED,
    UNMASKED
}
