/*
 * Open base holding a single typed value for subclasses to expose.
 */
package sc.luup.luup_android.core.entity

open class ValueEnum<T>(open val value: T) {
}
