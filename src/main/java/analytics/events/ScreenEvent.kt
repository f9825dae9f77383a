/*
 * Builds analytics events in three forms: a lock-error dialog event keyed by button type, a
 * screen_view event, or any given name with its params.
 */
package analytics.events

class ScreenEvent : EventLog {

    constructor(buttonType: String) : super(
        name = "show_dialog_lock_error",
        params = mapOf("button_type".to(buttonType))
    ) {
    }

    /**
     * The dialog keys are sent with null values, so every screen_view from this constructor
     * carries them, left empty.
     */
    constructor(screenName: String, screenClass: String) : super(
        name = "screen_view",
        params = mapOf(
            "screen_name".to(screenName),
            "screen_class".to(screenClass),
            "dialog_name".to(null),
            "dialog_title".to(null),
            "dialog_description".to(null),
        )
    ) {

    }

    constructor(
        name: String,
        params: Map<String, Any?>,
    ) : super(name = name, params = params) {
    }

}
