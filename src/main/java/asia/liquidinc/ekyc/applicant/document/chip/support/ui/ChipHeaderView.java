/*
 * Inflates the top header layout and exposes its back button, title and separator as final fields
 * for callers to configure; only the back button's click handling has a setter.
 */
package asia.liquidinc.ekyc.applicant.document.chip.support.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChipHeaderView extends RelativeLayout {
    public final ImageButton backButton;
    public final TextView titleView;
    public final View separatorView;

    public ChipHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.liquid_ekyc_chip_top_header_view, this, true);

        backButton = findViewById(R.id.top_header_btn_left);
        titleView = findViewById(R.id.top_header_text_title);
        separatorView = findViewById(R.id.top_header_separator);
    }

    /**
     * Replaces any earlier listener, because a view holds a single OnClickListener.
     */
    public void setBackButtonListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
