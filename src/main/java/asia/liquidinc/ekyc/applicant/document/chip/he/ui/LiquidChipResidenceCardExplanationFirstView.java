/*
 * Inflates the first explanation screen of the chip flow, picks a document type from an integer
 * style attribute and ChipStyles, and shows the page image for that type. The type is resolved
 * once in the constructor, so the image cannot change after the view is built.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipSupportView;

import app.ekyc.flow.ChipStyles;

import styles.Styleables;

public class LiquidChipResidenceCardExplanationFirstView extends LinearLayout {
    public LiquidChipResidenceCardExplanationFirstView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.liquid_ekyc_chip_residence_card_explanation_first, this, true);

        // Only index 0 of the styled array is read, with a default of 0, so a layout that sets no
        // attribute selects the candidate whose ordinal is 0.
        TypedArray attr = getContext().obtainStyledAttributes(attrs, Styleables.EXPLANATION_FIRST);
        int value = attr.getInt(0, 0);
        // Document type whose ordinal matches the attribute value; the first one otherwise
        int type = 1;
        for (int candidate : ChipStyles.values(2)) {
            if (ChipStyles.ordinal(candidate) == value) {
                type = candidate;
                break;
            }
        }
        attr.recycle();

        final ChipSupportView supportLink = this.findViewById(R.id.library_support_view);
        // Points the support view's link at a fixed browser address.
        supportLink.setBrowserUrl("https://docs.example/ekyc/device-howtoread2/");

        final ImageView imageView = findViewById(R.id.residence_card_image);
        // Ordinal 0 shows the residence-card page image and ordinal 1 the passport page image; any
        // other ordinal keeps the image from the layout.
        switch (ChipStyles.ordinal(type)) {
            case 0: {
                imageView.setImageResource(R.drawable.ic_chip_residence_card_page);
                break;
            }
            case 1: {
                imageView.setImageResource(R.drawable.ic_chip_passport_page);
                break;
            }
        }
    }
}
