/*
 * An Exception subclass that only passes its nullable message up to Exception.
 */
package sc.luup.luup_android.core.entity

class JaltaRexDeivceListException(message: String?) : Exception(message)
