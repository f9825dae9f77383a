/*
 * Enumerates the reasons a user can pick when reporting on a port, pairing each with a fixed
 * numeric code and a string resource for its label. PortFormType groups these constants into
 * categories by the hundreds digit of their code.
 */
package sc.luup.luup_android.ui.port_report

import androidx.annotation.StringRes
import sc.luup.luup_android.R

enum class PortFormReportType(
    val reportCode: Int,
    @StringRes
    val labelResId: Int
) {
    /**
     * Device problems use the 100 range, 101 to 103, with the catch-all ETC entry last.
     */
    DEVICE_PROBLEM_BROKEN(101, R.string.port_device_problem_broken),
    DEVICE_PROBLEM_NOT_FOUND(102, R.string.port_device_problem_not_found),
    DEVICE_PROBLEM_ETC(103, R.string.port_device_problem_etc),

    /**
     * Port problems follow the same pattern in the 200 range, 201 to 206.
     */
    PORT_PROBLEM_BROKEN(201, R.string.port_problem_broken),
    PORT_PROBLEM_ANOTHER_DEVICE_EXIST(202, R.string.port_problem_another_device_exist),
    PORT_PROBLEM_DEVICE_CROSSING_FRAME_LINE(203, R.string.port_problem_device_crossing_frame_line),
    PORT_PROBLEM_NOT_FOUND(204, R.string.port_problem_not_found),
    PORT_PROBLEM_GARBAGE(205, R.string.port_problem_garbage),
    PORT_PROBLEM_ETC(206, R.string.port_problem_etc),

    /**
     * Port requests take the 300 range, 301 to 306, again ending with ETC.
     */
    PORT_REQUEST_WANNA_RIDE_AT_THIS_PORT(301, R.string.port_request_wanna_ride_at_this_port),
    PORT_REQUEST_EASIER_TO_FIND(302, R.string.port_request_easier_to_find),
    PORT_REQUEST_DIFFICULT_TO_RETURN_BECAUSE_OBSTACLES(303, R.string.port_request_difficult_to_return_because_obstacles),
    PORT_REQUEST_NEED_MORE_RETURN_CAPACITY(304, R.string.port_request_need_more_return_capacity),
    PORT_REQUEST_NEED_MORE_DEVICES(305, R.string.port_request_need_more_devices),
    PORT_REQUEST_ETC(306, R.string.port_request_etc),
}
