/*
 * Inflates a header layout with a back button and a title view, and exposes both as fields.
 * setBackButtonListener attaches a caller's click handler to the back button, and callers reach
 * the title through titleView.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MynaHeaderView extends RelativeLayout {
    public final ImageButton backButton;
    public final TextView titleView;

    public MynaHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_myna_header, this, true);

        this.backButton = this.findViewById(R.id.backButton);
        this.titleView = this.findViewById(R.id.titleView);
    }

    public void setBackButtonListener(View.OnClickListener listener) {
        this.backButton.setOnClickListener(listener);
    }
}
