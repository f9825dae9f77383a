/*
 * Inflates the card guideline layout into a FrameLayout; it carries no state or behavior beyond
 * that.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MynaMyNumberCardGuidelineView extends FrameLayout {
    public MynaMyNumberCardGuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_myna_my_number_card_guideline, this, true);
    }
}
