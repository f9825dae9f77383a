/*
 * Exception that wraps a cause; its message becomes the cause's toString(), or null when the cause
 * is null.
 */
package sc.luup.luup_android.core.entity

class SaveProfileException(cause: Throwable) : Exception(cause)
