/*
 * Permanent-resident card chip reading screen as a view. Every constructor chains to the
 * three-argument one, which inflates view_chip_permanent and assigns all final view fields, so
 * they are set however the view is built. The input view gets this view as its NextButtonEnabler
 * and toggles the next button through setNextButtonEnabled. The button's enabled flag is saved to
 * and restored from a Bundle, and getNextInfo hands the entered PIN to the next screen in the
 * second state only.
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
import asia.liquidinc.ekyc.repackage.PermanentState;
import asia.liquidinc.ekyc.repackage.PermanentViewListener;
import asia.liquidinc.ekyc.repackage.ResidenceInputListener;

import com.liquid.ekyc.sdk.R;

/**
 * ICチップが搭載された永住者向けカードの読み取り処理画面
 * <p>
 * XMLフォーマットの画面定義とデザインのみ定義しているクラス。
 */
public class ChipPermanentView extends RelativeLayout implements NextButtonEnabler {
    /**
     * Not final and never assigned here; getNextInfo dereferences it, so it must be set from
     * outside first.
     */
    @NonNull
    public PermanentState state;

    @NonNull
    public final LiquidPositiveButton nextButton;
    @NonNull
    public final LiquidChipResidenceCardReadingGuidelineView readingGuidelineView;
    @NonNull
    public final LiquidChipResidenceCardExplanationFirstView explanationFirstView;
    @NonNull
    public final LiquidChipResidenceCardInputDataView inputDataView;
    @NonNull
    public final ChipResidenceCardCaptureGuidelineView captureGuidelineView;
    @Nullable
    public PermanentViewListener updateListener;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Passes null attributes and style 0 down the chain, so the layout is inflated even when the
     * view is built in code.
     */
    public ChipPermanentView(Context context) {
        this(context, null);
    }

    public ChipPermanentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipPermanentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_chip_permanent, this, true);
        nextButton = findViewById(R.id.liquid_next_button);
        readingGuidelineView = findViewById(R.id.reading_guideline_view);
        explanationFirstView = findViewById(R.id.explanation_first_view);
        inputDataView = findViewById(R.id.input_data_view);
        // From here the input view can enable or disable the next button by calling
        // setNextButtonEnabled on this view.
        inputDataView.setChangeNextButtonStatus(this);
        captureGuidelineView = findViewById(R.id.capture_guideline_view);
        scrollView = findViewById(R.id.scroll_view);
        final LiquidOverlapActionFieldLayout overlapActionFieldLayout = findViewById(R.id.overlap_action_field_view);
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.content_bottom_space));//NOTE:スクロールビュー下部にあるスペースを、下部固定レイアウトに紐づけている。
    }

    /**
     * The NextButtonEnabler callback; it only flips the button's enabled flag and leaves
     * visibility and text unchanged.
     */
    @Override
    public final void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Parcelable state) {
        // A Bundle written by onSaveInstanceState has its button flag restored and its "super"
        // entry passed to the superclass; the reassignment targets the parameter, not the state
        // field.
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
        // The "super" and "nextButtonEnabled" keys must match those in onRestoreInstanceState.
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putBoolean("nextButtonEnabled", nextButton.isEnabled());
        return bundle;
    }

    public void setNextButtonListener(@Nullable OnClickListener listener) {
        nextButton.setOnClickListener(listener);

    }

    /**
     * 読み取り処理画面の、画面の遷移を受け取るリスナー
     */
    public void setOnViewUpdatedListener(@Nullable final PermanentViewListener listener) {
        this.updateListener = listener;
    }

    /**
     * 次画面の受渡し情報の取得
     */
    @Nullable
    public NextInfo getNextInfo() {
        // 次画面へデータを渡すのは2番目の状態のみ
        if (state.ordinal() != 1) {
            // For example ordinal 0, the first state, returns null; callers must accept null.
            return null;
        }
        // Sends the fixed PERMANENT_RESIDENT_CARD type with the PIN currently held by the input
        // view.
        return new NextInfo(CardType2.PERMANENT_RESIDENT_CARD, inputDataView.getResidenceCardInputPin());
    }

    public void setOnResidenceInputListener(@Nullable final ResidenceInputListener residenceInputListener) {
        // inputDataView is final and assigned in the only inflating constructor, so this branch
        // always runs.
        if(this.inputDataView != null) {
            this.inputDataView.setOnResidenceInputListener(residenceInputListener);
        }
    }

}
