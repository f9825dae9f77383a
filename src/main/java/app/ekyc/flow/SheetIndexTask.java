/*
 * Updates a bottom sheet's selection: the index is written into the controller's SheetState, then
 * the sheet is refreshed.
 */
package app.ekyc.flow;

import app.ekyc.sheet.SheetController;
import app.ekyc.state.SheetState;

/**
 * Sets the selected index of the bottom sheet and refreshes it.
 */
public final class SheetIndexTask implements UiTask {
    public final ChipReadingBottomSheetFragment fragment;
    public final int index;

    public SheetIndexTask(ChipReadingBottomSheetFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        ChipReadingBottomSheetFragment fragment = this.fragment;
        SheetController controller = fragment.sheetController;
        ((SheetState) controller.state).selectedIndex = index;
        // Refresh runs after the write, so it reads the new selected index.
        fragment.sheetController.refresh();
    }
}
