/*
 * Builds an analytics event always named android_log that records its own log name inside the
 * parameter map.
 */
package analytics.events

class AndroidLogEvent : EventLog {

    constructor(message: String) : this(
        androidLogName = "read_log_migration",
        params = mapOf("message".to(message))
    )

    /**
     * The log name is added with +, so it replaces any android_log_name key already present in
     * params.
     */
    constructor(androidLogName: String, params: Map<String, Any?>) : super(
        name = "android_log",
        params = params + mapOf("android_log_name".to(androidLogName))
    ) {
    }
}
