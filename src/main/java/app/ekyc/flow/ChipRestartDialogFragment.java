/*
 * Error dialog set up from the ErrorMessageCode named by the "name" argument. It reports dismiss,
 * cancel and confirm to a ChipSupportCallbacks that onAttach finds through
 * JpkiHelpers.findChildFragment. onCreate copies the code's resources and flags into fields, and
 * onCreateDialog turns them into cancelability, negative-button visibility, a tappable link in the
 * body and an optional count in the body text.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidNegativeButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChipRestartDialogFragment extends ChipDialogFragment {
    public int messageCount;
    public ErrorMessageCode restartType;
    public ChipSupportCallbacks listener;
    public int titleResId;

    @Override
    public final String dialogTag() {
        return "document.chip.common.ui.ChipRestartDialogFragment";
    }

    @Override
    public final void onDismissed() {
        // Dismissal and cancellation both end in onDismiss, so the listener cannot tell them
        // apart.
        this.listener.onDismiss();
    }

    @Override
    public final void onCancelled() {
        this.listener.onDismiss();
    }

    @Override
    public final void onConfirmed() {
        this.listener.onContinue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment findChildFragment = JpkiHelpers.findChildFragment(this, ChipSupportCallbacks.class);
        if (findChildFragment instanceof ChipSupportCallbacks) {
            this.listener = (ChipSupportCallbacks) findChildFragment;
            return;
        }
        // Without a ChipSupportCallbacks the fragment fails on attach instead of keeping a null
        // listener.
        throw new IllegalArgumentException("not implementation: document.chip.common.ui.ChipRestartDialogFragment");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments must carry a valid constant name under "name", because valueOf throws
            // for a missing or unknown one.
            ErrorMessageCode errorMessageCode = ErrorMessageCode.valueOf(arguments.getString("name"));
            this.restartType = errorMessageCode;
            this.titleRes = errorMessageCode.titleRes;
            this.bodyRes = errorMessageCode.messageRes;
            this.positiveLabelRes = errorMessageCode.buttonRes;
            this.iconRes = 2131231514;
            this.negativeLabelRes = errorMessageCode.flagA;
            this.titleResId = errorMessageCode.flagB;
            this.messageCount = errorMessageCode.resolvedCode;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Only the constants at ordinals 1 and 10 can be cancelled, so reordering ErrorMessageCode
        // changes which dialogs allow it. The fragment and its dialog receive the same flag.
        int ordinal = this.restartType.ordinal();
        setCancelable(ordinal == 1 || ordinal == 10);
        int dialogOrdinal = this.restartType.ordinal();
        onCreateDialog.setCancelable(dialogOrdinal == 1 || dialogOrdinal == 10);
        ((LiquidNegativeButton) onCreateDialog.findViewById(2131296901)).setVisibility(this.negativeLabelRes == 0 ? 8 : 0);
        if (this.titleResId != 0) {
            TextView textView = (TextView) onCreateDialog.findViewById(2131296903);
            String text = textView.getText().toString();
            int linkTextRes;
            // Any other non-zero value reaches throw null, which raises a NullPointerException.
            if (this.titleResId == 1) {
                linkTextRes = 2131887354;
            } else if (this.titleResId == 2) {
                linkTextRes = 2131886610;
            } else {
                throw null;
            }
            // The link text is compiled as a regular expression, so any metacharacters in it act
            // as pattern syntax.
            String linkText = getString(linkTextRes);
            SpannableString spannableString = new SpannableString(text);
            // Turns the first occurrence of the link text into a clickable span.
            Matcher matcher = Pattern.compile(linkText).matcher(text);
            int start = 0;
            int end = 0;
            // If no match is found, start and end stay 0 and the span is empty.
            if (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
            }
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and the movement method set below makes
            // the span react to taps.
            spannableString.setSpan(new span.RestartLinkSpan(this), start, end, 18);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // This writes to the same view after the link step, so when both apply the formatted body
        // replaces the linked text.
        if (this.messageCount >= 0) {
            ((TextView) onCreateDialog.findViewById(2131296903)).setText(getString(this.bodyRes, Integer.valueOf(this.messageCount)));
        }
        return onCreateDialog;
    }
}
