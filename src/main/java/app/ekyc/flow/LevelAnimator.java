/*
 * Raises the dialog image's drawable level by one per interval until it passes a maximum read from
 * resources, then shows the progress bar and stops.
 */
package app.ekyc.flow;

import android.view.View;

public final class LevelAnimator implements Runnable {
    public final ChipReadingDialogFragment view;
    public int level;
    public final int maxLevel;
    public final long intervalMillis;

    public LevelAnimator(ChipReadingDialogFragment view, long intervalMillis) {
        this.view = view;
        this.intervalMillis = intervalMillis;
        this.level = this.view.getResources().getInteger(2131361804);
        this.maxLevel = this.view.getResources().getInteger(2131361803);
    }

    @Override
    public void run() {
        // Once the dialog is no longer shown, run returns without rescheduling, which ends the
        // loop.
        if (!this.view.shown) {
            return;
        }
        this.level += 1;
        // Example: with a start of 0 and a max of 2, levels 1 and 2 are set, then the third run
        // reaches 3 and shows the progress bar.
        if (this.maxLevel < this.level) {
            this.view.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.view.imageView.setImageLevel(this.level);
        this.view.handler.postDelayed(this, intervalMillis);
    }
}
