/*
 * Event value whose destination defaults to Destination.
 */
package app.coupon

data class OpenActivity(val destination: Destination = Destination)
