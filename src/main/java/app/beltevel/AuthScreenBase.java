/*
 * Declares an empty abstract class that holds no state or behaviour.
 */
package app.beltevel;

public abstract class AuthScreenBase {}
