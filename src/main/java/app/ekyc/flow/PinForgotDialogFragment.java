/*
 * Sets this dialog's texts and icon in onCreate and finds its ChipReaderFragment parent on attach.
 * On confirm, it records an error result in the reader session and then reports CANCEL to the
 * reader callback. Cancel and dismiss do nothing.
 */
package app.ekyc.flow;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ekyc.reader.ReaderStateHandler;
import app.ekyc.session.ReaderSession;

public class PinForgotDialogFragment extends ChipDialogFragment {

    public ChipReaderFragment presenter;

    @Override
    public final String dialogTag() {
        return "document.chip.common.ui.ChipPinForgotDialogFragment";
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before onCreateDialog reads these ids.
        titleResId = 2131886617;
        bodyResId = 2131886616;
        positiveLabelResId = 2131886615;
        iconResId = 2131231521;
        negativeLabelResId = 2131886572;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = JpkiHelpers.findChildFragment(this, ChipReaderFragment.class);
        // Attaching outside a ChipReaderFragment hierarchy throws IllegalArgumentException at
        // once.
        if (!(parentFragment instanceof ChipReaderFragment)) {
            throw new IllegalArgumentException("not implementation: document.chip.common.ui.ChipPinForgotDialogFragment");
        }
        presenter = (ChipReaderFragment) parentFragment;
    }

    @Override
    public final void onConfirmed() {
        ReaderStateHandler readerHandler = presenter.readerHandler;
        readerHandler.getClass();
        // The error code is built from 37 and recorded with -1 before the CANCEL result is
        // delivered.
        ChipErrorCode chipCode = VerificationUtils.toChipErrorCode(37);
        ((ResultRecorder) ((ReaderSession) readerHandler.session).recorder).updateResult(chipCode, -1);
        ((ActionCallback) readerHandler.callback).onResult2(ActionResult.CANCEL);
    }

    @Override
    public final void onCancelled() { }

    @Override
    public final void onDismissed() { }
}
