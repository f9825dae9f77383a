/*
 * Reports today's weekday from a fresh Calendar, as an English three-letter abbreviation or an
 * Android string resource id.
 */
package sc.luup.luup_android.core.util

import java.util.Calendar

import sc.luup.luup_android.core.entity.R

public object CalendarUtil {

    /**
     * DAY_OF_WEEK numbers Sunday 1 through Saturday 7, so Wednesday gives 4 and "Wed"; the else
     * branch falls back to Sunday.
     */
    public fun dayWeekTodayStr(): String = when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
        1 -> "Sun"
        2 -> "Mon"
        3 -> "Tue"
        4 -> "Wed"
        5 -> "Thu"
        6 -> "Fri"
        7 -> "Sat"
        else -> "Sun"
    }

    /**
     * Each call reads the current device clock and default time zone.
     */
    public fun dayWeekTodayStrRes(): Int = when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
        1 -> R.string.core_entity_port_sunday

        2 -> R.string.core_entity_port_monday

        3 -> R.string.core_entity_port_tuesday

        4 -> R.string.core_entity_port_wednesday

        5 -> R.string.core_entity_port_thursday

        6 -> R.string.core_entity_port_friday

        7 -> R.string.core_entity_port_saturday

        else -> R.string.core_entity_port_sunday
    }
}
