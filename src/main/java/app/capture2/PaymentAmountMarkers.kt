/*
 * Holds a list of elements of any type, and equality compares the lists element by element.
 */
package app.capture2

data class PaymentAmountMarkers(
    val elements: List<Any?>
)
