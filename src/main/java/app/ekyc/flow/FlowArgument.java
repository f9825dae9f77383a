package app.ekyc.flow;

/**
 * Each key joins the class name and the constant name, so the keys differ across constants.
 */
public enum FlowArgument {
    DOCUMENT_TYPE,
    VERIFICATION_METHOD,
    IS_SHOW_REVIEW_SCREEN,
    IS_USE_ID_DOCUMENT_VERIFICATION;

    /** Key made of the class name and the constant name. */
    public final String key = FlowArgument.class.getName() + "." + name();

    FlowArgument() {}
}
