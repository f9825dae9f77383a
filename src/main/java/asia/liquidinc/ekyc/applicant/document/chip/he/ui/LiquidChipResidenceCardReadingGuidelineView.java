/*
 * Inflates the reading-guideline layout and fills its two image-and-text pairs for a document type
 * taken from a style attribute. The first pair gets the "without" resources and the second pair
 * the "with" resources.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ekyc.flow.ChipStyles;

import styles.Styleables;

public class LiquidChipResidenceCardReadingGuidelineView extends LinearLayout {
    public LiquidChipResidenceCardReadingGuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.liquid_ekyc_chip_residence_card_reading_guideline, this, true);

        // An unset attribute reads as 0, so the candidate with ordinal 0 is chosen if one exists;
        // recycle comes after the loop because the value has already been copied out.
        TypedArray attr = getContext().obtainStyledAttributes(attrs, Styleables.READING_GUIDELINE);
        int value = attr.getInt(0, 0);
        // Document type whose ordinal matches the attribute value; the first one otherwise
        int documentType = 1;
        for (int candidate : ChipStyles.values(2)) {
            if (ChipStyles.ordinal(candidate) == value) {
                documentType = candidate;
                break;
            }
        }
        attr.recycle();

        final ImageView firstImageView = findViewById(R.id.reading_guideline_image_first);
        final TextView firstTextView = findViewById(R.id.reading_guideline_text_first);
        final ImageView secondImageView = findViewById(R.id.reading_guideline_image_second);
        final TextView secondTextView = findViewById(R.id.reading_guideline_text_second);
        // Ordinal 0 uses residence-card resources and ordinal 1 passport resources. In both cases
        // the first pair gets the "without" image and "no" text and the second pair the "with"
        // image and "yes" text. Any other ordinal keeps the layout's defaults.
        switch (ChipStyles.ordinal(documentType)) {
            case 0: {
                firstImageView.setImageResource(R.drawable.ic_chip_residence_card_without_iclr);
                firstTextView.setText(R.string.no_residence_card_without_wi_text);
                secondImageView.setImageResource(R.drawable.ic_chip_residence_card_with_iclr);
                secondTextView.setText(R.string.yes_residence_card_with_wi_text);
                break;
            }
            case 1: {
                firstImageView.setImageResource(R.drawable.ic_chip_passport_without_iclr);
                firstTextView.setText(R.string.no_passport_without_wi_text);
                secondImageView.setImageResource(R.drawable.ic_chip_passport_with_iclr);
                secondTextView.setText(R.string.yes_passport_with_wi_text);
                break;
            }
        }
    }
}
