/*
 * Runtime exception that only carries a message, for a port that cannot be used.
 */
package sc.luup.luup_android.core.entity

class PortIsNotAvailableException(message: String) : RuntimeException(message)
