/*
 * My Number card chip reading screen as a view. The two-argument constructor inflates
 * view_chip_my_number_card and binds the next button, guideline, explanation, input field and
 * scroll view into public fields. It also hands this view to the input view and links the bottom
 * space inside the scroll view to the overlapping action field. The next button's enabled flag is
 * carried across recreation in a Bundle. getNextInfo returns the entered data and its validity,
 * but only in the second state.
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
import asia.liquidinc.ekyc.repackage.MyNumberInputListener;
import asia.liquidinc.ekyc.repackage.MyNumberNextInfo;
import asia.liquidinc.ekyc.repackage.MyNumberNextInfoProvider;
import asia.liquidinc.ekyc.repackage.MyNumberState;
import asia.liquidinc.ekyc.repackage.MyNumberViewListener;
import asia.liquidinc.ekyc.repackage.NextInfo;

import com.liquid.ekyc.sdk.R;

public class ChipMyNumberCardView extends RelativeLayout implements MyNumberNextInfoProvider {

    /**
     * Read by getNextInfo through its ordinal; this class never assigns it, so it must be set from
     * outside first.
     */
    @NonNull
    public MyNumberState state;

    @Nullable
    public MyNumberViewListener updateListener;

	/** ScrollView */
    public ScrollView scrollView;
	// ICチップ読み取りガイドライン表示画面
    public ChipMyNumberReadGuidelineView readGuidelineView;

    /** ICチップ読み取り画面の説明文 */
    public ChipMyNumberExplanationFirstView explanationFirstView;

    /** ICチップ読み取り必要情報の入力欄 */
    public ChipMyNumberInputDataView inputDataView;

    /** 次へボタン */
    public LiquidPositiveButton nextButton;



    /**
     * This constructor and the three-argument one skip inflation, leaving every child view field
     * null.
     */
    public ChipMyNumberCardView(@NonNull Context context) {
        super(context);
    }

    public ChipMyNumberCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_chip_my_number_card, this, true);
        nextButton = findViewById(R.id.liquid_next_button);
        readGuidelineView = findViewById(R.id.chip_my_number_read_guideline_view);
        inputDataView = findViewById(R.id.chip_my_number_input_data_view);
        inputDataView.setChangeNextButtonStatusEvent(this);
        explanationFirstView = findViewById(R.id.chip_my_number_explanation_first_view);
        scrollView = findViewById(R.id.chip_my_number_scroll_view);
        final LiquidOverlapActionFieldLayout overlapActionFieldLayout = findViewById(R.id.overlap_action_field_view);
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.content_bottom_space));
    }

    public ChipMyNumberCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Parcelable state) {
        // A Bundle from onSaveInstanceState restores the button flag and passes the "super" entry
        // to the superclass; the local reassignment replaces the parameter and leaves the state
        // field alone.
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
        // Keys here must match those read back in onRestoreInstanceState.
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putBoolean("nextButtonEnabled", nextButton.isEnabled());
        return bundle;
    }

    public void setNextButtonListener(@Nullable OnClickListener listener) {
        nextButton.setOnClickListener(listener);
    }

    /**
     * マイナンバーカード読み取り画面の状態が変化した時のリスナー
     */
    public void setOnViewUpdatedListener(@Nullable final MyNumberViewListener listener) {
        this.updateListener = listener;
    }

    /**
     * PINを受け取るリスナーの設定
     */
    public void setOnMyNumberInputListener(@Nullable final MyNumberInputListener myNumberInputListener) {
        // With no inflated input view (the one- and three-argument constructors), the listener is
        // silently dropped.
        if(this.inputDataView != null) {
            this.inputDataView.setOnMyNumberInputListener(myNumberInputListener);
        }
    }

    /**
     * 次画面の受渡し情報の取得
     */
    @Nullable
    public NextInfo getNextInfo() {
        // 次画面へデータを渡すのは2番目の状態のみ
        if (state.ordinal() != 1) {
            // The first state (ordinal 0) and every later one after the second give null.
            return null;
        }
        // Unlike the other chip screens, this NextInfo carries the input view's valid flag
        // alongside the entered data, so the next screen can tell whether the input passed
        // validation.
        return new MyNumberNextInfo(inputDataView.getInputData(), inputDataView.inputState.valid);
    }
}
