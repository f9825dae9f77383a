/*
 * Unchecked exception that only passes its message to RuntimeException and adds no fields.
 */
package sc.luup.luup_android.core.entity

class LocationNotFoundException(message: String) : RuntimeException(message)
