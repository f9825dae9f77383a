/*
 * Driver-licence chip reading support screen that only inflates
 * view_extraneous_chip_driver_license in its two-argument constructor. It holds a nullable state
 * and an update listener set from outside; neither is read here.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.liquidinc.ekyc.repackage.DriverLicenseState;
import asia.liquidinc.ekyc.repackage.ExtraneousDriverLicenseListener;

import com.liquid.ekyc.sdk.R;

/**
 * ICチップが搭載された運転免許証の読み取り補助画面。
 */
public class ExtraneousChipDriverLicenseView extends RelativeLayout {

    /**
     * Nullable, unlike the main driver-licence screen's state, and never assigned in this class.
     */
    @Nullable
    public DriverLicenseState state;

    @Nullable
    public ExtraneousDriverLicenseListener updateListener;

    /**
     * This constructor and the three-argument one leave the view empty because they skip
     * inflation.
     */
    public ExtraneousChipDriverLicenseView(@NonNull Context context) {
        super(context);
    }

    public ExtraneousChipDriverLicenseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_extraneous_chip_driver_license, this, true);
    }

    public ExtraneousChipDriverLicenseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 運転免許証読み取り画面の状態が変化した時のリスナー
     */
    public void setOnViewUpdatedListener(@Nullable final ExtraneousDriverLicenseListener listener) {
        this.updateListener = listener;
    }
}
