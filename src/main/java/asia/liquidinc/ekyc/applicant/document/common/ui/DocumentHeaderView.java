/*
 * Header bar for the document screens. It inflates its layout into itself and exposes the back
 * button, the title, subtitle, step, info and counter texts, the header container and a progress
 * container as public fields for callers to fill.
 */
package asia.liquidinc.ekyc.applicant.document.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DocumentHeaderView extends RelativeLayout {
    public final ImageButton backButton;
    public final TextView titleText;
    public final View headerContainer;
    public final TextView subtitleText;
    public final TextView stepText;
    public final TextView infoText;
    public final TextView counterText;
    public final LinearLayout progressContainer;

    public DocumentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The lookups below succeed only because the layout is attached to this view; each field
        // is assigned once, in the constructor.
        LayoutInflater.from(context).inflate(2131493189, this, true);

        backButton = this.findViewById(2131296362);
        titleText = this.findViewById(2131297335);
        headerContainer = this.findViewById(2131297279);
        subtitleText = this.findViewById(2131297278);
        stepText = this.findViewById(2131297280);
        infoText = this.findViewById(2131297282);
        counterText = this.findViewById(2131297284);
        progressContainer = this.findViewById(2131297281);
    }

    public void setBackButtonListener(OnClickListener listener) {
        // Each call replaces the previous listener, since a view holds a single click listener;
        // passing null removes it.
        backButton.setOnClickListener(listener);
    }
}
