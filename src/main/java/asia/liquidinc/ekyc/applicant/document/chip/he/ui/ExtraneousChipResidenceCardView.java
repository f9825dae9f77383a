/*
 * A RelativeLayout-based view for a residence card chip step. Its two-argument constructor
 * inflates the layout directly into this view and caches the next button, capture guideline,
 * scroll view and chip progress children in public fields. A host drives the next button through
 * setNextButtonEnabled, from the NextButtonEnabler contract, and through setNextButtonListener,
 * and it may hand in a ViewUpdatedListener. getNextInfo reads the card state field cardController.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;
import asia.liquidinc.ekyc.repackage.NextButtonEnabler;
import asia.liquidinc.ekyc.repackage.ViewUpdatedListener;
import asia.liquidinc.ekyc.repackage.ResidenceCardState;
import asia.liquidinc.ekyc.repackage.NextInfo;

import com.liquid.ekyc.sdk.R;

public class ExtraneousChipResidenceCardView extends RelativeLayout implements NextButtonEnabler {
    public LiquidPositiveButton nextButton;
    public ChipResidenceCardCaptureGuidelineView captureGuidelineView;
    public ScrollView scrollView;
    public ResidenceCardState cardController;
    public ExtraneousChipProgressView chipProgressView;
    public ViewUpdatedListener updateListener;

    @Override
    public final void setNextButtonEnabled(boolean enable) {
        // Needs nextButton, which only the two-argument constructor looks up; with the other
        // constructors it stays null.
        nextButton.setEnabled(enable);
    }

    /**
     * Switching on an enum needs cardController to be non-null, otherwise a NullPointerException
     * is thrown before any branch runs.
     */
    public NextInfo getNextInfo() {
        // No card state provides next info
        switch (cardController) {
            default:
                return null;
        }
    }

    public void setNextButtonListener(View.OnClickListener nextClickListener) {
        this.nextButton.setOnClickListener(nextClickListener);
    }

    public ExtraneousChipResidenceCardView(Context context) {
        super(context);
    }

    public void setOnViewUpdatedListener(final ViewUpdatedListener updateListener) {
        this.updateListener = updateListener;
    }

    public ExtraneousChipResidenceCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below can find them on this view; those calls must come after this
        // one.
        LayoutInflater.from(context).inflate(R.layout.view_extraneous_chip_residence_card,
                this, true);

        nextButton = findViewById(R.id.liquid_next_button);
        captureGuidelineView = findViewById(R.id.chip_residence_card_capture_guideline_view);
        scrollView = findViewById(R.id.chip_residence_card_scroll_view);
        chipProgressView = findViewById(R.id.chip_communicating_view);

        final LiquidOverlapActionFieldLayout overlapActionFieldLayout =
                findViewById(R.id.overlap_action_field_view);
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.content_bottom_space));
    }

    public ExtraneousChipResidenceCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
