/*
 * Builds the input screen where the user enters a card number as three texts: prefix, number and
 * suffix. The constructor resolves a document type from a style attribute, wires the right-hand
 * button to the input listener, queues a dialog on the UI thread through ChipInputDialogLauncher,
 * and sets the title, message and image for that type. The three texts survive state saving
 * through a Bundle, and a restore tells the next-button callback whether the prefix has text. The
 * getters return an empty string for empty fields.
 */
package asia.liquidinc.ekyc.applicant.document.chip.he.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.ekyc.flow.Callback;
import app.ekyc.flow.ChipCallbacks;
import app.ekyc.flow.ChipInputDialogLauncher;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.DialogShowTask;

import styles.Styleables;

public class LiquidChipResidenceCardInputDataView extends RelativeLayout {
    /**
     * Set once in the constructor from the style attribute.
     */
    public final int documentType;

    /**
     * Receives true from onRestoreInstanceState when the restored prefix has text; it stays null
     * until setChangeNextButtonStatus is called.
     */
    public Callback changeNextButtonListener;
    /**
     * Notified through onPrevious when the right button is tapped; while null, a tap only disables
     * the button.
     */
    public ChipCallbacks residenceInputListener;

    public final TextView prefixView;
    public final TextView infixView;
    public final TextView suffixView;

    public LiquidChipResidenceCardInputDataView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.liquid_ekyc_chip_residence_card_input_view, this, true);

        TypedArray attr = getContext().obtainStyledAttributes(attrs, Styleables.INPUT_DATA);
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
        this.documentType = type;

        prefixView = findViewById(R.id.input_residence_card_prefix);
        infixView = findViewById(R.id.input_residence_card_number);
        suffixView = findViewById(R.id.input_residence_card_suffix);

        final Button button = findViewById(R.id.residence_card_input_btn_right);
        // The button disables itself after every tap, whether or not a listener is set, so it
        // takes no second tap until something enables it again.
        button.setOnClickListener(view -> {
            if (residenceInputListener != null) {
                residenceInputListener.onPrevious();
            }
            button.setEnabled(false);
        });

        // The dialog is scheduled only when the view's context is itself an AppCompatActivity; in
        // any other context the constructor shows no dialog.
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            // The launcher is built with 0 here, while updateOnUiThread builds it with 1 and
            // otherwise schedules the same task.
            ChipInputDialogLauncher doShowDialog = new ChipInputDialogLauncher(this, 0);

            final FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                activity.runOnUiThread(new DialogShowTask(doShowDialog, activity, manager, 0));
            }
        }

        TextView inputDataTitleTextView = findViewById(R.id.input_residence_card_title);
        TextView inputDataMessageTextView = findViewById(R.id.input_residence_card_message);
        ImageView contentImageView = findViewById(R.id.input_residence_card_image);
        switch (ChipStyles.ordinal(type)) {
            case 0: {
                inputDataTitleTextView.setText(R.string.input_residence_card_title);
                inputDataMessageTextView.setText(R.string.input_residence_card_message);
                contentImageView.setImageResource(R.drawable.ic_chip_residence_card_capture_main);
                break;
            }
            case 1: {
                inputDataTitleTextView.setText(R.string.input_passport_title);
                inputDataMessageTextView.setText(R.string.input_passport_message);
                contentImageView.setImageResource(R.drawable.ic_chip_passport_capture_main);
                break;
            }
        }
    }

    /**
     * Schedules the dialog again with launcher argument 1 instead of the constructor's 0, and
     * returns without doing anything when the view's context is not an AppCompatActivity.
     */
    public static void updateOnUiThread(final LiquidChipResidenceCardInputDataView v) {
        AppCompatActivity activity = v.getAppCompatActivity();
        if (activity == null) return;

        ChipInputDialogLauncher doShowDialog = new ChipInputDialogLauncher(v, 1);

        final FragmentManager manager = activity.getSupportFragmentManager();
        if (manager != null) {
            activity.runOnUiThread(new DialogShowTask(doShowDialog, activity, manager, 0));
        }
    }

    private AppCompatActivity getAppCompatActivity() {
        AppCompatActivity result = null;
        Context context = this.getContext();
        if (context instanceof AppCompatActivity) {
            result = (AppCompatActivity) context;
        }
        return result;
    }

    /**
     * Stores the parent state under "super" and the three texts as strings; onRestoreInstanceState
     * reads the same keys.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putString("prefixText", this.prefixView.getText().toString());
        bundle.putString("numberText", this.infixView.getText().toString());
        bundle.putString("suffixText", this.suffixView.getText().toString());
        return bundle;
    }

    /**
     * Accepts the Bundle written by onSaveInstanceState or a bare parent state; with a bare state
     * the texts stay as they are, but the next-button callback still runs on the current prefix.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = null;
        Parcelable parcelable = state;
        if (state instanceof Bundle) {
            bundle = (Bundle) state;
            parcelable = bundle.getParcelable("super");
        }
        super.onRestoreInstanceState(parcelable);

        if (bundle != null) {
            this.prefixView.setText(bundle.getString("prefixText"));
            this.infixView.setText(bundle.getString("numberText"));
            this.suffixView.setText(bundle.getString("suffixText"));
        }

        // Only the prefix decides the result: a prefix "A" with an empty number gives true.
        if (changeNextButtonListener != null) {
            changeNextButtonListener.onResult(prefixView.getText().length() > 0);
        }
    }

    public void setChangeNextButtonStatus(Callback listener) {
        this.changeNextButtonListener = listener;
    }

    /**
     * Returns "" instead of null for an empty field; the two getters below follow the same rule.
     */
    public String getPrefixAlphabet() {
        CharSequence charSequence = this.prefixView.getText();
        return !TextUtils.isEmpty(charSequence) ? charSequence.toString() : "";
    }

    public String getInfixNumber() {
        CharSequence charSequence = this.infixView.getText();
        return !TextUtils.isEmpty(charSequence) ? charSequence.toString() : "";
    }

    public String getSuffixAlphabet() {
        CharSequence charSequence = this.suffixView.getText();
        return !TextUtils.isEmpty(charSequence) ? charSequence.toString() : "";
    }

    public void setOnResidenceInputListener(ChipCallbacks listener) {
        this.residenceInputListener = listener;
    }
}
