/*
 * Unchecked exception that carries only the message string the caller supplies.
 */
package sc.luup.luup_android.core.entity

class AuthException(message: String) : RuntimeException(message)
