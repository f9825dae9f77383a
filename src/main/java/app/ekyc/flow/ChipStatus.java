/*
 * Four chip-reading states, each bound to the layout resource shown for that state.
 */
package app.ekyc.flow;

import asia.liquidinc.ekyc.R;

public enum ChipStatus {
    READY(R.layout.facade_chip_my_number_status_ready),
    READING(R.layout.facade_chip_my_number_status_reading),
    SUCCESS(R.layout.facade_chip_my_number_status_success),
    FAILURE(R.layout.facade_chip_my_number_status_failure);
    
    public final int layoutRes;

    ChipStatus(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
