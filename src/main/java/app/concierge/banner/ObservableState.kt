/*
 * Wraps a single state value created through d_2.S with Q.f. It starts either from the stored
 * ShowEventLogToastKey flag, which defaults to true, or from M_2.
 */
package app.concierge.banner

import P0.Q
import P0.d_2
import P0.e0_2
import Re.M_2
import app.config2.EventLogConfig
import app.prefs.ShowEventLogToastKey

class ObservableState {
    val state: e0_2<Any?>

    constructor(eventLogConfig: EventLogConfig) {
        state = d_2.S(
            eventLogConfig.store.read(ShowEventLogToastKey.INSTANCE) as Boolean? ?: true,
            Q.f,
        )
    }

    constructor() {
        state = d_2.S(M_2, Q.f)
    }
}
