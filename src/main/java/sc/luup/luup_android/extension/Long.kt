/*
 * Formats a Long with the default locale's grouping separators, such as 1,234,567.
 */
package sc.luup.luup_android.extension

fun Long.toCommaFormat(): String = String.format("%,d", this)
