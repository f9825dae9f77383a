/*
 * My Number card chip reading support screen that only inflates
 * view_extraneous_chip_my_number_card in its two-argument constructor. It stores a state and an
 * update listener for outside code and reads neither itself.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.repackage.EventMarker;
import asia.liquidinc.ekyc.repackage.MyNumberState;

import com.liquid.ekyc.sdk.R;

public class ExtraneousChipMyNumberCardView extends RelativeLayout {

	@Nullable
	public MyNumberState state;

	@Nullable
	public EventMarker updateListener;

	/**
	 * Skips inflation, as does the three-argument constructor, so the view has no children.
	 */
	public ExtraneousChipMyNumberCardView(@NonNull Context context) {
		super(context);
	}

	public ExtraneousChipMyNumberCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_extraneous_chip_my_number_card, this, true);
	}

	public ExtraneousChipMyNumberCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * マイナンバーカード読み取り画面の状態が変化した時のリスナー
	 */
	public void setOnViewUpdatedListener(@Nullable final EventMarker listener) {
		this.updateListener = listener;
	}
}
