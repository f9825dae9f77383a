/*
 * The first explanation step of the card flow. It inflates its layout, gives the support view a
 * fixed web page address through setBrowserUrl, and keeps references to the icon and description
 * views.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipSupportView;

public class ChipMyNumberExplanationFirstView extends LinearLayout {

    public final ImageView iconView;
    public final TextView descriptionView;

    public ChipMyNumberExplanationFirstView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_chip_my_number_explanation_first, this, true);

        ChipSupportView chipSupportView = findViewById(R.id.chipSupportView);
        // The address is a constant, so every instance points the support view at the same page.
        String jpkiLibUrl = "https://www.jpki.go.jp/prepare/reader_writer/android.html";
        chipSupportView.setBrowserUrl(jpkiLibUrl);

        iconView = findViewById(R.id.iconView);
        descriptionView = findViewById(R.id.descriptionView);

    }

    @Override
    public void setVisibility(int visibility) {
        // Only delegates to the superclass; ChipMyNumberCardView.showChildView sets this view's
        // visibility.
        super.setVisibility(visibility);
    }
}
