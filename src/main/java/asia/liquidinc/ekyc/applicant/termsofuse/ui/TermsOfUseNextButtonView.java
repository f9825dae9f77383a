/*
 * Next-button view for the terms-of-use screen, made of a container and a text label inflated from
 * a layout. Enabling or disabling it also updates both inner views, and the label colour can be
 * set directly.
 */
package asia.liquidinc.ekyc.applicant.termsofuse.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.liquidinc.ekyc.R;

public class TermsOfUseNextButtonView extends RelativeLayout {
    public final View buttonContainer;
    public final TextView labelView;

    public TermsOfUseNextButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131493203, this, true);
        this.buttonContainer = findViewById(R.id.buttonContainer);
        this.labelView = (TextView) findViewById(R.id.labelView);
    }

    /**
     * Passing the enabled flag down keeps the container and label in the same state as this view,
     * so their state-dependent styling follows; otherwise only the outer layout would change
     * state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.buttonContainer.setEnabled(enabled);
        this.labelView.setEnabled(enabled);
    }

    public void setTextColor(int textColor) {
        this.labelView.setTextColor(textColor);
    }
}
