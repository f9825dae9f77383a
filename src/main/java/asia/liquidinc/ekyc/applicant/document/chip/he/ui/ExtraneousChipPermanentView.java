/*
 * Support screen for reading a residence card chip. All constructors chain to the three-argument
 * one, which inflates the layout and binds the next button, capture guideline, progress view and
 * scroll view. setState switches between the capture guideline and the communicating view, updates
 * the button text, and on a real change resets the scroll and notifies the listener.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;
import asia.liquidinc.ekyc.repackage.ExtraneousPermanentListener;
import asia.liquidinc.ekyc.repackage.NextButtonEnabler;
import asia.liquidinc.ekyc.repackage.NextInfo;
import asia.liquidinc.ekyc.repackage.PermanentState;

import com.liquid.ekyc.sdk.R;

import java.util.Objects;

/**
 * ICチップが搭載された【在留カード】の読み取り補助画面
 * <p>
 * XMLフォーマットの画面定義とデザインのみ定義しているクラス。
 */
public class ExtraneousChipPermanentView extends RelativeLayout implements NextButtonEnabler {
    @Nullable
    public PermanentState state;

    @NonNull
    public final LiquidPositiveButton nextButton;
    @NonNull
    public final ChipResidenceCardCaptureGuidelineView captureGuidelineView;
    @NonNull
    public final ExtraneousChipProgressView communicatingView;
    @NonNull
    public final ScrollView scrollView;
    @Nullable
    public ExtraneousPermanentListener updateListener;

    /**
     * Passes null attributes and style 0 down the chain, so the layout is inflated even for views
     * built in code.
     */
    public ExtraneousChipPermanentView(Context context) {
        this(context, null);
    }

    public ExtraneousChipPermanentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraneousChipPermanentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_extraneous_chip_residence_card, this, true);
        nextButton = findViewById(R.id.liquid_next_button);
        captureGuidelineView = findViewById(R.id.chip_residence_card_capture_guideline_view);
        scrollView = findViewById(R.id.chip_residence_card_scroll_view);
        communicatingView = findViewById(R.id.chip_communicating_view);
        final LiquidOverlapActionFieldLayout overlapActionFieldLayout = findViewById(R.id.overlap_action_field_view);
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.content_bottom_space));//NOTE:スクロールビュー下部にあるスペースを、下部固定レイアウトに紐づけている。
    }

    /**
     * NextButtonEnabler callback; it changes only the enabled flag, while setState controls
     * visibility.
     */
    @Override
    public final void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    public final void setState(@NonNull final PermanentState newState) {
        // A null state throws before any view changes, leaving the screen as it was.
        Objects.requireNonNull(newState);

        switch (newState) {
            // The capture guideline state shows the guideline and the button and removes the
            // progress view.
            case CHIP_CAPTURE_GUIDELINE:
                captureGuidelineView.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                communicatingView.setVisibility(View.GONE);
                break;

            default:
                captureGuidelineView.setVisibility(View.GONE);
                // Every other state shows the progress view; INVISIBLE keeps the button's layout
                // space while GONE removes the guideline's.
                nextButton.setVisibility(View.INVISIBLE);
                communicatingView.setVisibility(View.VISIBLE);
                break;
        }

        // The text is applied even when the state is unchanged.
        nextButton.setText(newState.buttonText);
        // Repeating the current state skips the scroll reset and the listener call, so the
        // listener sees each state once per change.
        if (state != newState) {
            state = newState;
            // Scrolls back to the top so each new state starts at its beginning.
            scrollView.scrollTo(0, 0);
            /** 状態遷移のコール */
            if (updateListener != null) {
                updateListener.onViewUpdated(newState);
            }
        }
    }

    public void setNextButtonListener(@Nullable OnClickListener listener) {
        nextButton.setOnClickListener(listener);
    }

    /**
     * 遷移を受け取るリスナー
     * <p>
     * NOTE:状態一覧は PermanentState クラスにて確認する。
     */
    public void setOnViewUpdatedListener(@Nullable final ExtraneousPermanentListener listener) {
        this.updateListener = listener;
    }

    /**
     * Always returns null, so this screen passes no data on to the next one.
     */
    @Nullable
    public NextInfo getNextInfo() {
        return null;
    }

}
