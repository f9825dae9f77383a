/*
 * Pairs an event with a timestamp, which defaults to epoch milliseconds taken at construction.
 */
package analytics.events

data class EventLogWithTimeStamp(
    val eventLog: EventLog,
    val timeStamp: Long = System.currentTimeMillis()
)
