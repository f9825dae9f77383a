/*
 * An empty abstract subclass of PhoneAuthCallbackBase that declares no members of its own.
 */
package auth.phone;

public abstract class PhoneAuthCallbacks extends PhoneAuthCallbackBase {}
