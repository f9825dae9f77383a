/*
 * Exception subtype that carries only a message, so catch blocks can tell it apart by type.
 */
package sc.luup.luup_android.core.entity

class JaltaRexDeviceListException(message: String) : Exception(message)
