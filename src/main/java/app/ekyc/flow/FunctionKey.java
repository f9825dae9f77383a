/*
 * Keys whose qualifiedName joins the enum's class name and the constant name, for example
 * "app.ekyc.flow.FunctionKey.FUNCTION_TYPE".
 */
package app.ekyc.flow;

public enum FunctionKey {
    FUNCTION_TYPE,
    DOCUMENT_TYPE_JPKI,
    VERIFICATION_METHOD_JPKI,
    BASE64_TARGET_DATA,
    ENABLED_CHIP_FORGOT_PIN,
    CREDENTIALS;

    public final String qualifiedName = FunctionKey.class.getName() + "." + name();

    FunctionKey() {
    }
}
