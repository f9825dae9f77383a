/*
 * Base analytics event holding a fixed name and a parameter map, which is empty when only a name
 * is given.
 */
package analytics.events

abstract class EventLog {

    val name: String
    val params: Map<String, Any?>

    constructor(name: String) {
        this.name = name
        this.params = emptyMap()
    }

    constructor(name: String, params: Map<String, Any?>) {
        this.name = name
        this.params = params
    }
}
