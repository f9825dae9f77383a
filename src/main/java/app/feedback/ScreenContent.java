/*
 * A composable body that draws Utils.UiStateContent from a UI state holder, the dialog view model,
 * the end-ride report callbacks and a colour, all captured at construction.
 */
package app.feedback;

import app.appearance.flow.ServiceHolder;

import app.dialog.DialogActions;

import app.ui2.Utils;

import androidx.compose.runtime.Composer;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent extends Lambda implements Function2 {
    public final ServiceHolder uiState;
    public final DialogActions viewModel;
    public final EndRideReportActions callbacks;
    public final long colorValue;

    /**
     * The flags argument is accepted but not stored, so it has no effect on what is drawn.
     */
    public ScreenContent(ServiceHolder uiState, DialogActions viewModel, EndRideReportActions callbacks, long colorValue, int flags) {
        super(2);
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed bits are ignored. This body has no skip check of its own and always
        // forwards packChangedFlags(1).
        int changedFlags = ComposeUtils.packChangedFlags(1);
        Utils.UiStateContent(uiState, viewModel, callbacks, colorValue, composerObj, changedFlags);
        return Unit.INSTANCE;
    }
}
