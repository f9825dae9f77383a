/*
 * Enumerates two constants, KYC_ORG_ID_43 and NORMAL, at ordinals 0 and 1.
 */
package app.ekyc.flow;

public enum ScanMode {
    KYC_ORG_ID_43,
    NORMAL
}
