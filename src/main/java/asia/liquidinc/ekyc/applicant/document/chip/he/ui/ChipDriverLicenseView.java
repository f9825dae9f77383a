/*
 * Driver-licence chip reading screen as a view. The two-argument constructor inflates
 * view_chip_driver_license and binds the next button, guideline, explanation, PIN input and scroll
 * view into public fields. The caller attaches click, update and PIN listeners through the
 * setters. The next button's enabled flag survives recreation through a Bundle written in
 * onSaveInstanceState and read back in onRestoreInstanceState. getNextInfo builds the data for the
 * next screen from the current state and the entered PIN.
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
import asia.liquidinc.ekyc.repackage.ClientMarker;
import asia.liquidinc.ekyc.repackage.DriverLicenseInputListener;
import asia.liquidinc.ekyc.repackage.DriverLicenseNextInfoProvider;
import asia.liquidinc.ekyc.repackage.DriverLicenseState;
import asia.liquidinc.ekyc.repackage.NextInfo;

import com.liquid.ekyc.sdk.R;

/**
 * ICチップが搭載された運転免許証の読み取り処理画面。
 * <p>
 * XMLフォーマットの画面定義とデザインのみ定義しているクラス。
 */
public class ChipDriverLicenseView extends RelativeLayout implements DriverLicenseNextInfoProvider {

    /**
     * Current screen state; getNextInfo reads its ordinal, and this class never assigns it, so it
     * must be set from outside before that call.
     */
    @NonNull
    public DriverLicenseState state;

    @NonNull
    public LiquidPositiveButton nextButton;
    @NonNull
    public ChipDriverLicenseReadGuidelineView readGuidelineView;
    @NonNull
    public ChipDriverLicenseExplanationFirstView explanationFirstView;
    @NonNull
    public ChipDriverLicenseInputPinView inputPinView;
    @NonNull
    public ScrollView scrollView;
    /**
     * Stored by setOnViewUpdatedListener only; nothing in this class calls it.
     */
    @Nullable
    public ClientMarker updateListener;

    /**
     * Only the two-argument constructor inflates the layout; with this one and the three-argument
     * one the child view fields stay unassigned.
     */
    public ChipDriverLicenseView(@NonNull Context context) {
        super(context);
    }

    public ChipDriverLicenseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_chip_driver_license, this, true);
        nextButton = findViewById(R.id.liquid_next_button);
        readGuidelineView = findViewById(R.id.view_chip_driver_license_read_guideline_view);
        explanationFirstView = findViewById(R.id.view_chip_driver_license_explanation_first_view);
        inputPinView = findViewById(R.id.view_chip_driver_license_chip_driver_license_input_pin_view);
        // The PIN input view is given this view so it can reach back into it.
        inputPinView.setChangeNextButtonStatusEvent(this);
        scrollView = findViewById(R.id.view_chip_driver_license_scroll_view);
        final LiquidOverlapActionFieldLayout overlapActionFieldLayout = findViewById(R.id.overlap_action_field_view);
        overlapActionFieldLayout.setFollowSizeView(findViewById(R.id.content_bottom_space));//The bottom space within the scroll view is linked to the bottom fixing layout.
    }

    public ChipDriverLicenseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Parcelable state) {
        // Only a Bundle is unpacked: the button flag is restored and the parent's state saved
        // under "super" is passed on to the superclass; the reassignment below changes the method
        // parameter, not the state field.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            final Parcelable savedState = bundle.getParcelable("super");
            nextButton.setEnabled(bundle.getBoolean("nextButtonEnabled"));
            state = savedState;
        }
        super.onRestoreInstanceState(state);
    }

    @NonNull
    @Override
    public final Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        // The keys "super" and "nextButtonEnabled" must stay identical to the ones read in
        // onRestoreInstanceState.
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putBoolean("nextButtonEnabled", nextButton.isEnabled());
        return bundle;
    }

    public void setNextButtonListener(@Nullable OnClickListener listener) {
        nextButton.setOnClickListener(listener);

    }

    /**
     * 運転免許証読み取り画面の状態が変化した時のリスナー
     */
    public void setOnViewUpdatedListener(@Nullable final ClientMarker listener) {
        this.updateListener = listener;
    }

    /**
     * PINを受け取るリスナーの設定
     */
    public void setOnDriverLicenseInputListener(@NonNull final DriverLicenseInputListener driverLicenseInputListener) {
        inputPinView.setOnDriverLicenseInputListener(driverLicenseInputListener);
    }

    /**
     * 次画面の受渡し情報の取得
     */
    @Nullable
    public NextInfo getNextInfo() {
        // 次画面へデータを渡すのは2番目の状態のみ
        if (state.ordinal() != 1) {
            // Any other ordinal, for example 0 for the first state, gives null, so callers must
            // handle a null result.
            return null;
        }
        final CardType2 cardType2 = CardType2.DRIVER_LICENSE;
        // Pairs the fixed DRIVER_LICENSE card type with whatever the PIN input view currently
        // returns.
        return new NextInfo(cardType2, inputPinView.getInputData());
    }
}
