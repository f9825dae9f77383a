/*
 * Lists flow extra keys; each qualifiedName is the class name plus the constant's name, for
 * example app.ekyc.flow.FlowExtraKey.CREDENTIALS.
 */
package app.ekyc.flow;

public enum FlowExtraKey {
    FUNCTION_TYPE,
    DOCUMENT_TYPE,
    VERIFICATION_METHOD,
    EXTRANEOUS_CHIP_DATA,
    IS_CAPTURE_BACK,
    SHOW_REVIEW_SCREEN,
    CREDENTIALS,
    ;

    public final String qualifiedName = FlowExtraKey.class.getName() + "." + name();

}
