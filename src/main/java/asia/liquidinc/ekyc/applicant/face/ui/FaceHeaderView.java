/*
 * Header bar for the face screens, inflated from a layout containing a back button, a title, a
 * subtitle and an action text. Callers set the text views directly through the public fields; this
 * class only wires the back button's click listener.
 */
package asia.liquidinc.ekyc.applicant.face.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.liquidinc.ekyc.R;

public class FaceHeaderView extends RelativeLayout {
    public final ImageButton backButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionTextView;

    public FaceHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131493195, this, true);
        this.backButton = (ImageButton) findViewById(R.id.backButton);
        this.titleView = (TextView) findViewById(R.id.titleView);
        this.subtitleView = (TextView) findViewById(R.id.subtitleView);
        this.actionTextView = (TextView) findViewById(R.id.actionTextView);
    }

    /**
     * Replaces any previous click listener on the back button.
     */
    public void setBackButtonListener(View.OnClickListener listener) {
        this.backButton.setOnClickListener(listener);
    }
}
