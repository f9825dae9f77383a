/*
 * Hosts a scrollable card screen with a next button and two overlay children, a guideline view and
 * a processing view, all found in the inflated layout. The constructor gathers both overlays into
 * overlayViews and binds the action field's size to another view in the layout. Callers attach the
 * next-button click handler and the view-updated listener through setters.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;

import app.ekyc.flow.MynaReadingStep;
import core.MynaViewUpdatedListener;

import java.util.HashSet;

public class MynaMyNumberCardView extends RelativeLayout {
    public final LiquidPositiveButton nextButton;
    public final MynaMyNumberCardGuidelineView guidelineView;
    public final MynaMyNumberCardProcessingView processingView;
    public final ScrollView scrollView;
    public MynaViewUpdatedListener viewUpdatedListener;
    /**
     * This public field has no setter here, so callers assign it directly.
     */
    public MynaReadingStep actionListener;

    /**
     * Holds the two overlays added in the constructor. As a HashSet, it gives no iteration order.
     */
    public final HashSet overlayViews;

    public MynaMyNumberCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.overlayViews = new HashSet();

        LayoutInflater.from(context).inflate(R.layout.view_myna_my_number_card, this, true);

        this.nextButton = this.findViewById(R.id.view_myna_my_number_card_next_button);
        this.guidelineView = this.findViewById(R.id.view_myna_my_number_overlay_guideline);
        this.processingView = this.findViewById(R.id.view_myna_my_number_overlay_processing);

        this.overlayViews.add(this.guidelineView);
        this.overlayViews.add(this.processingView);

        this.scrollView = this.findViewById(R.id.view_myna_my_number_card_scroll_view);

        LiquidOverlapActionFieldLayout actionField = this.findViewById(R.id.view_myna_my_number_card_action_field);
        // The view to follow is looked up by a numeric resource id. findViewById returns null if
        // the inflated hierarchy has no view with that id.
        actionField.setFollowSizeView(this.findViewById(2131296619));
    }

    public void setNextButtonListener(View.OnClickListener listener) {
        this.nextButton.setOnClickListener(listener);
    }

    public void setOnViewUpdatedListener(MynaViewUpdatedListener viewUpdatedListener) {
        this.viewUpdatedListener = viewUpdatedListener;
    }
}
