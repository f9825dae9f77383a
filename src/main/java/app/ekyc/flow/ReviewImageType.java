/*
 * Two review image kinds, with ordinals 0 and 1 in declaration order.
 */
package app.ekyc.flow;

public enum ReviewImageType {
    SIGNATURE,
    MY_NUMBER,
}
