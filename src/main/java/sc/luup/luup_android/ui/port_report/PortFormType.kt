/*
 * Groups the PortFormReportType reasons into three form categories, each with a label resource and
 * the ordered list of reasons it offers. Every list holds exactly six entries, so a category with
 * fewer real reasons fills its remaining slots with null.
 */
package sc.luup.luup_android.ui.port_report

import androidx.annotation.StringRes
import sc.luup.luup_android.R

/**
 * The element type is nullable so unused slots can be represented, and code reading
 * formReportTypes has to handle null entries.
 */
enum class PortFormType(
    @StringRes
    val labelResId: Int,
    val formReportTypes: List<PortFormReportType?>
) {
    DEVICE_PROBLEM(
        R.string.port_form_type_device_problem,
        listOf(
            PortFormReportType.DEVICE_PROBLEM_BROKEN,
            PortFormReportType.DEVICE_PROBLEM_NOT_FOUND,
            PortFormReportType.DEVICE_PROBLEM_ETC,
            // empty placeholders padding the list to six entries
            null,
            null,
            null
        )
    ),

    /**
     * Six reasons, codes 201 to 206 in code order, so no padding is needed.
     */
    PORT_PROBLEM(
        R.string.port_form_type_port_problem,
        listOf(
            PortFormReportType.PORT_PROBLEM_BROKEN,
            PortFormReportType.PORT_PROBLEM_ANOTHER_DEVICE_EXIST,
            PortFormReportType.PORT_PROBLEM_DEVICE_CROSSING_FRAME_LINE,
            PortFormReportType.PORT_PROBLEM_NOT_FOUND,
            PortFormReportType.PORT_PROBLEM_GARBAGE,
            PortFormReportType.PORT_PROBLEM_ETC
        )
    ),
    /**
     * Also six entries, codes 301 to 306.
     */
    PORT_REQUEST(
        R.string.port_form_type_port_request,
        listOf(
            PortFormReportType.PORT_REQUEST_WANNA_RIDE_AT_THIS_PORT,
            PortFormReportType.PORT_REQUEST_EASIER_TO_FIND,
            PortFormReportType.PORT_REQUEST_DIFFICULT_TO_RETURN_BECAUSE_OBSTACLES,
            PortFormReportType.PORT_REQUEST_NEED_MORE_RETURN_CAPACITY,
            PortFormReportType.PORT_REQUEST_NEED_MORE_DEVICES,
            PortFormReportType.PORT_REQUEST_ETC
        )
    ),
}
