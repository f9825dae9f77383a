package sc.luup.luup_android.core.entity

/**
 * The message is fixed, so callers build it with no arguments.
 */
class NotRidingException : Exception("User is not currently riding")
