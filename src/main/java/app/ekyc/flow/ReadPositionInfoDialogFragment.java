/*
 * Shows an information dialog in one of two modes, chosen by the name argument, and feeds the
 * user's response back into the read position presenter's state store. onAttach finds the
 * ChipReadPositionFragment that owns the presenter. onCreate picks the title, body, labels and
 * icon for the mode, and onCreateDialog makes the dialog non-cancelable and hides unused views.
 * Cancel and dismiss clear the pending dialog and may rewrite the status; confirm either queues
 * the follow-up dialog or finishes the activity.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidNegativeButton;
import asia.liquidinc.ekyc.applicant.document.chip.support.ChipReadPositionDetectionActivity;
import app.ekyc.flow.ReadPositionState;
import store.StateStore;

public class ReadPositionInfoDialogFragment extends ChipDialogFragment {
    /**
     * Stays 0 until onCreate reads a name; then 1 for POSITION_DETECTED and 2 for
     * POSITION_REMEMBERED.
     */
    public int dialogMode;
    /**
     * Set by onAttach; the cancel, confirm and dismiss callbacks all reach the presenter through
     * it, so they need the fragment attached first.
     */
    public ChipReadPositionFragment presenter;

    @Override // app.ekyc.flow.ChipDialogFragment
    public final void onCancelled() {
        ReadPositionPresenter readPositionPresenter = this.presenter.presenter;
        // Reads the state from the store's current snapshot and clears its pending dialog before
        // looking at the status.
        ReadPositionState state = (ReadPositionState) ((StateHolder) ((StateStore) readPositionPresenter.store).current).pin.state;
        state.pendingDialog = null;
        // Ordinal 0 leaves the status alone with no render. Ordinal 1 writes 1 back to status,
        // renders and then persists. Any other ordinal throws IllegalStateException.
        int ordinal = ChipUtils.ordinalOf(state.status);
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateException();
            }
            ordinal = 1;
        }
        if (ordinal != 0) {
            state.status = ordinal;
            readPositionPresenter.render(state);
            readPositionPresenter.persist(state);
        }
    }

    @Override // app.ekyc.flow.ChipDialogFragment
    public final void onConfirmed() {
        PositionDialogKind kind;
        ReadPositionPresenter readPositionPresenter = this.presenter.presenter;
        ReadPositionState state = (ReadPositionState) ((StateHolder) ((StateStore) readPositionPresenter.store).current).pin.state;
        // The pending dialog is a DataCache whose target holds the PositionDialogKind; with no
        // pending dialog, the confirm is ignored.
        Object obj = state.pendingDialog;
        DataCache dataCache = (DataCache) obj;
        if (dataCache != null) {
            kind = (PositionDialogKind) dataCache.target;
        } else {
            kind = null;
        }
        if (kind != null) {
            int ordinal = kind.ordinal();
            if (ordinal != 0) {
                // Confirming the second kind clears the pending dialog and finishes the hosting
                // activity.
                if (ordinal == 1) {
                    state.pendingDialog = null;
                    ((ChipReadPositionDetectionActivity) ((ActivityCallbacks) readPositionPresenter.view)).finish();
                    return;
                }
                return;
            }
            // Confirming the first kind writes a POSITION_REMEMBERED dialog, tagged 23, into the
            // pending snapshot rather than the current one, then calls refresh.
            Pin pin = ((StateHolder) ((StateStore) readPositionPresenter.store).pending).pin;
            PositionDialogKind remembered = PositionDialogKind.POSITION_REMEMBERED;
            pin.getClass();
            DataCache dataCache2 = new DataCache(remembered, 23);
            ((ReadPositionState) pin.state).pendingDialog = dataCache2;
            readPositionPresenter.refresh();
        }
    }

    @Override // app.ekyc.flow.ChipDialogFragment
    public final void onDismissed() {
        ReadPositionPresenter readPositionPresenter = this.presenter.presenter;
        // Mirrors onCancelled step for step, so both paths leave the same state.
        ReadPositionState state = (ReadPositionState) ((StateHolder) ((StateStore) readPositionPresenter.store).current).pin.state;
        state.pendingDialog = null;
        int ordinal = ChipUtils.ordinalOf(state.status);
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateException();
            }
            ordinal = 1;
        }
        if (ordinal != 0) {
            state.status = ordinal;
            readPositionPresenter.render(state);
            readPositionPresenter.persist(state);
        }
    }

    @Override // app.ekyc.flow.ChipDialogFragment
    public final String getDialogTag() {
        return "document.chip.support.ui.ChipReadPositionDetectionInformationDialogFragment";
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The owning ChipReadPositionFragment is found through a child-fragment lookup; attaching
        // without one throws IllegalArgumentException.
        Fragment findChildFragment = JpkiHelpers.findChildFragment(this, ChipReadPositionFragment.class);
        if (findChildFragment instanceof ChipReadPositionFragment) {
            this.presenter = (ChipReadPositionFragment) findChildFragment;
            return;
        }
        throw new IllegalArgumentException("not implementation: document.chip.support.ui.ChipReadPositionDetectionInformationDialogFragment");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        int title;
        int body;
        int positiveLabel;
        int icon;
        int negativeLabel;
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments nothing is set, so dialogMode stays 0 and the inherited resource
        // fields are untouched.
        if (arguments != null) {
            String string = arguments.getString("name");
            if (string != null) {
                int mode;
                // Only the two names are accepted: any other name throws IllegalArgumentException,
                // and a missing name throws NullPointerException.
                if (string.equals("POSITION_DETECTED")) {
                    mode = 1;
                } else if (string.equals("POSITION_REMEMBERED")) {
                    mode = 2;
                } else {
                    throw new IllegalArgumentException("No enum constant asia.liquidinc.ekyc.repackage.y6.".concat(string));
                }
                this.dialogMode = mode;
                if (mode != 0) {
                    // Each resource below is picked by mode in the same way. For example,
                    // POSITION_REMEMBERED gives mode 2, so negativeLabelRes becomes 0 and there is
                    // no negative label.
                    if (mode == 1) {
                        title = 2131886228;
                    } else if (mode == 2) {
                        title = 2131886231;
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
                this.titleRes = title;
                if (this.dialogMode != 0) {
                    if (this.dialogMode == 1) {
                        body = 2131886225;
                    } else if (this.dialogMode == 2) {
                        body = 2131886229;
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
                this.bodyRes = body;
                if (this.dialogMode != 0) {
                    if (this.dialogMode == 1) {
                        positiveLabel = 2131886227;
                    } else if (this.dialogMode == 2) {
                        positiveLabel = 2131886230;
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
                this.positiveLabelRes = positiveLabel;
                if (this.dialogMode != 0) {
                    if (this.dialogMode == 1) {
                        icon = 2131231528;
                    } else if (this.dialogMode == 2) {
                        icon = 2131231514;
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
                this.iconRes = icon;
                if (this.dialogMode != 0) {
                    if (this.dialogMode == 1) {
                        negativeLabel = 2131886226;
                    } else if (this.dialogMode == 2) {
                        // This zero is the value onCreateDialog checks to hide the negative button
                        // in the remembered mode.
                        negativeLabel = 0;
                    } else {
                        throw null;
                    }
                } else {
                    throw null;
                }
                this.negativeLabelRes = negativeLabel;
                return;
            }
            throw new NullPointerException("Name is null");
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        TextView textView = (TextView) dialog.findViewById(2131296905);
        // An empty text view is set to GONE (8), so it takes no layout space.
        if (TextUtils.isEmpty(textView.getText())) {
            textView.setVisibility(8);
        }
        // Requires a non-zero mode from onCreate, and mode 0 throws. Both the fragment and the
        // dialog are made non-cancelable, so back presses and outside taps do not close it.
        if (this.dialogMode != 0) {
            setCancelable(false);
            if (this.dialogMode != 0) {
                // The negative button is VISIBLE (0) only when a negative label was set, and GONE
                // (8) otherwise.
                dialog.setCancelable(false);
                ((LiquidNegativeButton) dialog.findViewById(2131296901)).setVisibility(this.negativeLabelRes != 0 ? 0 : 8);
                return dialog;
            }
            throw null;
        }
        throw null;
    }
}
