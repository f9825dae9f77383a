/*
 * Residence card chip reading screen as a view. The two-argument constructor inflates
 * view_chip_residence_card and binds the next button, guideline, explanation, input, capture
 * guideline and scroll view. The input view gets this view as its NextButtonEnabler and toggles
 * the next button through setNextButtonEnabled. The enabled flag is kept across recreation in a
 * Bundle, and getNextInfo passes the entered PIN on in the second state only.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;
import asia.liquidinc.ekyc.repackage.CardType2;
import asia.liquidinc.ekyc.repackage.NextButtonEnabler;
import asia.liquidinc.ekyc.repackage.NextInfo;
import asia.liquidinc.ekyc.repackage.ResidenceCardState;
import asia.liquidinc.ekyc.repackage.ResidenceCardViewListener;
import asia.liquidinc.ekyc.repackage.ResidenceInputListener;

import com.liquid.ekyc.sdk.R;

/**
 * ICチップが搭載された【在留カード】の読み取り処理画面
 * <p>
 * XMLフォーマットの画面定義とデザインのみ定義しているクラス。
 */
public class ChipResidenceCardView extends RelativeLayout implements NextButtonEnabler {
    /**
     * Read through its ordinal in getNextInfo and never assigned in this class, so it must be set
     * from outside before that call.
     */
    @NonNull
    public ResidenceCardState state;

    @NonNull
    public LiquidPositiveButton nextButton;
    @NonNull
    public LiquidChipResidenceCardReadingGuidelineView readingGuidelineView;
    @NonNull
    public LiquidChipResidenceCardExplanationFirstView explanationFirstView;
    @NonNull
    public LiquidChipResidenceCardInputDataView inputDataView;
    @NonNull
    public ChipResidenceCardCaptureGuidelineView captureGuidelineView;
    @NonNull
    public ScrollView scrollView;
    @Nullable
    public ResidenceCardViewListener updateListener;

    /**
     * Only the two-argument constructor inflates the layout; this one and the three-argument one
     * leave all child view fields null.
     */
    public ChipResidenceCardView(@NonNull Context context) {
        super(context);
    }

    public ChipResidenceCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_chip_residence_card, this, true);
        nextButton = findViewById(R.id.liquid_next_button);
        readingGuidelineView = findViewById(R.id.chip_residence_card_reading_guideline);
        explanationFirstView = findViewById(R.id.chip_residence_card_explanation_first_view);
        inputDataView = findViewById(R.id.chip_residence_card_input_data_view);
        // Registers this view so the input view can switch the next button on or off as the input
        // changes.
        inputDataView.setChangeNextButtonStatus(this);
        captureGuidelineView = findViewById(R.id.chip_residence_card_capture_guideline_view);
        scrollView = findViewById(R.id.chip_residence_card_scroll_view);
        final LiquidOverlapActionFieldLayout overlapActionFieldLayout = findViewById(R.id.overlap_action_field_view);
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.content_bottom_space));//NOTE:スクロールビュー下部にあるスペースを、下部固定レイアウトに紐づけている。
    }


    public ChipResidenceCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called back by the input view; only the button's enabled flag changes.
     */
    @Override
    public final void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Parcelable state) {
        // A Bundle from onSaveInstanceState restores the button flag and passes its "super" entry
        // to the superclass; the local reassignment replaces the parameter, not the state field.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            final Parcelable superState = bundle.getParcelable("super");
            nextButton.setEnabled(bundle.getBoolean("nextButtonEnabled"));
            state = superState;
        }
        super.onRestoreInstanceState(state);
    }

    @NonNull
    @Override
    public final Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        // The keys written here must be the same ones read in onRestoreInstanceState.
        bundle.putBoolean("nextButtonEnabled", nextButton.isEnabled());
        return bundle;
    }

    public void setNextButtonListener(@Nullable OnClickListener listener) {
        nextButton.setOnClickListener(listener);

    }

    /**
     * 読み取り処理画面の、画面の遷移を受け取るリスナー
     */
    public void setOnViewUpdatedListener(@Nullable final ResidenceCardViewListener listener) {
        this.updateListener = listener;
    }

    /**
     * 次画面の受渡し情報の取得
     */
    @Nullable
    public NextInfo getNextInfo() {
        // 次画面へデータを渡すのは2番目の状態のみ
        if (state.ordinal() != 1) {
            // The first state, ordinal 0, and any ordinal above 1 give null.
            return null;
        }
        // Uses the fixed RESIDENCE_CARD type with the PIN the input view currently holds.
        return new NextInfo(CardType2.RESIDENCE_CARD, inputDataView.getResidenceCardInputPin());
    }

    public void setOnResidenceInputListener(@Nullable final ResidenceInputListener residenceInputListener) {
        // Without inflation, as with the one- and three-argument constructors, the field is null
        // and the listener is dropped.
        if(this.inputDataView != null) {
            this.inputDataView.setOnResidenceInputListener(residenceInputListener);
        }
    }

}
