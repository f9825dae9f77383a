/*
 * Inflates the chip-read guideline layout into this LinearLayout; it holds no state and no
 * behavior beyond inflation.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class ChipMyNumberReadGuidelineView extends LinearLayout {
    public ChipMyNumberReadGuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.liquid_view_chip_my_number_read_guideline, this, true);
    }
}
