/*
 * Header bar for the terms-of-use screen, inflated from a layout containing a back button and a
 * title. Callers can attach a back-button click listener and change the title colour; both views
 * are also exposed as public fields.
 */
package asia.liquidinc.ekyc.applicant.termsofuse.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.liquidinc.ekyc.R;

public class TermsOfUseHeaderView extends RelativeLayout {
    public final ImageButton backButton;
    public final TextView titleView;

    public TermsOfUseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131493202, this, true);
        this.backButton = (ImageButton) findViewById(R.id.backButton);
        this.titleView = (TextView) findViewById(R.id.titleView);
    }

    public void setBackButtonListener(View.OnClickListener listener) {
        this.backButton.setOnClickListener(listener);
    }

    /**
     * Only the title text colour changes; the back button keeps its own styling.
     */
    public void setTitleTextColor(int textColor) {
        this.titleView.setTextColor(textColor);
    }
}
